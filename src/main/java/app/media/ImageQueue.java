/*
 * lock guards both counters, which onImage changes and each wrapper in images lowers when closed.
 * The wrapper closes its image before it takes lock.
 */
package app.media;

import androidx.camera.core.impl.ImageReaderProxy;

import java.util.ArrayDeque;

// Acquires images while some are pending and the reader has room; closing a held image frees its slot.
public class ImageQueue {
    public final Object lock = new Object();
    public final ImageReaderProxy imageReader;
    public final ArrayDeque<AutoCloseable> images = new ArrayDeque<>();
    public int pendingImages;
    public int outstandingCount;

    public ImageQueue(ImageReaderProxy imageReader) {
        this.imageReader = imageReader;
    }

    public void onImage(ImageReaderProxy reader) {
        synchronized (lock) {
            AutoCloseable image;
            // The loop stops when requests, reader slots or images run out. For example, with 3
            // pending, 2 outstanding and maxImages 4, it takes 2 images and leaves 1 pending.
            while (pendingImages > 0 && outstandingCount < imageReader.getMaxImages()
                    && (image = reader.acquireLatestImage()) != null) {
                pendingImages--;
                outstandingCount++;
                // A copy that is effectively final, because image is reassigned by the loop
                // condition and so cannot be captured by the lambda.
                AutoCloseable taken = image;
                images.add(() -> {
                    taken.close();
                    synchronized (lock) {
                        outstandingCount--;
                    }
                });
            }
        }
    }
}

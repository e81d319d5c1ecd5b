package app.media;

import androidx.camera.core.impl.K_2;

import java.util.ArrayDeque;

// Acquires images while some are pending and the reader has room; closing a held image frees its slot.
public class ImageQueue {
    public final Object lock = new Object();
    public final K_2 imageReader;
    public final ArrayDeque<AutoCloseable> images = new ArrayDeque<>();
    public int pendingImages;
    public int outstandingCount;

    public ImageQueue(K_2 imageReader) {
        this.imageReader = imageReader;
    }

    public void onImage(K_2 reader) {
        synchronized (lock) {
            AutoCloseable image;
            while (pendingImages > 0 && outstandingCount < imageReader.maxImageCount()
                    && (image = reader.acquireLatestImage()) != null) {
                pendingImages--;
                outstandingCount++;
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

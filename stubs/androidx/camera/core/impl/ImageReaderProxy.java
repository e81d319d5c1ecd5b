// Stands in for the AndroidX camera image-reader proxy and its image-available listener.
package androidx.camera.core.impl;

public interface ImageReaderProxy {
    AutoCloseable acquireLatestImage();

    int getMaxImages();

    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy imageReader);
    }
}

// Stands in for the AndroidX camera image-reader proxy (obfuscated name).
package androidx.camera.core.impl;

public interface K_2 {
    AutoCloseable acquireLatestImage();

    int maxImageCount();
}

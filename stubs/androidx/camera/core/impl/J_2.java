// Stands in for the AndroidX camera image-available listener (obfuscated name).
package androidx.camera.core.impl;

public interface J_2 {
    void e(K_2 imageReader);
}

package org.libsodium.jni;

/**
 * Stand-in for libsodium-jni's loader (org.libsodium.jni.NaCl; the library is served by no
 * registry). The real one loads the native libsodium; the stand-in's {@link SodiumJNI} is pure
 * Java, so there is nothing to load.
 */
public final class NaCl {
    private NaCl() {
    }

    public static SodiumJNI sodium() {
        return null;
    }
}

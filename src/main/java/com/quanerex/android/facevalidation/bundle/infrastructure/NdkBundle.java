/*
 * Bridge to the facevalidation native library. The constructor loads the library and then calls nI
 * once; finalize calls nD when the object is collected. If loading fails, the UnsatisfiedLinkError
 * is caught and reported to the app monitoring tracker, so construction still succeeds. The
 * nativeHandle field carries @Keep so that code shrinking neither removes nor renames it.
 */
package com.quanerex.android.facevalidation.bundle.infrastructure;

import androidx.annotation.Keep;

import com.google.android.gms.internal.mlkit_vision_common.r6;
import com.quanerex.android.app_monitoring.core.AppMonitoring;

public final class NdkBundle {

    @Keep
    public long nativeHandle;

    static {
        new NdkBundleCompanion(null);
    }

    // Native entry points; their names are bound by the JNI library.
    public final native byte[] dS(byte[] data);

    public final native byte[] eB(byte[] data, byte[] key, byte[] iv, byte[] additionalData);

    public final native void nI(String version);

    public final native byte[] gST(byte[] data);

    public final native void nD();

    public final void finalize() {
        nD();
    }


    public NdkBundle() {
        String version;
        try {
            System.loadLibrary("facevalidation-native-lib");
            version = "1.0.21";
            nI(version);
        } catch (UnsatisfiedLinkError e) {
            r6.b(AppMonitoring.tracker, new Throwable("Could not link NDK", e));
        }
    }

}

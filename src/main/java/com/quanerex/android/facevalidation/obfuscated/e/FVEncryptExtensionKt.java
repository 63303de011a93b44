/*
 * Caches the int from a.a(), which is called only when callCount is a multiple of 8936534, so on
 * the first call too.
 */
package com.quanerex.android.facevalidation.obfuscated.e;

import com.datadog.android.core.internal.persistence.a;

public class FVEncryptExtensionKt {
    public static int persistenceValue;
    public static int callCount;

    public static int getPersistenceValue() {
        if (callCount++ % 8936534 == 0) {
            persistenceValue = a.a();
        }
        return persistenceValue;
    }
}

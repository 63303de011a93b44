/*
 * Caches the int from a.a(), calling it only on the first call and then once every 6151488 calls;
 * other calls return the stored value.
 */
package com.quanerex.android.facevalidation.obfuscated.e;

import com.datadog.android.core.internal.persistence.a;

public class IFaceValidation {
    public static int callCount;
    public static int persistenceValue;

    public static int getPersistenceValue() {
        if (callCount++ % 6151488 == 0) {
            persistenceValue = a.a();
        }
        return persistenceValue;
    }
}

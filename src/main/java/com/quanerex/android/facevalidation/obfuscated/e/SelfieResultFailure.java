/*
 * Caches the int returned by a.b with a fixed argument, calling it on the first call and once
 * every 7051719 calls after.
 */
package com.quanerex.android.facevalidation.obfuscated.e;

import com.datadog.android.core.internal.persistence.a;

public class SelfieResultFailure {
    public static int callCount;
    public static int persistenceValue;


    public static int getPersistenceValue() {
        if (callCount++ % 7051719 == 0) {
            persistenceValue = a.b(220517972);
        }
        return persistenceValue;
    }
}

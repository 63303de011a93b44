/*
 * Keeps a replaceable static delegate, starting as the shared NoOpLeakCanaryDelegate instance.
 */
package com.quanerex.android.performance.tools.leakcanary;

public final class LeakCanaryHolder {
    public static final LeakCanaryHolder INSTANCE = new LeakCanaryHolder();
    public static LeakCanaryDelegate delegate = NoOpLeakCanaryDelegate.INSTANCE;

    private LeakCanaryHolder() {
    }
}

/*
 * Provides one shared LeakCanaryDelegate instance with no members, LeakCanaryHolder's starting
 * delegate.
 */
package com.quanerex.android.performance.tools.leakcanary;

public final class NoOpLeakCanaryDelegate implements LeakCanaryDelegate {
    public static final NoOpLeakCanaryDelegate INSTANCE = new NoOpLeakCanaryDelegate();

    private NoOpLeakCanaryDelegate() {
    }
}

/*
 * Declares an interface with no members; LeakCanaryHolder keeps one implementation of it.
 */
package com.quanerex.android.performance.tools.leakcanary;

public interface LeakCanaryDelegate {
}

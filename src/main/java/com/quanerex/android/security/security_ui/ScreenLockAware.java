/*
 * Lets an activity decide for itself whether the enrollment check skips it.
 */
package com.quanerex.android.security.security_ui;

public interface ScreenLockAware {
    boolean isScreenLockIgnored();
}

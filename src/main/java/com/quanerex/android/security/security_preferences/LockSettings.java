/*
 * Mutable singleton of lock-related flags shared through INSTANCE; the private constructor makes
 * INSTANCE the only object. Two flags start true, the rest false.
 */
package com.quanerex.android.security.security_preferences;

public final class LockSettings {

    public static final LockSettings INSTANCE = new LockSettings();

    public boolean allowRevamp;

    public boolean flowBlockerEnabled;

    public boolean callbackOnResume;
    public boolean biometricEnabled;

    public boolean enabledByDefault = true;

    public boolean enabledByDefaultLogout = true;

    private LockSettings() {

    }
}

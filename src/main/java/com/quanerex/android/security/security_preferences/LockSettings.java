package com.quanerex.android.security.security_preferences;

/**
 * Process-wide mutable flags shared through INSTANCE. The private constructor stops any other
 * instance being created.
 */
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

    /**
     * Process-wide screen lock flags that screens set around their own screen lock handling:
     * whether a lock is still required, whether the reauth flow was passed through, whether the
     * screen lock is ignored, and whether it is enabled.
     */
    public static final class ScreenLockPreferenceFlag {

        public static boolean lockRequired;

        public static boolean passedFlow;

        public static boolean ignoreScreenLock;

        public static boolean enabled;

        private ScreenLockPreferenceFlag() {
        }

        public static void setEnable(final boolean enable) {
            enabled = enable;
        }
    }
}

package com.quanerex.android.security.security_preferences;

import java.text.MessageFormat;

/**
 * Shared singleton holding the last unlock time and reading the stored lock times of the current user.
 */
public final class LockTimeState {
    public static LockTimeState INSTANCE;

    public long lastUnlockTime;
    public long lastLockTime;

    private LockTimeState() {
    }

    /** The stored flow lock time, falling back to the user's default flow lock time. */
    public static long getFlowLockTime() {
        // Unlike getAppLockTime, there is no check for a missing user, so a null id formats the
        // keys with "null".
        final String userId = ScreenLockManagerHandoff.currentUserId();
        final FingerprintPreferences fingerprintPreferences = FingerprintPreferences.INSTANCE;
        final String PREFERENCE_DEFAULT_FLOW_LOCK_TIME = "user.default.flow.lock.time.{0}";
        final String PREFERENCE_FLOW_LOCK_TIME = "user.lockScreen.flow.lock.time.{0}";
        final String flowLockTimeKey = MessageFormat.format(PREFERENCE_FLOW_LOCK_TIME, userId);
        // Reads 0 when the user has no stored default flow lock time.
        final long defaultFlowLockTime = fingerprintPreferences.getLongValue(PREFERENCE_DEFAULT_FLOW_LOCK_TIME, userId);

        // The stored flow lock time wins, and the per-user default is used only when the flow key
        // is absent.
        return fingerprintPreferences.preferences.getLong(flowLockTimeKey, defaultFlowLockTime);
    }

    /** The app lock time of the current user, 0 if there is no user. */
    public static long getAppLockTime() {
        final String userId = ScreenLockManagerHandoff.currentUserId();
        // With no current user, returns 0 without touching preferences.
        if (userId == null) {
            return 0L;
        }
        final FingerprintPreferences fingerprintPreferences = FingerprintPreferences.INSTANCE;
        final String PREFERENCE_APP_LOCK_TIME = "user.default.applock.lock.time.{0}";
        // Falls back to the resource default when the user has no stored app lock time.
        return fingerprintPreferences.getLongOrDefault(fingerprintPreferences.defaultAppLockMillis, PREFERENCE_APP_LOCK_TIME, userId);
    }

    public static LockTimeState getInstance() {
        // Creation happens under the class lock, so callers racing on the first call share one
        // instance.
        synchronized (LockTimeState.class) {
            if (INSTANCE == null) {
                INSTANCE = new LockTimeState();
            }
        }
        return INSTANCE;
    }

    /**
     * Returns elapsed ms since last unlock, or null if never unlocked.
     */
    public Long elapsedSinceUnlock() {
        // Zero marks "never unlocked". Otherwise, with lastUnlockTime 1000 and current time 4000,
        // this returns 3000.
        if (lastUnlockTime == 0) return null;
        return System.currentTimeMillis() - lastUnlockTime;
    }
}

/*
 * On ON_STOP, marks in LockSettings that the next activity start must check the app lock. It also
 * stores the per-user background time that isLockTimeExpired compares with the lock time.
 */
package com.quanerex.android.security.security_preferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class SecurityActivityObserver implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStopEvent() {
        final LockSettings lockSettings = LockSettings.INSTANCE;
        // Only the first stop while no check is pending sets the flag and time, so later stops do
        // not move the timestamp forward; callbackOnResume skips the timestamp.
        if (!lockSettings.flowBlockerEnabled && !lockSettings.enabledByDefault) {
            lockSettings.enabledByDefault = true;
            lockSettings.biometricEnabled = false;

            if (!lockSettings.callbackOnResume) {
                // Remember when the app went to background
                String userId = ScreenLockManagerHandoff.currentUserId();
                if (userId != null) {
                    FingerprintPreferences.INSTANCE.putLongValue(System.currentTimeMillis(),
                            "user.lastMillis.background.{0}", userId);
                }
            }
        }
    }
}

/*
 * Keeps the app-unlock switch on the settings activity in step with the screen-lock state: it
 * reads state from the provider, writes the switch status through the activity's binding and
 * reinstalls the click listener. The activity's binding must be set before updateSwitchStatus is
 * called.
 */
package com.quanerex.android.security.security_ui.securitysettings.ml;

import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus;
import com.quanerex.android.remedy.challenges.fragments.ActionClickListener2;
import com.quanerex.android.security.security_preferences.ScreenLockManager;
import com.quanerex.android.security.security_ui.SettingsIntentResolver;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateProvider;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;

public class ScreenLockSettingsPresenter {
    public final ScreenLockSettingsActivity activity;
    public final ScreenLockStateManager provider;
    public final SettingsIntentResolver listener;
    public final ScreenLockTracker tracker;

    public ScreenLockSettingsPresenter(ScreenLockSettingsActivity screenLockSettingsActivity, ScreenLockStateManager screenLockStateManager, ScreenLockTracker screenLockTracker, SettingsIntentResolver settingsIntentResolver) {
        this.activity = screenLockSettingsActivity;
        this.provider = screenLockStateManager;
        this.tracker = screenLockTracker;
        this.listener = settingsIntentResolver;
    }

    /**
     * Called from onStart and after each activity result.
     */
    public final void updateSwitchStatus() {
        ScreenLockStateProvider screenLockStateProvider = this.provider;
        boolean screenLockEnabled = screenLockStateProvider.screenLockManager.isScreenLockEnabled();
        screenLockStateProvider.screenLockManager.getClass();
        boolean enrolledApp = ScreenLockManager.isEnrolledApp();
        AndesSwitchStatus andesSwitchStatus = AndesSwitchStatus.UNCHECKED;
        // Checked only when screen lock is enabled and the app is enrolled; for example, enabled
        // but not enrolled leaves the switch UNCHECKED.
        if (screenLockEnabled && enrolledApp) {
            andesSwitchStatus = AndesSwitchStatus.CHECKED;
        }
        ScreenLockSettingsActivity screenLockSettingsActivity = this.activity;
        screenLockSettingsActivity.binding.appUnlockSwitch.setStatus(andesSwitchStatus);
        // The listener is attached anew on every refresh, bound to the activity with the fixed
        // argument 12.
        screenLockSettingsActivity.binding.appUnlockSwitch.setOnClickListener(new ActionClickListener2(screenLockSettingsActivity, 12));
    }
}

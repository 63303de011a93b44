/*
 * Presenter for the congrats screen. On enrollment success it sets the illustration, picks a title
 * by blocker type, adjusts enrollment state and rewrites the activity's blockerType, then wires
 * the continue button and tracks. Types 12 and 13 become 13, and types 14, 15, 19 and 20 become 15
 * with the mixed-use title. Every other type becomes 10 after an onboarding or generic title is
 * chosen. The outer checks read the activity's blockerType, while the default branch reads the
 * presenter's own field.
 */
package com.quanerex.android.security.security_ui.securityblocker;

import com.quanerex.android.security.security_ui.SecurityUiPreferences;
import com.quanerex.android.security.security_ui.StringResourceIds;
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;
import com.quanerex.android.security.security_ui.utils.SecurityBlockerUtils;
import com.quanerex.android.security.security_preferences.api.FaceStatusFetcher;

public class CongratsPresenter2 extends SecurityBlockerFlow {
    public final SecurityBlockerCongratsActivity activity;

    public CongratsPresenter2(SecurityBlockerCongratsActivity securityBlockerCongratsActivity, ScreenLockStateManager screenLockStateManager, int i, String str, String str2, ScreenLockTracker screenLockTracker, SecurityUiPreferences securityUiPreferences, SecurityBlockerUtils securityBlockerUtils, FaceStatusFetcher faceStatusFetcher, RemoteConfig remoteConfig) {
        super(securityBlockerCongratsActivity, screenLockStateManager, i, str, str2, screenLockTracker, securityUiPreferences, securityBlockerUtils, faceStatusFetcher, remoteConfig);
        this.origin = "activate_security_success";
        this.activity = securityBlockerCongratsActivity;
    }

    @Override
    public final void onEnrollmentSuccess() {
        boolean isBiometricsEnrolled = this.provider.screenLockManager.isBiometricsEnrolled();
        String str = "security_ui_ic_congrats_ppp";
        if (isBiometricsEnrolled) {
            str = "security_ui_ic_congrats_fingerprint";
        }
        boolean isOnboarding = false;
        // Clears the blocker-shown state before the screen is set up; each branch below then
        // writes a new blockerType onto the activity.
        setBlockerShown(false);
        this.activity.setImage(str);
        if (this.activity.blockerType == 12 || this.activity.blockerType == 13) {
            this.activity.showEnrollmentWithoutTitle();
            this.activity.blockerType = 13;
            SecurityBlockerFlow flow = this.activity.presenter;
            Boolean valueOf = Boolean.valueOf(true);
            flow.provider.setEnrollmentFlags(null, valueOf);
        } else if (this.activity.blockerType != 14 && this.activity.blockerType != 19 && this.activity.blockerType != 20 && this.activity.blockerType != 15) {
            CongratsPresenter2 presenter = this.activity.presenter;
            int presenterBlockerType = presenter.blockerType;
            // Only presenter type 9 counts as onboarding. Its title also depends on whether this
            // is the switch-account flow and whether biometrics are enrolled, which gives four
            // possible titles.
            if (presenterBlockerType == 9) {
                isOnboarding = true;
            }
            if (isOnboarding) {
                boolean fingerprintEnrolled = presenter.provider.screenLockManager.isBiometricsEnrolled();
                presenter.activity.showTitleResource(presenter.isSwitchAccountFlow()
                        ? fingerprintEnrolled
                        ? StringResourceIds.security_ui_account_switch_onboarding_without_congrats_title_with_fingerprint
                        : StringResourceIds.security_ui_account_switch_onboarding_without_congrats_title_with_ppp
                        : fingerprintEnrolled
                        ? StringResourceIds.security_ui_onboarding_without_congrats_title_with_fingerprint
                        : StringResourceIds.security_ui_onboarding_without_congrats_title_with_ppp);
            } else {
                presenter.activity.showTitleResource(StringResourceIds.security_ui_onboarding_without_congrats_title);
            }
            // Example: type 9 or 10 passes true and true to setEnrollmentFlags, while any other
            // type reaching this branch, such as 16, only refreshes the screen lock status.
            if (isOnboarding || presenterBlockerType == 10) {
                Boolean valueOf2 = Boolean.valueOf(true);
                presenter.provider.setEnrollmentFlags(valueOf2, valueOf2);
            } else {
                presenter.updateScreenLockStatus();
            }
            this.activity.blockerType = 10;
        } else {
            this.activity.showMixedUseTitle();
            this.activity.blockerType = 15;
        }
        this.activity.setupContinueButton();
        // Tracks with origin activate_security_success, which this class never changes.
        trackBlockerEvent(this.origin);
    }
}

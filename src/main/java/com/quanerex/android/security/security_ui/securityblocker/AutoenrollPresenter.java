/*
 * Presenter for the auto-enrollment step that, on enrollment success, either hands off or fills in
 * the activity's views itself. It first sends the user to the reauth shield when pre-onboarding
 * applies, then lets a remote flag skip the screen entirely. Otherwise it picks an illustration by
 * biometric enrollment and lays out one of two variants, depending on whether the blocker type is
 * 11. Button taps go to AutoenrollClickListener with action codes, and origin is overwritten per
 * branch before it is tracked.
 */
package com.quanerex.android.security.security_ui.securityblocker;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.security.security_ui.SecurityUiPreferences;
import com.quanerex.android.security.security_ui.StringResourceIds;
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;
import com.quanerex.android.security.security_ui.utils.SecurityBlockerUtils;
import com.quanerex.android.security.security_preferences.LockSettings;
import com.quanerex.android.security.security_preferences.ScreenLockManager;
import com.quanerex.android.security.security_preferences.api.FaceStatusFetcher;

public class AutoenrollPresenter extends SecurityBlockerFlow {
    public final SecurityBlockerAutoenrollActivity activity;

    public AutoenrollPresenter(SecurityBlockerAutoenrollActivity securityBlockerAutoenrollActivity, ScreenLockStateManager screenLockStateManager, int i, String str, String str2, ScreenLockTracker screenLockTracker, SecurityUiPreferences securityUiPreferences, SecurityBlockerUtils securityBlockerUtils, FaceStatusFetcher faceStatusFetcher, RemoteConfig remoteConfig) {
        super(securityBlockerAutoenrollActivity, screenLockStateManager, i, str, str2, screenLockTracker, securityUiPreferences, securityBlockerUtils, faceStatusFetcher, remoteConfig);
        // Default origin. onEnrollmentSuccess replaces it with flow_enrollment or auto_enroll
        // before the final tracking call, so only the skip events are sent with this value.
        this.origin = "activate_security_success";
        this.activity = securityBlockerAutoenrollActivity;
    }

    @Override
    public final void onEnrollmentSuccess() {
        boolean useFingerprintIcon = false;
        // Both checks must hold; if either fails the method goes on to the skip tracking and
        // layout below.
        boolean shouldShowPreOnboarding = shouldShowPreOnboarding() && ScreenLockManager.hasFacetecForUser();
        if (shouldShowPreOnboarding) {
            this.activity.startReauthShield();
            return;
        }
        if (!SecurityBlockerActivity.reauthShieldShown) {
            ScreenLockTracker.withBlockerData(MeliDataTracker.c("/screenlock/security_blocker/pre_onboarding/skip"), this.provider, this.origin, this.sourceFlow, this.trackingFlag, this.entryPoint).send();
        }
        // Remote flag that skips the auto-enrollment screen entirely
        if (FeatureFlagChecker.isFeatureEnabled("security_preferences_skip_autoenroll", false)) {
            // On this path the screen lock status is updated and the flow finished without
            // touching any view, and LockSettings.INSTANCE.enabledByDefault is cleared last. The
            // trackBlockerEvent call at the end of the method is not reached.
            ScreenLockTracker.withBlockerData(MeliDataTracker.d("/screenlock/security_blocker/transparent"), this.provider, this.origin, this.sourceFlow, this.trackingFlag, this.entryPoint).send();
            updateScreenLockStatus();
            finishFlow();
            LockSettings.INSTANCE.enabledByDefault = false;
            return;
        }
        // Example: with biometrics enrolled the icon becomes
        // security_ui_ic_auto_enrollment_fingerprint, and the non-11 layout uses the fingerprint
        // title plus a description. Without them the ppp icon and title are used and the
        // description is hidden.
        boolean isBiometricsEnrolled = this.provider.screenLockManager.isBiometricsEnrolled();
        String iconName = "security_ui_ic_auto_enrollment_ppp";
        if (isBiometricsEnrolled) {
            useFingerprintIcon = true;
        }
        if (useFingerprintIcon) {
            iconName = "security_ui_ic_auto_enrollment_fingerprint";
        }
        SecurityBlockerActivity.loadOdrImage(this.activity.binding.ivIllustration, iconName);
        if (this.blockerType == 11) {
            this.origin = "flow_enrollment";
            // The action text uses actionTextResId when it is non-zero and otherwise the raw
            // actionText string; it fills the description's single format argument.
            String string = this.activity.getString(StringResourceIds.security_ui_flow_enrollment_description_ml, new Object[]{this.activity.actionTextResId != 0 ? this.activity.getString(this.activity.actionTextResId) : this.activity.actionText});
            this.activity.binding.ivIllustration.setVisibility(0);
            this.activity.binding.tvTitle.setText(StringResourceIds.security_ui_flow_enrollment_with_title);
            this.activity.binding.tvDescription.setVisibility(0);
            this.activity.binding.tvDescription.setText(string);
            this.activity.binding.btnWhy.setVisibility(0);
            this.activity.binding.btnWhy.setText(this.activity.getString(StringResourceIds.security_ui_flow_enrollment_with_why_title));
            this.activity.binding.btnWhy.setOnClickListener(new AutoenrollClickListener(this.activity, 1));
            this.activity.binding.btnPrimary.setVisibility(0);
            this.activity.binding.btnPrimary.setText(this.activity.getString(StringResourceIds.security_ui_button_understood));
            this.activity.binding.btnPrimary.setOnClickListener(new AutoenrollClickListener(this.activity, 2));
            this.activity.binding.btnCancel.setVisibility(0);
            // The cancel label follows the same rule: fallbackTextResId when non-zero, otherwise
            // fallbackText.
            this.activity.binding.btnCancel.setText(this.activity.fallbackTextResId != 0 ? this.activity.getString(this.activity.fallbackTextResId) : this.activity.fallbackText);
            this.activity.binding.btnCancel.setOnClickListener(new AutoenrollClickListener(this.activity, 3));
        } else {
            this.origin = "auto_enroll";
            int titleRes = isBiometricsEnrolled ? StringResourceIds.security_ui_onboarding_title_with_fingerprint : StringResourceIds.security_ui_onboarding_title_with_ppp;
            // 0 means no description: tvDescription is set to 8 (View.GONE) and setText is
            // skipped, so a zero resource id is never passed to it.
            int descriptionRes = isBiometricsEnrolled ? StringResourceIds.security_ui_onboarding_description_with_fingerprint : 0;
            this.activity.binding.ivIllustration.setVisibility(0);
            this.activity.binding.tvTitle.setText(titleRes);
            this.activity.binding.tvDescription.setVisibility(descriptionRes != 0 ? 0 : 8);
            if (descriptionRes != 0) {
                this.activity.binding.tvDescription.setText(descriptionRes);
            }
            this.activity.binding.btnWhy.setVisibility(8);
            this.activity.binding.btnPrimary.setVisibility(0);
            this.activity.binding.btnPrimary.setText(this.activity.getString(StringResourceIds.security_ui_use_cell_phone_security_button));
            this.activity.binding.btnPrimary.setOnClickListener(new AutoenrollClickListener(this.activity, 0));
            this.activity.binding.btnCancel.setVisibility(8);
        }
        // Tracks with the origin chosen by the branch above, either flow_enrollment or
        // auto_enroll.
        trackBlockerEvent(this.origin);
    }
}

package com.quanerex.android.security.security_ui.securityblocker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour;
import com.quanerex.android.personvalidation.onboarding.presentation.DispatchingClickListener;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.security.native_reauth.ReauthLauncher;
import com.quanerex.android.security.security_preferences.ScreenLockManager;
import com.quanerex.android.security.security_preferences.SecurityPreferences;
import com.quanerex.android.security.security_preferences.UserSessionProvider;
import com.quanerex.android.security.security_preferences.api.FaceStatusCallback;
import com.quanerex.android.security.security_preferences.api.FaceStatusFetcher;
import com.quanerex.android.security.security_preferences.api.domain.FaceStatus;
import com.quanerex.android.security.security_preferences.track.EnrollmentType;
import com.quanerex.android.security.security_ui.SecurityUiPreferences;
import com.quanerex.android.security.security_ui.SettingsIntentResolver;
import com.quanerex.android.security.security_ui.StringResourceIds;
import com.quanerex.android.security.security_ui.databinding.SecurityBlockerNoSecurityBinding;
import com.quanerex.android.security.security_ui.featureflag.FeatureFlagConstants;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateProvider;
import com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.controller.SecurityBlockerNoSecurityComposeActivity;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;
import com.quanerex.android.security.security_ui.utils.SecurityBlockerUtils;
import com.quanerex.android.userbiometric.FingerprintUtils;

/**
 * SecurityBlockerActivity for unsecured userdata where users should enable Pin, Passcode, Pattern
 * Or de/enroll them from the OS
 */
public class SecurityBlockerNoSecurityActivity extends SecurityBlockerActivity implements FaceStatusCallback {

    public static final int DEFAULT_CODE = 0;

    public SecurityBlockerNoSecurityBinding binding;
    public NoSecurityBlocker presenter;

    /**
     * Create the required behaviour for this view.
     *
     * @return The created behaviour.
     */
    public RestylingMigrationActivityBehaviour createRestylingBehaviour() {
        // Same migration behaviour as the congrats blocker, here pointing at
        // SecurityBlockerNoSecurityComposeActivity.
        return new RestylingMigrationActivityBehaviour(
                new RestylingMigrationActivityBehaviour.Version2.LegacyMigration(
                        SecurityBlockerNoSecurityComposeActivity.class
                )
        );
    }

    @Override
    public final void onBehavioursCreated(BehaviourCollection collection) {
        super.onBehavioursCreated(collection);
        int stable = FeatureFlagConstants.STABLE;
        // This is the restyling flag shared by the blocker screens; when it is off, only the base
        // behaviours remain.
        if (FeatureFlagChecker.isFeatureEnabled("security_preferences_restyling_security_blocker", true)) {
            collection.addBehaviour(createRestylingBehaviour());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must be ready before the fetch path below, because handleBlockerState writes to
        // binding.btnContinue.
        inflateBinding();

        presenter = new NoSecurityBlocker(
                this,
                new ScreenLockStateManager(),
                blockerType,
                flowId,
                typeFrom,
                new ScreenLockTracker(),
                SecurityUiPreferences.INSTANCE,
                new SecurityBlockerUtils(),
                new FaceStatusFetcher(this),
                blockerConfig,
                new ReauthLauncher());
        navigator = presenter;
        // openSecuritySettings and onDismiss read this name back for their tracking events.
        presenter.blockerName = "no_security";
        // Both the presenter's switch and the provider must agree, or the presenter starts at once
        // without fetching.
        if (presenter.isFaceStatusCheckEnabled() && presenter.provider.shouldFetchFaceStatus()) {
            // Keep the blocker disabled until the face status arrives
            SecurityBlockerActivity activity = presenter.activity;
            activity.handleBlockerState(false);
            presenter.faceStatusFetcher.fetch(activity);
        } else {
            presenter.start();
        }
    }

    public void inflateBinding() {
        binding = SecurityBlockerNoSecurityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The close icon image is loaded up front; only showCloseButton makes it visible and
        // clickable.
        loadOdrImage(binding.ivDismiss, "security_ui_ic_close");
    }

    public void showCloseButton() {
        binding.ivDismiss.setVisibility(View.VISIBLE);
        // Recorded so that the configure and dismiss tracking events report whether the close
        // button was on screen.
        presenter.closeButtonShown = true;
        binding.ivDismiss.setOnClickListener(new NoSecurityClickListener(this, 2));
    }

    public void showOnboardingWithoutSecurity(boolean showOtherOptions) {
        String resourceId = "security_ui_ic_blocker";
        loadOdrImage(binding.ivBlocker, resourceId);
        binding.ivBlocker.setVisibility(View.VISIBLE);
        binding.tvTitle.setText(StringResourceIds.security_ui_onboarding_without_title);
        // showOtherOptions only controls whether the description is visible; its text is set
        // either way.
        binding.tvDescription.setVisibility(showOtherOptions ? View.VISIBLE : View.GONE);
        binding.tvDescription.setText(StringResourceIds.security_ui_onboarding_without_description_no_ppp);
        // showOptionButton hides this button when the resolver returns no intent.
        showOptionButton(createSettingsIntent(), getString(StringResourceIds.security_ui_onboarding_without_button));

        NoSecurityBlocker blocker = presenter;
        // Facial recognition is offered only when the presenter allows it, and it takes over
        // btnCancel.
        if (blocker.isFaceTecButtonShown()) {
            blocker.view.showFacialRecognitionButton();
        }
    }

    public void showNewDeviceWithoutSecurity(String imageResourceId, boolean isFallback) {
        // Only the fallback variant gets a close button.
        if (isFallback) {
            showCloseButton();
        }
        loadOdrImage(binding.ivBlocker, imageResourceId);
        binding.ivBlocker.setVisibility(View.VISIBLE);
        // Switch-account flows get their own title, while the description and button text are
        // shared.
        binding.tvTitle.setText(presenter.isSwitchAccountFlow() ?
                StringResourceIds.security_ui_account_switch_new_device_without_security_title :
                StringResourceIds.security_ui_new_device_without_security_title);
        binding.tvDescription.setText(StringResourceIds.security_ui_new_device_without_security_description);
        showOptionButton(createSettingsIntent(), getString(StringResourceIds.security_ui_new_device_without_security_button));
    }

    public void showEnrollmentWithoutSecurity() {
        int stringId = actionTextResId;
        // A resource id of 0 means none was given, so the plain actionText is used;
        // fallbackTextResId below follows the same rule.
        String actionLabel = stringId != 0 ? getString(stringId) : actionText;

        // Without fingerprint hardware, the text listing lock methods switches to the variant
        // without fingerprint.
        stringId = FingerprintUtils.isFingerprintHardwareAvailable(this) ?
                StringResourceIds.security_ui_screenlock_methods :
                StringResourceIds.security_ui_screenlock_methods_no_fingerprint;

        String screenLockMethod = getString(stringId);

        // The description is a format string filled with the action label and then the lock
        // methods text, in that order.
        String description = getString(StringResourceIds.security_ui_flow_enrollment_without_description,
                actionLabel,
                screenLockMethod);

        loadOdrImage(binding.ivBlocker, "security_ui_blocker_no_security");
        binding.ivBlocker.setVisibility(View.VISIBLE);
        binding.tvTitle.setText(StringResourceIds.security_ui_flow_enrollment_without_title);
        binding.tvDescription.setText(description);

        showOptionButton(createSettingsIntent(), getString(StringResourceIds.security_ui_flow_enrollment_without_button));

        binding.btnInfo.setText(getString(StringResourceIds.security_ui_onboarding_without_why_title));
        binding.btnInfo.setVisibility(View.VISIBLE);
        // The info button uses listener mode 0, and cancel below uses mode 1.
        binding.btnInfo.setOnClickListener(new NoSecurityClickListener(this, 0));

        stringId = fallbackTextResId;
        binding.btnCancel.setText(stringId != 0 ? getString(stringId) : fallbackText);
        binding.btnCancel.setVisibility(View.VISIBLE);
        binding.btnCancel.setOnClickListener(new NoSecurityClickListener(this, 1));
    }

    public void showFacialRecognitionButton() {
        // Overwrites btnCancel's text and listener, so on the enrollment layout the cancel action
        // is replaced by mode 3.
        binding.btnCancel.setText(getString(StringResourceIds.security_ui_use_facial_recognition));
        binding.btnCancel.setVisibility(View.VISIBLE);
        binding.btnCancel.setOnClickListener(new NoSecurityClickListener(this, 3));
    }

    public final void openSecuritySettings(Intent intent) {
        // onActivityResult matches request code 2 to check the device when the settings screen
        // returns.
        startActivityForResult(intent, 2);
        SecurityBlockerPresenter blockerPresenter = presenter;
        String blockerName = blockerPresenter.blockerName;
        boolean closeButtonShown = blockerPresenter.closeButtonShown;
        // Tracks a configure event carrying the blocker name, flow id, origin and whether the
        // close button was shown.
        TrackBuilder builder = MeliDataTracker.trackEvent("/screenlock/security_blocker/configure");
        String origin = blockerPresenter.typeFrom;
        ScreenLockTracker.withBlockerData(builder, blockerPresenter.provider, blockerName, blockerPresenter.flowId,
                closeButtonShown, origin).send();
    }

    public final void showOptionButton(final Intent intent, final String text) {
        // A null intent hides the button, but its text and listener are still set; the
        // DispatchingClickListener with code 29 holds the intent.
        binding.btnContinue.setVisibility(intent != null ? View.VISIBLE : View.GONE);
        binding.btnContinue.setText(text);
        binding.btnContinue.setOnClickListener(new DispatchingClickListener(this, intent, 29));
    }

    public final Intent createSettingsIntent() {
        // A new resolver is built from the application context on each call.
        return new SettingsIntentResolver(getApplicationContext()).resolveSettingsIntent();
    }

    @Override
    public final void onRestart() {
        // Covers returning from settings without going through onActivityResult: it runs the same
        // success steps as request code 2 there.
        super.onRestart();
        NoSecurityBlocker blocker = presenter;
        // A blocker that is not pending does nothing on restart.
        if (blocker.preferences.isPending()) {
            ScreenLockStateProvider stateProvider = blocker.provider;
            if (stateProvider.screenLockManager.isDeviceSecure()) {
                blocker.trackEvent("activate_security_success");
                String userId = UserSessionProvider.getUserId();
                // The timestamp is stored under the user id, so it is skipped when no user id is
                // available.
                if (userId != null) {
                    SecurityPreferences.store.putLong(System.currentTimeMillis(), "user.lastMillis.background.{0}", userId);
                }
                // Pending is cleared before finishing, so a later restart does not repeat the
                // success path.
                blocker.setPending(false);
                blocker.view.finishWithSuccess();
            }
        }
    }

    @Override
    public final void handleBlockerState(boolean enabled) {
        binding.btnContinue.setEnabled(enabled);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reauth shield flag is cleared on every result, before the request code is checked.
        SecurityBlockerActivity.reauthShieldShown = false;
        NoSecurityBlocker blocker = presenter;
        ScreenLockStateManager stateManager = blocker.provider;
        SecurityBlockerNoSecurityActivity view = blocker.view;
        // Request codes of the security settings screen and of the PPP disable reauth
        int activationRequest = 2;
        int ppdReauthRequest = 463;

        // A device that is now secure ends the flow with success, while an insecure one keeps the
        // blocker open.
        if (activationRequest == requestCode) {
            if (stateManager.screenLockManager.isDeviceSecure()) {
                blocker.trackEvent("activate_security_success");
                String userId = UserSessionProvider.getUserId();
                if (userId != null) {
                    SecurityPreferences.store.putLong(System.currentTimeMillis(), "user.lastMillis.background.{0}", userId);
                }
                blocker.setPending(false);
                view.finishWithSuccess();
            } else {
                // Worked case: with PPP off and no user id, or with the user's PPP-disable flag
                // false, the method returns and nothing changes. With PPP on, or the flag set, the
                // method falls through and offers facial recognition if allowed.
                if (!ScreenLockManager.isPppEnabled()) {
                    String userId = UserSessionProvider.getUserId();
                    if (userId == null
                            || !SecurityPreferences.store.getBoolean("user.flow.lock.ppp.disable.{0}", userId)) {
                        return;
                    }
                }
                if (blocker.isFaceTecButtonShown()) {
                    view.showFacialRecognitionButton();
                }
            }
        } else if (ppdReauthRequest == requestCode && resultCode == RESULT_OK) {
            EnrollmentType type = EnrollmentType.PRIORITIZED_WITHOUT_BIOMETRIC;
            // PPP is turned off with the PRIORITIZED_WITHOUT_BIOMETRIC type and announced to the
            // view, then the blocker preferences are reset before finishing with RESULT_OK.
            stateManager.screenLockManager.setPppEnabled(false, type);
            stateManager.notifyPppDisabled(view);
            blocker.preferences.reset();
            view.finishWithResult(RESULT_OK);
        }
    }

    @Override
    public final void successFaceStatus(FaceStatus status) {
        if (status != null) {
            // A null status is not saved, but the flow still enables the button and starts.
            presenter.provider.saveFaceStatus(status, "no_face_on_login");
        }
        handleBlockerState(true);
        presenter.start();
    }

    @Override
    public final void failureFaceStatus() {
        // A failed fetch still lets the blocker start with the button enabled.
        handleBlockerState(true);
        presenter.start();
    }

    @Override
    public final void notConnected() {
        // Without a connection the presenter is not started here; the main and error containers
        // are passed so that the retry error can be shown.
        showRetryError(binding.mainContainer, binding.errorContainer);
    }

    public final void onDismiss(){
        SecurityBlockerPresenter blockerPresenter = presenter;
        String blockerName = blockerPresenter.blockerName;
        boolean closeButtonShown = blockerPresenter.closeButtonShown;
        // Tracks the dismiss with the same blocker fields as the configure event.
        TrackBuilder builder = MeliDataTracker.trackEvent("/screenlock/security_blocker/dismiss");
        String origin = blockerPresenter.typeFrom;
        ScreenLockTracker.withBlockerData(builder, blockerPresenter.provider, blockerName, blockerPresenter.flowId,
                closeButtonShown, origin).send();
        ScreenLockManager.OnboardingType type = ScreenLockManager.OnboardingType.NONE;
        // The onboarding type is reset to NONE before the activity finishes as cancelled.
        ScreenLockManager.setOnboardingType(type);
        finishWithResult(RESULT_CANCELED);
    }

}

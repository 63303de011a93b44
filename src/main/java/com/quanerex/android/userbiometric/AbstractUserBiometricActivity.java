/*
 * Runs a user verification screen. On the first start of a fresh instance, it checks the flow
 * controller's config source and device security, then picks one path: the system credential
 * screen, a BiometricPrompt, a bottom-sheet fingerprint dialog, a device-credential-only prompt,
 * or a separate lock screen activity. The chosen path is recorded in authMethod, and
 * cancelAuthentication later reads it to choose between cancelling the prompt and dismissing the
 * dialog. Results from launched screens come back through onActivityResult or lockScreenLauncher
 * and go to the presenter by request code. Subclasses steer the choice by overriding the flag and
 * default query methods.
 */
package com.quanerex.android.userbiometric;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricManager;
import androidx.core.content.ContextCompat;

import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.mylibrary.core.AnimationResources;
import com.quanerex.android.mylibrary.core.StringResources;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.userbiometric.interfaces.BiometricCallback;
import com.quanerex.android.userbiometric.interfaces.BiometricConfigSource;
import com.quanerex.android.userbiometric.interfaces.BiometricStatusProvider;
import com.quanerex.android.userbiometric.melidata.FailureTracker;

import java.util.concurrent.Executor;

public abstract class AbstractUserBiometricActivity extends AbstractActivity implements BiometricStatusProvider, BiometricCallback, BiometricConfigSource {
    /**
     * Set when onCreate gets a saved bundle and after the first onStart; while it is true, onStart
     * does not start authentication.
     */
    public boolean restoredFromState;
    /**
     * Created anew in each onCreate and handed to the presenter and to every callback built in
     * this class.
     */
    public FailureTracker tracker;
    /**
     * Kept if already set before onCreate; otherwise it is built there with this activity passed
     * as its first three arguments.
     */
    public BiometricFlowController presenter;

    /**
     * Only set on the bottom-sheet fingerprint path; cancelAuthentication dismisses it when no
     * prompt applies.
     */
    public BiometricBottomSheet dialog;

    /**
     * Starts as UNKNOWN in onCreate and is set only after a path has been launched.
     */
    public String authMethod;
    /**
     * Fetched just before a BiometricPrompt is built and used to test strong-biometric
     * availability; it stays unset if BiometricManager.from throws.
     */
    public BiometricManager biometricManager;
    /**
     * Holds the last prompt launched, so cancelAuthentication can cancel it.
     */
    public BiometricPromptWrapper promptWrapper;

    /**
     * Registered at construction because registerForActivityResult must run before the activity
     * starts. It reports with the same 4242 request code as the legacy startActivityForResult
     * path, so the presenter handles both alike.
     */
    public final ActivityResultLauncher<Intent> lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> presenter.handleActivityResult(4242, result.getResultCode()));

    /**
     * Casts the presenter's fallbackChecker and host to AbstractUserBiometricActivity and its
     * securityChecker to DeviceSecurityChecker, so other types throw ClassCastException. If the
     * flag check or the availability check fails, it tracks and reports error 236 instead.
     */
    public void authenticate() {
        final BiometricFlowController presenter = this.presenter;
        final BiometricConfigSource fallbackChecker = presenter.fallbackChecker;
        // onDestroy clears fallbackChecker, so a call after destruction falls through to the
        // failure branch below.
        if (fallbackChecker != null && ((AbstractUserBiometricActivity) fallbackChecker).isAbstractFlagTwo()) {
            final DeviceSecurityChecker deviceSecurityChecker = (DeviceSecurityChecker) presenter.securityChecker;
            if (deviceSecurityChecker.isAuthenticationAvailable()) {
                final boolean fingerprintEnrolled = FingerprintUtils.isFingerprintEnrolled(deviceSecurityChecker.context);
                final BiometricStatusProvider host = presenter.host;
                // Without an enrolled fingerprint, reset takes over with either a
                // device-credential prompt or the lock screen.
                if (fingerprintEnrolled) {
                    final AbstractUserBiometricActivity activity = (AbstractUserBiometricActivity) host;
                    if (activity.shouldUseForcedIntent()) {
                        activity.showDeviceCredentialPrompt();
                        activity.authMethod = "FORCED_INTENT_AUTHENTICATE";
                        return;
                    }
                    if (activity.canUseBiometricPrompt()) {
                        try {
                            activity.biometricManager = BiometricManager.from(activity);
                        } catch (Exception unused) {
                        }
                        final boolean hasTitleResource = activity.hasTitleResource();
                        String negativeButtonText;
                        // getAttempts is used as a string resource ID for the negative button; if
                        // that string is empty, the standard cancel label is used.
                        if (hasTitleResource && activity.getAttempts() != 0) {
                            negativeButtonText = activity.getString(activity.getAttempts());
                            if (negativeButtonText.isEmpty()) {
                                negativeButtonText = activity.getString(StringResources.userbiometrics_core_cancel);
                            }
                        } else {
                            negativeButtonText = activity.getString(StringResources.userbiometrics_core_cancel);
                        }
                        new UserBiometricConfig();
                        final FailureTracker failureTracker = activity.tracker;
                        BiometricPromptWrapper.BiometricAuthCallback authCallback = new BiometricPromptWrapper.BiometricAuthCallback(activity, failureTracker, null, false);
                        String title = activity.getString(hasTitleResource ? StringResources.userbiometrics_core_title_biometrics_text : StringResources.userbiometrics_core_title_mixed_ppp_text);
                        final boolean usesBiometricPrompt = activity.usesBiometricPrompt();
                        // 15 allows strong biometrics only, 255 also weak ones; 0x8000 adds the device credential
                        int authenticators = 15;
                        final boolean strongBiometricsAvailable;
                        BiometricManager manager;
                        // canAuthenticate returns 0 (BIOMETRIC_SUCCESS) when strong biometrics can
                        // be used; it is only asked when the subclass opts in and the device is on
                        // API 30 or above.
                        if (usesBiometricPrompt && Build.VERSION.SDK_INT >= 30 && (manager = activity.biometricManager) != null && manager.canAuthenticate(15) == 0) {
                            strongBiometricsAvailable = true;
                        } else {
                            strongBiometricsAvailable = false;
                        }
                        BiometricPrompt.PromptInfo.Builder promptInfoBuilder = new BiometricPrompt.PromptInfo.Builder();
                        promptInfoBuilder.setTitle(title);
                        promptInfoBuilder.setConfirmationRequired(false);
                        if (!strongBiometricsAvailable) {
                            authenticators = 255;
                        }
                        // With a negative button, the prompt stays biometric-only; the device
                        // credential is added only when there is no negative button, since
                        // BiometricPrompt does not allow both. A single space replaces empty text
                        // because build() rejects an empty negative button text. Example: strong
                        // biometrics available and no title resource give 0x8000 | 15 = 0x800F.
                        if (hasTitleResource) {
                            promptInfoBuilder.setAllowedAuthenticators(authenticators);
                            promptInfoBuilder.setNegativeButtonText(TextUtils.isEmpty(negativeButtonText) ? " " : negativeButtonText);
                        } else {
                            promptInfoBuilder.setAllowedAuthenticators(0x8000 | authenticators);
                        }
                        BiometricPrompt.PromptInfo promptInfo = promptInfoBuilder.build();
                        new UserBiometricConfig();
                        Executor executor = ContextCompat.getMainExecutor(activity);
                        BiometricPromptWrapper biometricPromptWrapper = new BiometricPromptWrapper(new BiometricPrompt(activity, executor, authCallback), promptInfo, authCallback, BiometricKeyManager.getInstance());
                        activity.promptWrapper = biometricPromptWrapper;
                        biometricPromptWrapper.authenticate();
                        activity.authMethod = "FINGERPRINT_BIOMETRIC_PROMPT";
                        return;
                    }
                    // On API 29 without a title resource, the system credential screen is used
                    // instead of the bottom sheet.
                    if (Build.VERSION.SDK_INT >= 29 && !activity.hasTitleResource()) {
                        activity.showDeviceCredentialPrompt();
                        activity.authMethod = "FINGERPRINT_API_29";
                        return;
                    }
                    // The same cancellation signal is passed to both the delegate and the bottom
                    // sheet.
                    androidx.core.os.CancellationSignal cancellationSignal = new androidx.core.os.CancellationSignal();
                    BiometricAuthCallback fingerprintCallback = new BiometricAuthCallback(null, activity.tracker, null);
                    BiometricCallbackDelegate delegate = new BiometricCallbackDelegate(null, cancellationSignal, activity.tracker, BiometricKeyManager.getInstance(), fingerprintCallback);
                    activity.dialog = new BiometricBottomSheet(activity, activity.presenter, activity.hasTitleResource(), cancellationSignal, delegate, null);
                    activity.dialog.show();
                    activity.dialog.flowController = presenter;
                    activity.authMethod = "FINGERPRINT_BIOMETRIC_DIALOG";
                    return;
                }
                host.reset();
                return;
            }
        }
        // Reached when the flag check fails or no authentication is available; the listener is
        // told only if onDestroy has not cleared it.
        FailureTracker.trackFailure(236, "none", "INVALID_RULES").send();
        BiometricCallback biometricCallback = presenter.listener;
        if (biometricCallback != null) {
            biometricCallback.onError(236);
        }
    }

    /**
     * The default 0 means no title resource; a subclass returns a string resource ID, which
     * selects the title and supplies the negative button text.
     */
    @Override
    public int getAttempts() {
        return 0;
    }

    /**
     * True only when a subclass overrides getAttempts with a non-zero ID.
     */
    public final boolean hasTitleResource() {
        return getAttempts() != 0;
    }

    public abstract boolean isAbstractFlagOne();

    public abstract boolean isAbstractFlagTwo();

    public boolean isDeviceCredentialOnly() {
        return false;
    }

    /**
     * With isSupported and isEnabled both false by default, canUseBiometricPrompt returns false
     * unless a subclass overrides one of them.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public boolean isLocked() {
        return true;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    /**
     * Receives request code 42 from the system credential screen and 4242 from the legacy lock
     * screen launch, and forwards the code and result to the presenter.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.handleActivityResult(requestCode, resultCode);
    }

    @Override
    public void onBehavioursCreated(final BehaviourCollection list) {
        super.onBehavioursCreated(list);
        final CollaboratorsShieldBehaviour behaviour = (CollaboratorsShieldBehaviour) list.getBehaviour(CollaboratorsShieldBehaviour.class);
        if (behaviour != null) {
            behaviour.supportOperators(true);
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        final int anim = AnimationResources.userbiometrics_core_slide_in;
        super.onCreate(bundle);
        overridePendingTransition(anim, AnimationResources.userbiometrics_core_slide_out);
        authMethod = "UNKNOWN";
        final FailureTracker tracker = new FailureTracker();
        this.tracker = tracker;
        // A presenter is built only if none was supplied earlier.
        if (presenter == null) {
            presenter = new BiometricFlowController(this, this, this, new DeviceSecurityChecker(this), tracker);
        }
        // A non-null bundle means the activity was recreated, so onStart will not prompt again.
        if (bundle != null) {
            restoredFromState = true;
        }
    }

    @Override
    public void onDestroy() {
        // Only one of onStop and onDestroy cancels authentication, decided by the same flag; its
        // default of false puts the cancel here.
        if (!FeatureFlagChecker.isFeatureEnabled("security_preferences_user_biometrics_on_stop_enabled", false)) {
            cancelAuthentication();
        }
        final BiometricFlowController presenter = this.presenter;
        // After this, presenter calls through these two references no longer reach this activity.
        presenter.fallbackChecker = null;
        presenter.listener = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Authentication starts only on the first start of a fresh instance; later starts skip it.
        if (!restoredFromState) {
            authenticate();
        }
        restoredFromState = true;
    }

    @Override
    public final void onStop() {
        if (FeatureFlagChecker.isFeatureEnabled("security_preferences_user_biometrics_on_stop_enabled", false)) {
            cancelAuthentication();
        }
        super.onStop();
    }

    public boolean shouldUseForcedIntent() {
        return false;
    }

    public boolean usesBiometricPrompt() {
        return false;
    }

    /**
     * If isSupported is true, API 28 or 29 also needs a title resource, while API 30 and above
     * always passes. Otherwise the result is true only if isEnabled is true on API below 28.
     * Example: isSupported true, API 28, no title resource: the first test fails, then SDK < 28 is
     * false, so the result is false.
     */
    public final boolean canUseBiometricPrompt() {
        final BiometricStatusProvider host = presenter.host;
        if (host.isSupported()) {
            final int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt == 28 && ((AbstractUserBiometricActivity) host).hasTitleResource()
                    || sdkInt == 29 && ((AbstractUserBiometricActivity) host).hasTitleResource() || sdkInt >= 30) {
                return true;
            }
        }
        return host.isEnabled() && Build.VERSION.SDK_INT < 28;
    }

    public final void cancelAuthentication() {
        // Cancels the BiometricPrompt when the prompt path applies or reset showed the
        // device-credential prompt; otherwise it dismisses the bottom sheet if it is showing.
        // Screens opened by intent are not closed here.
        if (promptWrapper != null && (canUseBiometricPrompt() || "DEVICE_CREDENTIAL_BIOMETRIC_PROMPT".equals(authMethod))) {
            final BiometricPrompt prompt = promptWrapper.prompt;
            if (prompt != null) {
                prompt.cancelAuthentication();
            }
        }
        else {
            final Dialog dialog = this.dialog;
            if (dialog != null && dialog.isShowing()) {
                this.dialog.releaseAndDismiss();
            }
        }
    }

    @Override
    public void reset() {
        // A subclass chooses between an in-app device-credential prompt and the separate lock
        // screen activity.
        if (isDeviceCredentialOnly()) {
            this.authMethod = "DEVICE_CREDENTIAL_BIOMETRIC_PROMPT";
            new UserBiometricConfig();
            final FailureTracker tracker = this.tracker;
            final BiometricPromptWrapper.BiometricAuthCallback authCallback = new BiometricPromptWrapper.BiometricAuthCallback(this, tracker, null, true);
            final String title = this.getString(StringResources.userbiometrics_core_title_ppp_text);
            final BiometricPrompt.PromptInfo.Builder promptInfoBuilder = new BiometricPrompt.PromptInfo.Builder();
            promptInfoBuilder.setTitle(title);
            promptInfoBuilder.setConfirmationRequired(false);
            // Only API 30 and above accept the device credential as the sole allowed
            // authenticator; earlier levels use setDeviceCredentialAllowed instead.
            if (Build.VERSION.SDK_INT >= 30) {
                promptInfoBuilder.setAllowedAuthenticators(32768);
            }
            else {
                promptInfoBuilder.setDeviceCredentialAllowed(true);
            }
            final BiometricPrompt.PromptInfo promptInfo = promptInfoBuilder.build();
            new UserBiometricConfig();
            final Executor executor = ContextCompat.getMainExecutor(this);
            this.promptWrapper = new BiometricPromptWrapper(new BiometricPrompt(this, executor, authCallback), promptInfo, authCallback, BiometricKeyManager.getInstance());
            this.promptWrapper.authenticate();
        }
        else {
            this.authMethod = "PPP_LOCK_SCREEN";
            final Intent intent = new Intent(this, LockScreenActivity.class);
            // The legacy flag defaults to true; both branches deliver request code 4242 to the
            // presenter.
            if (FeatureFlagChecker.isFeatureEnabled("security_preferences_activity_result_legacy_enabled", true)) {
                this.startActivityForResult(intent, 4242);
            }
            else {
                this.lockScreenLauncher.launch(intent, null);
            }
        }
    }

    public void showDeviceCredentialPrompt() {
        final KeyguardManager keyguardManager = (KeyguardManager)this.getSystemService("keyguard");
        // Without a secure keyguard, nothing is launched and no result is reported, yet the caller
        // still records its authMethod.
        if (keyguardManager.isKeyguardSecure()) {
            this.startActivityForResult(keyguardManager.createConfirmDeviceCredentialIntent(this.getString(StringResources.userbiometrics_core_title_mixed_ppp_text), ""), 42);
        }
    }
}

/*
 * Turns the device's biometric and PPP state into a ScreenLockLevel, renders it onto the settings
 * activity's view binding, and starts the transaction flow that changes that state. lockLevel
 * stays null until refreshLockState runs, which the activity calls on start and after every
 * activity result. sendTransaction launches with request code 3. The activity answers a RESULT_OK
 * result for that code by flipping the PPP flag and refreshing again.
 */
package com.quanerex.android.security.security_ui.securitysettings.mp;

import android.view.View;

import androidx.annotation.NonNull;

import com.quanerex.android.andesui.message.type.AndesMessageType;
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus;
import com.quanerex.android.security.security_preferences.ScreenLockManager;
import com.quanerex.android.security.security_preferences.TransactionInformation;
import com.quanerex.android.security.security_ui.StringResourceIds;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;

public final class ScreenLockPresenter {

    public final ScreenLockStateManager provider;
    public final ScreenLockTracker tracker;
    public final ScreenLockSettingsActivity activity;

    /**
     * Holds the last level computed by refreshLockState and is null before its first call.
     */
    public ScreenLockLevel lockLevel;

    public ScreenLockPresenter(@NonNull final ScreenLockSettingsActivity activity,
                               @NonNull final ScreenLockStateManager provider,
                               @NonNull final ScreenLockTracker tracker) {
        this.provider = provider;
        this.tracker = tracker;
        this.activity = activity;
    }

    /**
     * Builds the transaction under the "security-settings" key with the given type. Only the
     * "DISABLE_PPP" type gets the cancel string as a custom fallback resource.
     */
    public void sendTransaction(final String transactionType) {
        TransactionInformation.Builder builder = new TransactionInformation.Builder("security-settings");
        builder.putData("transaction.type", transactionType);

        if ("DISABLE_PPP".equals(transactionType)) {
            TransactionInformation.setCustomFallbackResourceOf(builder.information, StringResourceIds.security_ui_cancel);
        }
        // Request code 3 must match the branch in ScreenLockSettingsActivity.onActivityResult that
        // toggles PPP on success.
        provider.launch(activity, builder.information, 3);

    }

    /**
     * Checks hardware first, then enrollment, then the PPP flag, so the PPP flag only matters once
     * a fingerprint is enrolled.
     */
    public void refreshLockState() {

        if (provider.screenLockManager.isFingerprintSupported()) {
            if (provider.screenLockManager.isFingerprintEnrolled()) {
                lockLevel = ScreenLockManager.isPppDisabled() ? ScreenLockLevel.FINGERPRINT_ENROLLED_PPP_DISABLED : ScreenLockLevel.FINGERPRINT_ENROLLED_PPP_ENABLED;
            } else {
                lockLevel = ScreenLockLevel.FINGERPRINT_NOT_ENROLLED;
            }
        } else {
            lockLevel = ScreenLockLevel.NO_FINGERPRINT_HARDWARE;
        }

        // Maps each level to (advice, pppDisabled, enrolled). For example,
        // FINGERPRINT_NOT_ENROLLED gives (true, false, true): a warning to activate biometrics,
        // the biometrics section shown, the biometric switch unchecked and the PPP switch checked.
        // All four levels are listed, and default shares the PPP-enabled branch.
        switch (lockLevel) {
            case NO_FINGERPRINT_HARDWARE:
                updateLayout(true, false, false);
                break;
            case FINGERPRINT_NOT_ENROLLED:
                updateLayout(true, false, true);
                break;
            case FINGERPRINT_ENROLLED_PPP_DISABLED:
                updateLayout(false, true, true);
                break;
            case FINGERPRINT_ENROLLED_PPP_ENABLED:
            default:
                updateLayout(false, false, true);
                break;
        }
    }

    /**
     * The enrolled flag is true for every level except NO_FINGERPRINT_HARDWARE. When it is false,
     * the message is always the neutral weak-PPP advice, and the biometrics section and PPP
     * subtitle are hidden.
     */
    public void updateLayout(final boolean advice, final boolean pppDisabled, final boolean enrolled) {
        // The advice message is made visible on every call, whatever the level.
        activity.binding.adviceMessage.setVisibility(View.VISIBLE);

        if (enrolled) {
            if (advice) {
                activity.binding.adviceMessage.setType(AndesMessageType.WARNING);
                activity.binding.adviceMessage.bodyTextView.setText(StringResourceIds.security_ui_revamp_advice_activate_biometrics);

            } else {
                activity.binding.adviceMessage.setType(pppDisabled ? AndesMessageType.SUCCESS : AndesMessageType.WARNING);
                activity.binding.adviceMessage.bodyTextView.setText(pppDisabled ? StringResourceIds.security_ui_revamp_advice_success : StringResourceIds.security_ui_revamp_advice_disable_ppp);

            }
        } else {
            activity.binding.adviceMessage.setType(AndesMessageType.NEUTRAL);
            activity.binding.adviceMessage.bodyTextView.setText(StringResourceIds.security_ui_revamp_advice_weak_ppp);
        }

        activity.binding.biometricsLayout.setVisibility(enrolled ? View.VISIBLE : View.GONE);

        // The biometric switch follows advice, not enrolled, so it is unchecked for both the
        // no-hardware and not-enrolled levels.
        activity.binding.biometricSwitch.setStatus(advice ? AndesSwitchStatus.UNCHECKED : AndesSwitchStatus.CHECKED);
        // New listeners replace the earlier ones on each refresh, with 0 for the biometric switch
        // and 1 for the PPP switch.
        activity.binding.biometricSwitch.setOnClickListener(new ScreenLockClickListener(activity, 0));

        activity.binding.pppSwitch.setStatus(pppDisabled ? AndesSwitchStatus.UNCHECKED : AndesSwitchStatus.CHECKED);
        activity.binding.pppSwitch.setOnClickListener(new ScreenLockClickListener(activity, 1));

        activity.binding.pppSubtitleTextView.setVisibility(enrolled ? View.VISIBLE : View.GONE);

    }
}

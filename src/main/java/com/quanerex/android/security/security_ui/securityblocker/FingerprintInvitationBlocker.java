/*
 * Drives the screen that invites a user with no enrolled biometrics to set them up, building on
 * the shared SecurityBlockerFlow. onEnrollmentSuccess fills the activity's views and attaches
 * FingerprintActivityClickListener to both buttons. The action button sends the user to settings
 * under request code 1001, and handleActivityResult closes the screen if biometrics are enrolled
 * on return. Declining instead writes per-user preferences, logs an event and finishes. The phase
 * field tags every event and lets RetryFingerprintInvitationBlocker reuse this flow as a second
 * attempt.
 */
package com.quanerex.android.security.security_ui.securityblocker;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.security.security_preferences.FingerprintPreferences;
import com.quanerex.android.security.security_preferences.ScreenLockManagerHandoff;
import com.quanerex.android.security.security_preferences.api.FaceStatusFetcher;
import com.quanerex.android.security.security_ui.SecurityUiPreferences;
import com.quanerex.android.security.security_ui.SettingsIntentResolver;
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;
import com.quanerex.android.security.security_ui.utils.SecurityBlockerUtils;

public class FingerprintInvitationBlocker extends SecurityBlockerFlow {

    /**
     * Supplies the settings intent that the action button launches; the click listener skips the
     * launch when this returns null.
     */
    public final SettingsIntentResolver presenter;
    public final SecurityBlockerSuggestEnrollFingerprintActivity activity;
    /**
     * Not final, so the retry subclass can replace INVITATION with RETRY after this constructor
     * runs; its toString value is sent as the phase of every event.
     */
    public BiometricInvitationPhase phase;

    public FingerprintInvitationBlocker(@NonNull SecurityBlockerSuggestEnrollFingerprintActivity activity,
                                        @NonNull ScreenLockStateManager provider,
                                        int blockerType,
                                        @Nullable String entryPoint,
                                        @Nullable String sourceFlow,
                                        @NonNull ScreenLockTracker tracker,
                                        @NonNull SecurityUiPreferences preferences,
                                        @NonNull SecurityBlockerUtils utils,
                                        @NonNull FaceStatusFetcher faceStatusFetcher,
                                        @NonNull RemoteConfig remoteDataSource,
                                        @NonNull SettingsIntentResolver presenter) {
        super(activity, provider, blockerType, entryPoint, sourceFlow, tracker, preferences, utils, faceStatusFetcher, remoteDataSource);
        this.origin = "activate_security_success";
        this.activity = activity;
        this.presenter = presenter;
        this.phase = BiometricInvitationPhase.INVITATION;
    }

    @Override
    public final void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The superclass handles the result first; this class then acts only on the return from
        // settings.
        super.handleActivityResult(requestCode, resultCode, data);
        // 1001: returning from the security settings screen
        if (requestCode == 1001 && provider.screenLockManager.isBiometricsSupported() && provider.screenLockManager.isBiometricsEnrolled()) {
            // If biometrics are unsupported or still not enrolled, nothing happens and the
            // invitation stays open for another try or a decline.
            recordInvitationShown();

            String phase = this.phase.toString();
            ScreenLockTracker.TrackContext context = new ScreenLockTracker.TrackContext(provider);
            context.builder = MeliDataTracker.trackApp("/screenlock/biometric_invitation/biometric_enrolled");
            context.withEnrollmentStatus();
            context.withOsStatus();
            context.builder.withData("phase", phase);
            context.builder.send();
            // Finishing comes last, so the preference writes and the enrolled event are both
            // recorded before the screen closes.
            activity.finish();
        }
    }

    @Override
    public final void onEnrollmentSuccess() {
        SecurityBlockerSuggestEnrollFingerprintActivity activity = this.activity;
        activity.binding.titleView.setText(activity.getString(activity.getTitleText()));
        activity.binding.descriptionView.setText(activity.getDescription());
        // Type 0 makes the action button open settings; type 1 on the fallback button declines.
        activity.binding.actionButton.setOnClickListener(new FingerprintActivityClickListener(activity, 0));
        activity.binding.fallbackButton.setHierarchy(activity.getButtonHierarchy());
        activity.binding.fallbackButton.setText(activity.getString(activity.getSecondaryButtonText()));
        activity.binding.fallbackButton.setOnClickListener(new FingerprintActivityClickListener(activity, 1));
    }

    /**
     * Marks the invitation as answered for the current user by clearing the ask flag and storing
     * the current time in milliseconds as the last check. Each write is skipped separately when no
     * user id is available, so with no current user nothing is stored. Both decline and a
     * successful enrollment call this method, and the retry subclass overrides it.
     */
    public void recordInvitationShown() {
        String userId = ScreenLockManagerHandoff.getCurrentUserId();
        if (userId != null) {
            FingerprintPreferences.INSTANCE.putBooleanValue("user.ask.active.biometric.invitation.{0}", userId, false);
        }

        String currentUserId = ScreenLockManagerHandoff.getCurrentUserId();
        if (currentUserId != null) {
            FingerprintPreferences.INSTANCE.putLongValue(System.currentTimeMillis(), "user.ask.active.biometric.lastCheck.{0}", currentUserId);
        }
    }

    /**
     * Preferences are written and the event is sent before the activity finishes.
     */
    public void decline() {
        recordInvitationShown();
        trackDecline();
        activity.finish();
    }

    public final void trackDecline() {
        String phase = this.phase.toString();
        ScreenLockTracker.TrackContext context = new ScreenLockTracker.TrackContext(provider);
        // This uses trackEvent, while the enrolled result in handleActivityResult uses trackApp.
        context.builder = MeliDataTracker.trackEvent("/screenlock/biometric_invitation/decline");
        context.withEnrollmentStatus();
        context.withOsStatus();
        context.builder.withData("phase", phase);
        context.builder.send();
    }
}

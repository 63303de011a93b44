/*
 * Runs the fingerprint invitation a second time by reusing FingerprintInvitationBlocker with phase
 * RETRY, so its events carry that phase. It changes what is stored when the invitation is
 * answered: it writes a separate retry flag and no last-check time. On decline it opens the
 * blocker recommendations before closing.
 */
package com.quanerex.android.security.security_ui.securityblocker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.security.security_preferences.FingerprintPreferences;
import com.quanerex.android.security.security_preferences.ScreenLockManagerHandoff;
import com.quanerex.android.security.security_preferences.api.FaceStatusFetcher;
import com.quanerex.android.security.security_ui.SecurityUiPreferences;
import com.quanerex.android.security.security_ui.SettingsIntentResolver;
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;
import com.quanerex.android.security.security_ui.utils.SecurityBlockerUtils;

public class RetryFingerprintInvitationBlocker extends FingerprintInvitationBlocker {

    public RetryFingerprintInvitationBlocker(@NonNull SecurityBlockerSuggestEnrollFingerprintActivity activity,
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
        super(activity,
                provider,
                blockerType,
                entryPoint,
                sourceFlow,
                tracker,
                preferences,
                utils,
                faceStatusFetcher,
                remoteDataSource,
                presenter);
        // Set after super returns, replacing the INVITATION value the parent constructor assigns.
        this.phase = BiometricInvitationPhase.RETRY;
    }

    @Override
    public final void recordInvitationShown() {
        String current = ScreenLockManagerHandoff.getCurrentUserId();

        if (current != null) {
            FingerprintPreferences.INSTANCE.putBooleanValue("user.ask.active.biometric.retry.{0}", current, false);
        }
    }

    @Override
    public final void decline() {
        recordInvitationShown();
        trackDecline();
        SecurityBlockerSuggestEnrollFingerprintActivity activity = this.activity;
        // The recommendations are started before finish, so the decline leads to the
        // recommendations screen, whereas the parent decline only finishes.
        activity.startBlockerRecommendations("scenario_3");
        activity.finish();
    }
}

/*
 * Presenter for the mixed-use question. On enrollment success it only tracks a scenario_2 event,
 * and it then acts on the user's answer. Choosing to disable the fallback updates per-user flags,
 * turns the screen lock on and opens congrats. The other answer starts the survey screen for a
 * result, carrying the last intent, blocker type and flow id.
 */
package com.quanerex.android.security.security_ui.securityblocker;

import android.content.Intent;
import android.net.Uri;

import com.quanerex.android.commons.utils.intent.SafeIntent;
import com.quanerex.android.security.security_ui.SecurityUiPreferences;
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;
import com.quanerex.android.security.security_ui.utils.SecurityBlockerUtils;
import com.quanerex.android.security.security_preferences.ScreenLockManager;
import com.quanerex.android.security.security_preferences.UserPreferences;
import com.quanerex.android.security.security_preferences.UserSession;
import com.quanerex.android.security.security_preferences.api.FaceStatusFetcher;
import com.quanerex.android.security.security_preferences.track.EnrollmentType;

public class MixedUseAskPresenter extends SecurityBlockerFlow {
    public final SecurityBlockerMixedUseAskActivity activity;

    public MixedUseAskPresenter(SecurityBlockerMixedUseAskActivity securityBlockerMixedUseAskActivity, ScreenLockStateManager screenLockStateManager, int i, String str, String str2, ScreenLockTracker screenLockTracker, SecurityUiPreferences securityUiPreferences, SecurityBlockerUtils securityBlockerUtils, FaceStatusFetcher faceStatusFetcher, RemoteConfig remoteConfig) {
        super(securityBlockerMixedUseAskActivity, screenLockStateManager, i, str, str2, screenLockTracker, securityUiPreferences, securityBlockerUtils, faceStatusFetcher, remoteConfig);
        this.origin = "activate_security_success";
        this.activity = securityBlockerMixedUseAskActivity;
    }

    @Override
    public void onEnrollmentSuccess() {
        ScreenLockTracker.buildMixedUseAskEvent(this.provider, "scenario_2").send();
    }

    public void handleFallbackChoice(boolean disableFallback) {
        SecurityBlockerMixedUseAskActivity activity = this.activity;
        if (disableFallback) {
            ScreenLockManager screenLockManager = this.provider.screenLockManager;
            // Both user flags are keyed by the current user id. With a null id nothing is written
            // or enabled, but congrats still opens.
            String userId = UserSession.getUserId();
            if (userId != null) {
                UserPreferences.INSTANCE.putUserFlag("user.candidate.ask.fallback.disable.{0}", userId, false);
                EnrollmentType type = EnrollmentType.DISABLED_FALLBACK_AUTHORIZATION;
                // The id is read again before enabling, so the lock is turned on and the
                // auto-enrolled flag set only if a user is still present then.
                String currentUserId = UserSession.getUserId();
                if (currentUserId != null) {
                    screenLockManager.setScreenLockEnabled(true, type);
                    UserPreferences.INSTANCE.putUserFlag("user.biometric.auto.enrolled.{0}", currentUserId, true);
                }
            }
            activity.openCongrats();
        } else {
            Intent intent = new SafeIntent(activity.getApplicationContext(), Uri.parse("security-ui://blocker-mixed-use-survey"));
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: if the survey is already in the task,
            // the activities above it are cleared instead of a second copy being stacked.
            intent.addFlags(67108864);
            intent.putExtra("last.intent", activity.lastIntent);
            intent.putExtra("type.blocker", activity.blockerType);
            intent.putExtra("flowId.text", activity.flowId);
            // Request code 5001 marks the survey's result when it comes back to this activity.
            activity.startActivityForResult(intent, 5001);
        }
    }
}

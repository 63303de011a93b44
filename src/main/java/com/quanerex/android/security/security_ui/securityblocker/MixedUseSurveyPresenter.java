/*
 * Presenter for the mixed-use survey screen. Its only override, onEnrollmentSuccess, sends a
 * single tracking event for the /screenlock/mixed_use_survey path. It builds the event with
 * ScreenLockTracker.EventBuilder bound to the provider, puts in that path's track builder, adds
 * enrollment status and current state, then sends. Unlike its sibling presenters it does not set
 * origin in its constructor.
 */
package com.quanerex.android.security.security_ui.securityblocker;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.security.security_ui.SecurityUiPreferences;
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;
import com.quanerex.android.security.security_ui.utils.SecurityBlockerUtils;
import com.quanerex.android.security.security_preferences.api.FaceStatusFetcher;

public class MixedUseSurveyPresenter extends SecurityBlockerFlow {
    public final SecurityBlockerMixedUseSurveyActivity activity;

    public MixedUseSurveyPresenter(SecurityBlockerMixedUseSurveyActivity securityBlockerMixedUseSurveyActivity,
                            ScreenLockStateManager screenLockStateManager, int i, String str, String str2,
                            ScreenLockTracker screenLockTracker, SecurityUiPreferences securityUiPreferences,
                            SecurityBlockerUtils securityBlockerUtils, FaceStatusFetcher faceStatusFetcher, RemoteConfig remoteConfig) {
        super(securityBlockerMixedUseSurveyActivity, screenLockStateManager, i, str, str2, screenLockTracker, securityUiPreferences, securityBlockerUtils, faceStatusFetcher, remoteConfig);
        this.activity = securityBlockerMixedUseSurveyActivity;
    }

    @Override
    public final void onEnrollmentSuccess() {
        ScreenLockTracker.EventBuilder eventBuilder = new ScreenLockTracker.EventBuilder(this.provider);
        eventBuilder.trackBuilder = MeliDataTracker.f("/screenlock/mixed_use_survey");
        eventBuilder.addEnrollmentStatus();
        eventBuilder.addCurrentState();
        eventBuilder.trackBuilder.send();
    }
}

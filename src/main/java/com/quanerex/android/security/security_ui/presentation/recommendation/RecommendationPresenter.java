/*
 * Presenter for the recommendations screen, built on the shared security blocker flow. Besides the
 * superclass inputs it keeps the scenario label, which may be null when the activity received
 * none, and the concrete activity. Its enrollment success hook sends a view tracking event for
 * "/screenlock/recommendation" that carries enrollment status, OS status and that scenario.
 */
package com.quanerex.android.security.security_ui.presentation.recommendation;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.security.security_preferences.api.FaceStatusFetcher;
import com.quanerex.android.security.security_ui.SecurityUiPreferences;
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.securityblocker.SecurityBlockerFlow;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker.TrackContext;
import com.quanerex.android.security.security_ui.utils.SecurityBlockerUtils;

/**
 * Presenter for recommendations screen
 */
public class RecommendationPresenter extends SecurityBlockerFlow {
    public final String scenery;
    public final RecommendationsPppActivity activity5;

    public RecommendationPresenter(RecommendationsPppActivity activity,
                                   ScreenLockStateManager provider,
                                   int requestCode,
                                   String flow,
                                   String typeFrom,
                                   ScreenLockTracker tracker,
                                   SecurityUiPreferences preferences,
                                   SecurityBlockerUtils utils,
                                   FaceStatusFetcher faceStatusFetcher,
                                   RemoteConfig remoteDataSource,
                                   String scenery) {
        super(activity, provider, requestCode, flow, typeFrom, tracker, preferences, utils,
                faceStatusFetcher, remoteDataSource);
        this.scenery = scenery;
        activity5 = activity;
    }

    /**
     * Builds the event step by step. The tracking context starts from the state manager, its
     * builder is replaced with a view event for the recommendation path, enrollment status, OS
     * status and scenario are added after that assignment, and the event is sent last. Sending
     * before the setters would drop those fields.
     */
    @Override
    public final void onEnrollmentSuccess() {
        TrackContext trackContext = new TrackContext(provider);
        trackContext.trackBuilder = MeliDataTracker.trackView("/screenlock/recommendation");
        trackContext.setEnrollmentStatus();
        trackContext.setOsStatus();
        trackContext.setScenario(scenery);
        trackContext.trackBuilder.send();
    }
}

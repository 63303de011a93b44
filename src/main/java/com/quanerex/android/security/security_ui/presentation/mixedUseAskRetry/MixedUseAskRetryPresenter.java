/*
 * Handles the mixed-use authorization retry scenario on top of the shared mixed-use presenter. It
 * sends a tracking event labelled "scenario_2_retry" on enrollment success. When the user picks a
 * fallback, it either records a password fallback and opens the congrats screen, or opens the
 * recommendations screen with the same label.
 */
package com.quanerex.android.security.security_ui.presentation.mixedUseAskRetry;

import com.quanerex.android.security.security_preferences.api.FaceStatusFetcher;
import com.quanerex.android.security.security_preferences.track.EnrollmentType;
import com.quanerex.android.security.security_ui.SecurityUiPreferences;
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.securityblocker.MixedUseAskPresenter;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;
import com.quanerex.android.security.security_ui.utils.SecurityBlockerUtils;

/**
 * Presenter for scenario 2 retry
 */
public class MixedUseAskRetryPresenter extends MixedUseAskPresenter {

    /**
     * Keeps the activity under its concrete type so that openCongrats and
     * startBlockerRecommendations can be called on it directly.
     */
    public final MixedUseAskRetryActivity activity3;

    public MixedUseAskRetryPresenter(MixedUseAskRetryActivity activity,
                                     ScreenLockStateManager provider,
                                     int requestCode, String flow, String typeFrom,
                                     ScreenLockTracker tracker,
                                     SecurityUiPreferences preferences,
                                     SecurityBlockerUtils utils,
                                     FaceStatusFetcher faceStatusFetcher,
                                     RemoteConfig remoteDataSource) {
        super(activity, provider, requestCode, flow, typeFrom, tracker, preferences, utils, faceStatusFetcher, remoteDataSource);
        activity3 = activity;
    }

    @Override
    public final void onEnrollmentSuccess() {
        ScreenLockTracker.trackMixedUseAsk(provider, "scenario_2_retry").send();
    }

    /**
     * When usePassword is true, the fallback state is stored first with the retry-specific
     * enrollment type, and only then does the congrats screen open. When it is false, no state is
     * written. The label "scenario_2_retry" matches one of the two values
     * RecommendationsPppActivity checks to show its back toolbar.
     */
    @Override
    public final void handleFallbackChoice(boolean usePassword) {
        if (usePassword) {
            provider.updateFallbackState(true, EnrollmentType.DISABLED_FALLBACK_RETRY_AUTHORIZATION);
            activity3.openCongrats();
        } else {
            activity3.startBlockerRecommendations("scenario_2_retry");
        }
    }
}

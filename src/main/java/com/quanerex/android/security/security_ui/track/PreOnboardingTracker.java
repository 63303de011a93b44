package com.quanerex.android.security.security_ui.track;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;

/**
 * Reports the reauth steps of the pre-onboarding flow as security blocker tracks, with scenario
 * "pre_onboarding". The origin is sent as "from".
 */
public class PreOnboardingTracker extends ScreenLockTracker {

    public final String origin;

    public PreOnboardingTracker(final String origin) {
        this.origin = origin;
    }

    /**
     * On a successful result builds the pre-onboarding finish track, otherwise the default reauth end track.
     *
     * @param manager           - the provider used for reading the current screen lock state
     * @param operationId       - the id of the flow
     * @param result            - the result of the flow
     * @param withReauthEnabled - if reauth validation is used
     */
    @Override
    public TrackBuilder trackReauthEnd(@NonNull final ScreenLockStateManager manager,
                                       @Nullable final String operationId,
                                       @NonNull final String result,
                                       final boolean withReauthEnabled) {
        // Exact, case-sensitive match, so only "success" takes this branch. A null result throws
        // NullPointerException here.
        if (result.equals("success")) {
            TrackBuilder builder = MeliDataTracker.trackApp("/screenlock/security_blocker/pre_onboarding/finish");
            TrackContext context = new TrackContext(builder, manager);
            context.setEnrollmentStatus();
            context.setOsStatus();
            context.setConfig();
            context.setScenario("pre_onboarding");
            context.builder.withData("from", origin);
            // The pre-onboarding blocker is always reported as not dismissible.
            context.builder.withData("dismissible", "disabled");
            // Sent as a boolean, not as the "enabled"/"disabled" strings the other flags use.
            context.builder.withData("with_reauth_validation", withReauthEnabled);
            context.setBlockerStyle();
            return context.builder;
        } else {
            return super.trackReauthEnd(manager, operationId, result, withReauthEnabled);
        }
    }

    /**
     * Builds the confirmation event of the security blocker.
     *
     * @param manager     - the provider used for reading the current screen lock state
     * @param operationId - the id of the running flow
     */
    @Override
    public TrackBuilder trackReauthStart(@NonNull final ScreenLockStateManager manager,
                                         @Nullable final String operationId) {
        // The start of reauth is reported as the blocker's ok event. A null trackId means no
        // flow_id is attached.
        TrackBuilder startContext = MeliDataTracker.trackEvent("/screenlock/security_blocker/ok");
        return trackWithBuilder(startContext, manager, "pre_onboarding",
                origin, false, null);
    }

    /**
     * Builds the view track of the security blocker.
     *
     * @param manager     - the provider used for reading the current screen lock state
     * @param operationId - the id of the running flow
     */
    @Override
    public TrackBuilder trackReauth(@NonNull final ScreenLockStateManager manager,
                                    @Nullable final String operationId) {
        // Sends the same data as the start event, but on the blocker's view path.
        final TrackBuilder viewBuilder = MeliDataTracker.trackView("/screenlock/security_blocker");
        return trackWithBuilder(viewBuilder, manager, "pre_onboarding",
                origin, false, null);
    }
}

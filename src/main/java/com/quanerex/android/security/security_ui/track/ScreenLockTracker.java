/*
 * Assembles analytics track payloads for screen lock events and views. Each method builds a
 * TrackContext, which reads enrollment, OS lock and app-lock timeout state once at construction.
 * The method then attaches a TrackBuilder, either passed in or obtained from MeliDataTracker for a
 * fixed path, calls the context's setters to add keyed data, and returns that builder to the
 * caller. The setters write through the context's builder, so it must be assigned before any
 * setter runs.
 */
package com.quanerex.android.security.security_ui.track;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.security.security_preferences.LockTimeState;
import com.quanerex.android.security.security_preferences.ScreenLockManager;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;

import java.util.HashMap;
import java.util.Map;

public class ScreenLockTracker {

    /**
     * Holds a snapshot of lock state taken at construction. Later changes to enrollment or OS
     * settings are not reflected in an existing context.
     */
    public static class TrackContext {

        public final boolean openingLock;
        public final boolean transaction;
        public final boolean enrollmentEnabled;
        public final boolean hasBiometrics;
        public final boolean hasBasicScreenlock;
        public final long openingCustomSeconds;

        /**
         * Left null by the single-argument constructor and assigned afterwards by callers. Every
         * setter dereferences it, so calling one first would throw a NullPointerException.
         */
        public TrackBuilder builder;

        public TrackContext(@NonNull final ScreenLockStateManager manager) {
            openingLock = ScreenLockManager.isEnrolledApp();
            transaction = ScreenLockManager.migrateEnrolledFlow();
            // Enrollment counts as enabled when either the opening lock or the transaction flow
            // reports it, so setEnrollmentStatus writes "disabled" only when both are false.
            enrollmentEnabled = openingLock || transaction;
            hasBiometrics = manager.screenLockManager.isBiometricsEnrolled();
            hasBasicScreenlock = manager.screenLockManager.isScreenLockEnabled();
            // the stored time is in milliseconds
            openingCustomSeconds = LockTimeState.getAppLockTime() / 1000L;
        }

        public TrackContext(@NonNull final TrackBuilder builder,
                            @NonNull final ScreenLockStateManager manager) {
            // Delegating keeps the state snapshot in one constructor; only the builder is added
            // here.
            this(manager);
            this.builder = builder;
        }

        public final void setEnrollmentStatus() {
            builder.withData("enrollment_status", enrollmentEnabled ? "enabled" : "disabled");
        }

        /**
         * Biometrics outrank the basic lock: with both enrolled the value is "biometrics", and
         * "none" is written only when neither is present.
         */
        public final void setOsStatus() {
            if (hasBiometrics) {
                builder.withData("os_status", "biometrics");
            } else if (hasBasicScreenlock) {
                builder.withData("os_status", "basic_screenlock");
            } else {
                builder.withData("os_status", "none");
            }
        }

        /**
         * Sends a nested map under "config" instead of flat keys. The flags become "enabled" or
         * "disabled", the timeout is sent as a string of whole seconds (30000 ms gives "30"), and
         * "transaction_custom" is always "0".
         */
        public final void setConfig() {
            final Map<String, Object> config = new HashMap<>();
            config.put("opening_lock", openingLock ? "enabled" : "disabled");
            config.put("transaction", transaction ? "enabled" : "disabled");
            config.put("opening_custom", String.valueOf(openingCustomSeconds));
            config.put("transaction_custom", String.valueOf(0));
            builder.withData("config", config);
        }

        public final void setScenario(final String scenario) {
            builder.withData("scenario", scenario);
        }

        // andes-x only when the migration is active and the restyling flag is on
        public final void setBlockerStyle() {
            // Both the migration holder and the feature flag must be true for "andes-x". If either
            // is false, the style falls back to "andes-legacy".
            final boolean migrated = MigrationAssistantStateHolder.enabled;
            final boolean featureEnabled = FeatureFlagChecker.isFeatureEnabled("security_preferences_restyling_security_blocker",
                    true);
            builder.withData("style", migrated && featureEnabled ? "andes-x" : "andes-legacy");
        }

        /**
         * Follows the same rule as setBlockerStyle but checks a different flag. Both setters write
         * the "style" key, so a builder holds only the value from whichever ran last.
         */
        public final void setAppLockStyle() {
            final boolean migrated = MigrationAssistantStateHolder.enabled;
            final boolean featureEnabled = FeatureFlagChecker.isFeatureEnabled("security_preferences_restyling_applock", true);
            builder.withData("style", migrated && featureEnabled ? "andes-x" : "andes-legacy");
        }
    }

    /**
     * Fills a builder supplied by the caller instead of creating one, so the caller chooses the
     * track path. "flow_id" is added only when trackId is non-null, and the blocker style is
     * written last.
     */
    public static TrackBuilder trackWithBuilder(final TrackBuilder builder,
                                                final ScreenLockStateManager manager,
                                                final String scenario,
                                                final String blockerFlow,
                                                final boolean dismissible,
                                                final String trackId) {
        final TrackContext context = new TrackContext(builder, manager);
        context.setEnrollmentStatus();
        context.setOsStatus();
        context.setConfig();
        context.setScenario(scenario);
        context.builder.withData("from", blockerFlow);
        context.builder.withData("dismissible", dismissible ? "enabled" : "disabled");
        if (trackId != null) {
            context.builder.withData("flow_id", trackId);
        }
        context.setBlockerStyle();
        return context.builder;
    }

    public static TrackBuilder trackBlockerLaunch(@NonNull final ScreenLockStateManager manager,
                                                  @NonNull final String scenario,
                                                  @NonNull final String blockerFlow,
                                                  final int blockerType,
                                                  @Nullable final String extraInfo) {

        // A null extraInfo becomes "not_apply", so "launch_extra_info" is always present in the
        // launch event.
        final String launchExtraInfo = (extraInfo == null) ? "not_apply" : extraInfo;
        final TrackBuilder builder = MeliDataTracker.trackEvent("/screenlock/security_blocker/launch");
        final TrackContext launchContext = new TrackContext(builder, manager);

        launchContext.setEnrollmentStatus();
        launchContext.setOsStatus();
        launchContext.setConfig();
        launchContext.setScenario(scenario);
        // blockerType is passed as an int, unlike the other values, which are strings.
        launchContext.builder.withData("blocker_type", blockerType);
        launchContext.builder.withData("from", blockerFlow);
        launchContext.builder.withData("launch_extra_info", launchExtraInfo);
        launchContext.setBlockerStyle();
        return launchContext.builder;
    }

    /**
     * Builds a view track that uses origin as the scenario. It records enrollment and OS status
     * but no config or style.
     */
    public static TrackBuilder trackMixedUseAsk(final ScreenLockStateManager manager,
                                                final String origin) {
        final TrackContext context = new TrackContext(manager);
        context.builder = MeliDataTracker.trackView("/screenlock/mixed_use_ask");
        context.setEnrollmentStatus();
        context.setOsStatus();
        context.setScenario(origin);
        return context.builder;
    }

    public static TrackBuilder trackOdrFailed(final ScreenLockStateManager manager,
                                              final String theme,
                                              final String resourceName,
                                              final String resourceType,
                                              final String errorDescription) {
        // Only the context's builder is used here: theme, resource and error details are written
        // directly, with "error_code" fixed to "not_apply".
        final TrackContext context = new TrackContext(manager);
        context.builder = MeliDataTracker.trackApp("/screenlock/odr_failed");
        context.builder.withData("theme", theme);
        context.builder.withData("resource_name", resourceName);
        context.builder.withData("resource_type", resourceType);
        context.builder.withData("error_code", "not_apply");
        context.builder.withData("error_description", errorDescription);
        return context.builder;
    }

    /**
     * Start event of reauthentication, with enrollment and OS status. "operation_id" is written
     * only when requestId is non-null, the same as in trackReauthEnd.
     */
    public TrackBuilder trackReauthStart(@NonNull final ScreenLockStateManager manager,
                                         @Nullable final String requestId) {
        final TrackContext startContext = new TrackContext(manager);
        startContext.builder = MeliDataTracker.trackEvent("/screenlock/anom_action/reauth/start");
        startContext.setEnrollmentStatus();
        startContext.setOsStatus();
        if (requestId != null) {
            startContext.builder.withData("operation_id", requestId);
        }
        return startContext.builder;
    }

    public TrackBuilder trackReauthEnd(@NonNull final ScreenLockStateManager manager,
                                       @Nullable final String requestId,
                                       @NonNull final String result,
                                       final boolean withValidation) {
        final TrackContext endContext = new TrackContext(manager);
        endContext.builder = MeliDataTracker.trackEvent("/screenlock/anom_action/reauth/end");
        endContext.setEnrollmentStatus();
        endContext.setOsStatus();
        if (requestId != null) {
            endContext.builder.withData("operation_id", requestId);
        }
        // result is written as given, with no mapping to a fixed set of values.
        endContext.builder.withData("result", result);
        return endContext.builder;
    }

    /**
     * Builds the view track of the reauthentication screen.
     *
     * @param manager     - the provider used for reading the current screen lock state
     * @param operationId - the id of the running flow
     */
    public TrackBuilder trackReauth(@NonNull final ScreenLockStateManager manager,
                                    @Nullable final String operationId) {
        // The view track adds the app-lock style rather than the blocker style, so it depends on
        // the applock restyling flag.
        final TrackContext trackContext = new TrackContext(manager);
        trackContext.builder = MeliDataTracker.trackView("/screenlock/anom_action/reauth");
        trackContext.setEnrollmentStatus();
        trackContext.setOsStatus();
        if (operationId != null) {
            trackContext.builder.withData("operation_id", operationId);
        }
        trackContext.setAppLockStyle();
        return trackContext.builder;
    }
}

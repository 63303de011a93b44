/*
 * Builds the tracking events for the start and end of a screen-lock validation and returns each
 * one as a TrackBuilder filled with data fields. Each builder creates a ValidationSnapshot that
 * reads enrollment, biometric and lock-time state from ScreenLockManager and LockTimeState once.
 * The builder and the snapshot's helper methods then add fields to the snapshot's TrackBuilder.
 * The start builder records validationStartTime only while it is still zero, and the end builder
 * stamps validationEndTime and reports the difference. So on a given instance the start call is
 * expected to come before the end call.
 */
package com.quanerex.android.security.security_preferences;

import android.content.Context;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.security.security_preferences.api.domain.FallbackStatus;
import com.quanerex.android.security.security_preferences.data.network.NetworkConnectionChecker;
import com.quanerex.android.security.security_preferences.domain.model.deviceSessionScoring.TrackFraudDomain;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ScreenLockTracker extends AppLockPlaceholder {
    public long validationEndTime;
    /**
     * Both times are epoch milliseconds. Because the start builder writes this only while it is
     * zero, repeated start tracks keep the first recorded time.
     */
    public long validationStartTime;

    /**
     * Assembles the end event from the snapshot and the arguments. requiredTransactionInformation,
     * from and fraudDataDomain are dereferenced, so they must not be null; scene may be null and
     * then falls to the generic enrollment status.
     */
    public final TrackBuilder buildValidationEndTrack(
            String scene,
            TransactionInformation requiredTransactionInformation,
            boolean lockEnabled,
            boolean screenlockValidated,
            Integer screenLockMethodUsed,
            boolean fallbackValidationDisabled,
            String facetecStatus,
            String screenlockContext,
            String from,
            String requestId,
            String facetecStrategy,
            boolean nwsInvoke,
            boolean nwsFeatureEnable,
            TrackFraudDomain fraudDataDomain) {

        validationEndTime = System.currentTimeMillis();
        ValidationSnapshot snapshot = new ValidationSnapshot(
                MeliDataTracker.trackEvent("/screenlock/validation_end"),
                ScreenLockManager.instance,
                LockTimeState.getInstance());

        // In the opening-lock scene the status is "enabled" when the transaction lock is on or the
        // opening lock is off. For example, opening on and transaction off gives "disabled"; the
        // scene is compared ignoring case.
        if ("opening.lock".equalsIgnoreCase(scene)) {
            if (snapshot.transactionEnabled || !snapshot.openingLockEnabled) {
                snapshot.trackBuilder.withData("enrollment_status", "enabled");
            } else {
                snapshot.trackBuilder.withData("enrollment_status", "disabled");
            }
        } else if ("transaction".equalsIgnoreCase(scene)) {
            // This mirrors the opening-lock case. Opening off and transaction on gives "disabled",
            // and every other combination gives "enabled".
            if (snapshot.openingLockEnabled || !snapshot.transactionEnabled) {
                snapshot.trackBuilder.withData("enrollment_status", "enabled");
            } else {
                snapshot.trackBuilder.withData("enrollment_status", "disabled");
            }
        } else {
            snapshot.addEnrollmentStatus();
        }
        snapshot.addOsStatus();

        Map<String, Object> transactionInformation = new HashMap<>();
        // A null amount is reported as "0" (String.valueOf of BigDecimal.ZERO), so the amount
        // field is always a string.
        transactionInformation.put(
                "amount",
                String.valueOf(
                        requiredTransactionInformation.getAmount() == null ? BigDecimal.ZERO
                                : requiredTransactionInformation.getAmount()));
        final String flowId = requiredTransactionInformation.getFlowId();
        // The two settings flows are typed "other", compared ignoring case; any other flow,
        // including a null flowId, is typed by isTransactional. For example, "Security-Settings"
        // gives "other", and a transactional payment flow gives "transactional".
        final String type =
                !"app-screen-lock".equalsIgnoreCase(flowId) && !"security-settings"
                        .equalsIgnoreCase(flowId) ?
                        (requiredTransactionInformation.isTransactional() ? "transactional"
                                : "non_transactional") : "other";
        transactionInformation.put("type", type);
        snapshot.trackBuilder.withData("transaction_information", transactionInformation);

        snapshot.addConfigData();

        Map<String, Object> applockFlowInformation = new HashMap<>();
        applockFlowInformation.put("enabled", lockEnabled ? "enabled" : "disabled");
        // When there is no last-unlock value this is -1; otherwise the value is divided by 1000
        // with integer division, so 61500 becomes 61.
        applockFlowInformation.put("elapsed_time",
                snapshot.lastAuthTime != null ? snapshot.lastAuthTime / 1000 : -1);
        applockFlowInformation.put("screenlock_validated", screenlockValidated);
        snapshot.trackBuilder.withData("applock_flowlock_information", applockFlowInformation);
        // The field is left out entirely when no method code was given, rather than sent as null.
        if (screenLockMethodUsed != null) {
            snapshot.trackBuilder.withData("screenlock_method_used", ValidationMethod.getByCode(screenLockMethodUsed));
        }
        snapshot.trackBuilder.withData("facetec_status", facetecStatus);
        snapshot.trackBuilder.withData("screenlock_context", screenlockContext);
        // An empty from is left out. Lowercasing with Locale.ROOT keeps the value the same
        // whatever the device language is, for example for a dotted capital I.
        if (!from.isEmpty()) {
            snapshot.trackBuilder.withData("from", from.toLowerCase(Locale.ROOT));
        }
        snapshot.trackBuilder.withData("uuid", requestId);
        String currentUserId = ScreenLockManagerHandoff.currentUserId();
        // Without a current user the count stays 0. Otherwise the preference key template is
        // filled with the user id through its {0} placeholder.
        long count = 0;
        if (currentUserId != null) {
            count = FingerprintPreferences.INSTANCE.getLongValue("user.consecutive.screenlock.failed.{0}", currentUserId);
        }
        snapshot.trackBuilder.withData("screenlock_consecutive_failed", count);
        snapshot.trackBuilder.withData("score_invoke", nwsInvoke);
        snapshot.trackBuilder.withData("score_feature_enabled", nwsFeatureEnable);
        Map<String, Object> fraudData = new HashMap<>();
        fraudData.put("fraud_id", fraudDataDomain.fraudId);
        fraudData.put("request_time_ms", fraudDataDomain.requestTimeMs);
        fraudData.put("result", fraudDataDomain.result);
        fraudData.put("has_risk", fraudDataDomain.hasRisk);
        fraudData.put("has_geo_permission", fraudDataDomain.hasGeoPermission);
        fraudData.put("has_geo_data", fraudDataDomain.hasGeoData);
        snapshot.trackBuilder.withData("fraud_data", fraudData);
        // This is a top-level elapsed_time, separate from the one inside the applock map: the
        // whole seconds between start and end. For example, a start of 10000 and an end of 13999
        // give 3.
        return snapshot.trackBuilder
                .withData("elapsed_time", (validationEndTime - validationStartTime) / 1000)
                .withData("flow_id", requiredTransactionInformation.getFlowId())
                .withData("fallback_disabled", fallbackValidationDisabled)
                .withData("design_flavor", "not_apply")
                .withData("strategy_id", facetecStrategy);
    }

    /**
     * Builds the start event. context may be null, which leaves out connection_available, but from
     * must not be null because it is dereferenced.
     */
    public final TrackBuilder buildValidationStartTrack(Context context, String flowId, String providerName, String from, String uuid, String designFlavor) {
        if (validationStartTime == 0) {
            validationStartTime = System.currentTimeMillis();
        }
        ValidationSnapshot snapshot = new ValidationSnapshot(MeliDataTracker.trackEvent("/screenlock/validation_start"),
                ScreenLockManager.instance,
                LockTimeState.getInstance());
        snapshot.addEnrollmentStatus();
        snapshot.addOsStatus();
        snapshot.trackBuilder.withData("screenlock_context", providerName);
        snapshot.trackBuilder.withData("uuid", uuid);
        if (!from.isEmpty()) {
            snapshot.trackBuilder.withData("from", from.toLowerCase(Locale.ROOT));
        }
        if (context != null) {
            NetworkConnectionChecker checker = new NetworkConnectionChecker(context);
            snapshot.trackBuilder.withData("connection_available", checker.isConnected());
        }

        String currentUserId = ScreenLockManagerHandoff.currentUserId();
        long count = 0;
        if (currentUserId != null) {
            count = FingerprintPreferences.INSTANCE.getLongValue("user.applock.consecutive.facetec.count.{0}", currentUserId);
        }
        snapshot.trackBuilder.withData("applock_consecutive_facetec_count", count);
        // Logout availability comes from ScreenLockManager's remote config at the moment the track
        // is built.
        snapshot.trackBuilder.withData("logout_available", ScreenLockManager.instance.remoteConfig.isLogoutEnabled());
        return snapshot.trackBuilder.withData("flow_id", flowId)
                .withData("design_flavor", designFlavor);
    }


    /**
     * Holds the lock and biometric state read once at construction, together with the TrackBuilder
     * it writes to. Later changes to that state do not appear in this snapshot's fields.
     */
    public static class ValidationSnapshot {

        public final long openingCustomTime;
        public final boolean fingerprintHardwareAvailable;
        public final boolean biometricsAvailable;
        public final boolean basicScreenlock;
        public final boolean openingLockEnabled;
        public final boolean transactionEnabled;
        public final boolean screenlockSet;
        public final boolean enrollmentEnabled;
        public final Long lastAuthTime;
        public final long transactionCustomTime;
        public final TrackBuilder trackBuilder;

        /**
         * The enrollment flags, lock times and the app-lock check use static accessors. The
         * biometric and screen-lock checks go through the given manager instance, and the elapsed
         * time goes through the given lockTimeState.
         */
        public ValidationSnapshot(final TrackBuilder trackBuilder, final ScreenLockManager manager, final LockTimeState lockTimeState) {
            this.trackBuilder = trackBuilder;
            openingLockEnabled = ScreenLockManager.isEnrolledApp();
            transactionEnabled = ScreenLockManager.migrateEnrolledFlow();
            // This is true when either the opening lock or the transaction lock is enrolled;
            // addEnrollmentStatus reports it.
            enrollmentEnabled = openingLockEnabled || transactionEnabled;
            biometricsAvailable = manager.isBiometricsEnrolled();
            fingerprintHardwareAvailable = manager.isScreenLockEnabled();
            // Both lock times are divided by 1000 with integer division, so a value of 30500 is
            // stored as 30.
            openingCustomTime = LockTimeState.getAppLockTime() / 1000;
            transactionCustomTime = LockTimeState.getFlowLockTime() / 1000;
            lastAuthTime = lockTimeState.elapsedSinceUnlock();
            screenlockSet = ScreenLockManager.isAppLockPppDisabled();
            basicScreenlock = manager.isBiometricsSupported();
        }

        /**
         * Adds the "config" map with both lock flags written as enabled/disabled and both custom
         * times written as decimal strings.
         */
        public final void addConfigData() {
            Map<String, Object> config = new HashMap<>();
            config.put("opening_lock", openingLockEnabled ? "enabled" : "disabled");
            config.put("transaction", transactionEnabled ? "enabled" : "disabled");
            config.put("opening_custom", String.valueOf(openingCustomTime));
            config.put("transaction_custom", String.valueOf(transactionCustomTime));
            trackBuilder.withData("config", config);
        }

        public final void addEnrollmentStatus() {
            String status = enrollmentEnabled ? "enabled" : "disabled";
            trackBuilder.withData("enrollment_status", status);
        }

        /**
         * The fallback status the server set for the user (ScreenLockManager.getFallbackStatus):
         * app lock and flow lock.
         */
        public final void addFallbackStatus() {
            FallbackStatus fallbackStatus = ScreenLockManager.getFallbackStatus();
            Map<String, Object> status = new HashMap<>();
            status.put("app_lock", fallbackStatus.getAppLock());
            status.put("flow_lock", fallbackStatus.getFlowLock());
            trackBuilder.withData("fallback_status", status);
        }

        /**
         * The biometrics check takes priority. Otherwise, with isScreenLockEnabled true,
         * isBiometricsSupported decides between "basic_screenlock" and "no_fingerprint_hardware",
         * and with it false the status is "none". For example, biometrics false, screen lock true
         * and support false give "no_fingerprint_hardware".
         */
        public final void addOsStatus() {
            String status =
                    biometricsAvailable ? "biometrics" :
                            (fingerprintHardwareAvailable ? (basicScreenlock ? "basic_screenlock" : "no_fingerprint_hardware") : "none");
            trackBuilder.withData("os_status", status);
        }
    }
}

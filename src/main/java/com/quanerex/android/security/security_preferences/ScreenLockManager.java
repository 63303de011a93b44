/*
 * Keeps one app-wide manager that answers screen-lock and app-lock questions for the current user
 * and sends that state to the server. Most checks combine three sources: per-user flags read from
 * FingerprintPreferences under the current user id, device checks from DeviceSecurityChecker and
 * FingerprintUtils, and feature flags. init must run before instance is used, because only the
 * private constructor wires the storage, repository, remote config and status API. Writes such as
 * setAppLockPppDisabled and autoEnrollBiometrics feed sendScreenLockStatus and the event tracker.
 * The activity lifecycle callbacks call the static checks to decide when to launch the app lock.
 */
package com.quanerex.android.security.security_preferences;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.restclient.adapter.bus.RestClientBus;
import com.quanerex.android.security.security_preferences.api.BaseSecurityApi;
import com.quanerex.android.security.security_preferences.api.UpdateReceiver;
import com.quanerex.android.security.security_preferences.api.domain.FallbackStatus;
import com.quanerex.android.security.security_preferences.api.domain.SecurityStatusRequest;
import com.quanerex.android.security.security_preferences.data.localstorage.LocalStorage2;
import com.quanerex.android.security.security_preferences.data.remote.SecurityRemoteConfig;
import com.quanerex.android.security.security_preferences.data.repository.PreferencesRepository;
import com.quanerex.android.security.security_preferences.data.source.PreferencesDataSource;
import com.quanerex.android.security.security_preferences.service.ChallengeSignatureService;
import com.quanerex.android.security.security_preferences.track.EnrollmentType;
import com.quanerex.android.userbiometric.DeviceSecurityChecker;
import com.quanerex.android.userbiometric.FingerprintUtils;

import java.text.MessageFormat;
import java.util.Map;

/**
 * Manager to handle screen lock and app lock logic
 */
public class ScreenLockManager extends ScreenLockManagerHandoff {

    /**
     * Set by init and null until init runs.
     */
    public static ScreenLockManager instance;

    /**
     * Static cache shared by every instance; getAuthType fills it lazily and resetAuthType
     * overwrites it with "undefined".
     */
    public static volatile String authType;

    /**
     * Together with cachedScreenLockEnabled this forms the ten-second cache. The timestamp is read
     * only after the boolean is non-null, so starting with both null never unboxes a null.
     */
    public static Long cachedScreenLockTimestamp;

    public static Boolean cachedScreenLockEnabled;

    /**
     * Read once in the constructor and true only when both revamp flags are on; later flag changes
     * are not seen by this instance.
     */
    public boolean settingsRevampEnabled;

    public DeviceSecurityChecker biometricManager;

    /**
     * Loaded from a string resource; getLockStatusCode handles the value "ml" separately.
     */
    public String platformName;

    public String fsUuid;

    public PreferencesRepository repository;

    public UpdateReceiver securityStatusApi;

    public ChallengeSignatureService statusService;

    /**
     * The activity lifecycle callback sets this to ValidationMethod NONE before it launches the
     * app lock on a return from background.
     */
    public String validationMethod;

    public ScreenLockTracker fallbackTracker;

    /**
     * Leaves every dependency null; only init, through the private constructor, builds a fully
     * wired instance.
     */
    public ScreenLockManager() {
    }

    public static void init(@NonNull final Application application) {
        instance = new ScreenLockManager(application);
    }

    /**
     * Feature flags, the platform name and the FS UUID are read once here; remoteConfig is the
     * inherited field, not a local.
     */
    private ScreenLockManager(@NonNull final Context context) {
        LocalStorage2 localStorage = new LocalStorage2();
        PreferencesDataSource preferencesDataSource = new PreferencesDataSource(localStorage);
        biometricManager = new DeviceSecurityChecker(context);
        remoteConfig = new SecurityRemoteConfig(context);
        fallbackTracker = new ScreenLockTracker();
        repository = new PreferencesRepository(preferencesDataSource);
        securityStatusApi = new UpdateReceiver();
        platformName = context.getResources().getString(R.string.security_preferences_platform);
        fsUuid = MobileDeviceProfileSession.getFSUUID(context);
        settingsRevampEnabled = FeatureFlagChecker.isFeatureEnabled("security_opening_settings_revamp", true)
                && FeatureFlagChecker.isFeatureEnabled("security_opening_settings_security_level", true);
        FeatureFlagChecker.isFeatureEnabled("security_preferences_applock_login_on_trusted_device", true);
    }

    /**
     * Method to determine if intent authenticate is forced or not
     *
     * @return true if it's forced, false if not
     */
    public boolean isForcedIntentAuthenticate() {
        String userId = currentUserId();
        if (userId == null) {
            return false;
        }

        // Because && binds tighter than ||, the result is true when app lock PPP is not disabled
        // and either the forced flag is on, or the candidate flag is on and the user's stored
        // forced-intent value is true. Example: forced off, candidate on, stored value false gives
        // false.
        boolean forceActive = !isAppLockPppDisabled()
                && (FeatureFlagChecker.isFeatureEnabled("security_preferences_forced_intent_authenticate", false)
                || FeatureFlagChecker.isFeatureEnabled("security_preferences_candidate_intent_authenticate", false)
                && FingerprintPreferences.INSTANCE.getBooleanValue("user.forced.intent.authenticate.{0}", userId));

        return forceActive;
    }

    /**
     * Set to the user whether the app lock is disabled, and track the change
     *
     * @param disabled       true if the app lock is disabled
     * @param enrollmentType enrolled type
     */
    public void setAppLockPppDisabled(boolean disabled, EnrollmentType enrollmentType) {
        // Without a logged user nothing is stored, sent or tracked.
        String userId = currentUserId();
        if (userId != null) {
            FingerprintPreferences.INSTANCE.putBooleanValue("user.app.lock.ppp.disable.{0}", userId, disabled);
            // The flag is written first, so the status sent here, which reads
            // isAppLockPppDisabled, already carries the new value.
            sendScreenLockStatus();
            final String type = enrollmentType.toString();
            // The snapshot adds OS and fallback details to one "/screenlock/fallback_change"
            // event. The reported app-lock status is "disabled" when the snapshot's screenlockSet
            // is true.
            ScreenLockTracker.ValidationSnapshot track = new ScreenLockTracker.ValidationSnapshot(
                    MeliDataTracker.trackEvent("/screenlock/fallback_change"), ScreenLockManager.instance,
                    LockTimeState.getInstance());
            track.addOsStatus();
            track.addFallbackStatus();
            final String appLockStatus = track.screenlockSet ? "disabled" : "enabled";
            TrackBuilder trackBuilder = track.trackBuilder;
            trackBuilder.withData("applock_PPP_status", appLockStatus);
            trackBuilder.withData("enrollment_type", type).send();

            // The signature service is refreshed only when one has been assigned and the
            // enroll-update flag is on.
            if (statusService != null
                    && FeatureFlagChecker.isFeatureEnabled("security_preferences_can_update_enroll_screenlock_server",
                    false)) {
                statusService.refresh();
            }
        }
    }

    /**
     * Sends the current screen lock status of the device to the server
     */
    public void sendScreenLockStatus() {
        if (FeatureFlagChecker.isFeatureEnabled("security_preferences_send_screenlock_status", true)) {
            boolean screenLockEnabled = isScreenLockEnabled();
            boolean enrolledApp = isEnrolledApp();
            // migrateEnrolledFlow can move the old enrolled key into the new one, so sending
            // status may also rewrite preferences.
            boolean enrolledFlow = migrateEnrolledFlow();
            String lockType = getLockType();
            boolean appLockPppDisabled = isAppLockPppDisabled();
            SecurityStatusRequest request = new SecurityStatusRequest(fsUuid, screenLockEnabled, enrolledApp,
                    enrolledFlow, lockType, appLockPppDisabled);
            boolean challengeV1Enabled = FeatureFlagChecker.isFeatureEnabled(
                    "security_preferences_is_challenge_v1_enabled", false);
            BaseSecurityApi api = securityStatusApi;
            RestClientBus.register(api);
            // With the challenge-v1 flag on, the path gets a "v1/" prefix; both paths carry the
            // same request body.
            String path = challengeV1Enabled ? "v1/user/devices/screenlock/status" : "user/devices/screenlock/status";
            api.service.updateSecurityStatus(path, request);
        }
    }

    /**
     * Method to get the fallback status configured by the product.
     *
     * @return the fallback status
     */
    public static FallbackStatus getFallbackStatus() {
        // Each call builds a fresh snapshot from the per-user keys, so values written later are
        // seen only by a new call. The validation counters are not part of this snapshot and are
        // read directly from preferences.
        String userId = currentUserId();
        FingerprintPreferences preferences = FingerprintPreferences.INSTANCE;
        FallbackStatus fallbackStatus = new FallbackStatus();
        fallbackStatus.setAppLock(preferences.getStringValue("user.fallback.status.app.lock.{0}", userId));
        fallbackStatus.setFlowLock(preferences.getStringValue("user.fallback.status.flow.lock.{0}", userId));
        fallbackStatus.setRequiredFacetec(preferences.getBooleanValue("user.fallback.status.req_facetec.{0}", userId));
        fallbackStatus.setBiometricThresholdMinCount(
                preferences.getLongValue("user.fallback.status.min_count.{0}", userId));
        fallbackStatus.setBiometricThresholdPercentage(
                preferences.getLongValue("user.fallback.status.percentage.{0}", userId));
        fallbackStatus.setBiometricThresholdMixedUsePercentage(
                preferences.getLongValue("user.fallback.mixed.use.percentage.{0}", userId));
        fallbackStatus.setBiometricThresholdWithoutFacetecPercentage(
                preferences.getLongValue("user.fallback.without.facetec.mixed.use.percentage.{0}", userId));
        fallbackStatus.setBasicScreenlockThresholdMinCount(
                preferences.getLongValue("user.fallback.status.basic.total_count.{0}", userId));
        fallbackStatus.setBasicScreenlockDaysRetry(
                preferences.getLongValue("user.fallback.status.time_retry.{0}", userId));
        fallbackStatus.setMixedUseDaysRetry(
                preferences.getLongValue("user.fallback.status.mixed_use.time_retry.{0}", userId));
        return fallbackStatus;
    }

    /**
     * Method to autoenroll to biometric
     *
     * @param addTotalCount true if the validation was made with biometrics
     */
    public void autoEnrollBiometrics(boolean addTotalCount, final SecurityRemoteConfig remoteConfig) {
        // The autoenrollment flag defaults to the remote-config boolean resource passed in, not to
        // a fixed value.
        boolean enabledAutoenrollment = FeatureFlagChecker.isFeatureEnabled(
                "security_preferences_enabled_biometric_autoenrollment",
                remoteConfig.getBooleanResource(ResourceBoolIds.security_preferences_biometric_enrollment_default));
        boolean enabledMixedUse = FeatureFlagChecker.isFeatureEnabled(
                "security_preferences_enabled_biometric_mixed_use", false);
        // Without-FaceTec mode needs both the remote-config permission and its own flag.
        boolean enabledWithoutFacetec = remoteConfig.isBiometricWithoutFacetecAllowed()
                && FeatureFlagChecker.isFeatureEnabled("security_preferences_enabled_biometric_without_facetec", false);
        boolean skipAutoenroll = FeatureFlagChecker.isFeatureEnabled("security_preferences_skip_autoenroll", false);

        String userId = currentUserId();
        // Returns early when no user is logged or none of the four modes is enabled.
        if (userId == null || !(enabledAutoenrollment || enabledMixedUse || enabledWithoutFacetec || skipAutoenroll)) {
            return;
        }

        FallbackStatus fallbackStatus = getFallbackStatus();
        // Everything inside runs only until the user is marked auto-enrolled; after that only the
        // force-enable check at the end applies.
        if (!FingerprintPreferences.INSTANCE.getBooleanValue("user.biometric.auto.enrolled.{0}", userId)) {
            // Update the validation counters used by the fallback thresholds
            if (!isFlowLockPppDisabled() && isBiometricsEnrolled()
                    && fallbackStatus.getBiometricThresholdMinCount() != null
                    && fallbackStatus.getBiometricThresholdPercentage() != null
                    && fallbackStatus.getBiometricThresholdMinCount() != 0
                    && fallbackStatus.getBiometricThresholdPercentage() != 0) {
                // The total count grows on every call that passes the guard, and the biometric
                // count grows only when addTotalCount is true. Example: three calls with true,
                // false, true leave total 3 and biometric 2, which is 66 percent.
                FingerprintPreferences.INSTANCE.putLongValue(
                        FingerprintPreferences.INSTANCE.getLongValue("user.fallback.status.total_count.{0}", userId) + 1,
                        "user.fallback.status.total_count.{0}", userId);

                if (addTotalCount) {
                    FingerprintPreferences.INSTANCE.putLongValue(
                            FingerprintPreferences.INSTANCE.getLongValue("user.fallback.status.biometric_count.{0}", userId) + 1,
                            "user.fallback.status.biometric_count.{0}", userId);
                }
            }

            // Enrollment and candidate marking happen only when the product has set app lock to
            // "force_disable_fallback".
            if ("force_disable_fallback".equals(fallbackStatus.getAppLock())) {
                if (fallbackStatus.getRequiredFacetec() != null && fallbackStatus.getRequiredFacetec().booleanValue()
                        && FingerprintPreferences.INSTANCE.getBooleanValue("user.have.facetec.{0}", userId)) {
                    // Enrolls when skip-autoenroll is on and the first counted validation was
                    // biometric (both counts exactly 1). It also enrolls when autoenrollment is on
                    // and the biometric share reaches the configured percentage.
                    if ((skipAutoenroll && (FingerprintPreferences.INSTANCE.getLongValue("user.fallback.status.biometric_count.{0}", userId) == 1 &&
                            FingerprintPreferences.INSTANCE.getLongValue("user.fallback.status.total_count.{0}", userId) == 1))
                            || (enabledAutoenrollment
                            && meetsBiometricThreshold(userId, fallbackStatus, fallbackStatus.getBiometricThresholdPercentage()))) {
                        setAppLockPppDisabled(true, EnrollmentType.AUTOENROLLED);
                        // Once this is set, later calls skip the counters and all of these checks.
                        FingerprintPreferences.INSTANCE.putBooleanValue("user.biometric.auto.enrolled.{0}", userId, true);
                    } else if (enabledMixedUse
                            && !FingerprintPreferences.INSTANCE.containsKey("user.candidate.ask.fallback.disable.{0}", userId)
                            && meetsBiometricThreshold(userId, fallbackStatus, fallbackStatus.getBiometricThresholdMixedUsePercentage())) {
                        // Check threshold for mixed use
                        if (addTotalCount) {
                            // The containsKey guard means the candidate key is written at most
                            // once, and only on a call made with a biometric validation.
                            FingerprintPreferences.INSTANCE.putBooleanValue("user.candidate.ask.fallback.disable.{0}", userId, true);
                        }
                    }
                } else {
                    // Reached when FaceTec is not required or the user has no FaceTec. This path
                    // needs the user's FaceTec flag to be false and uses the without-FaceTec
                    // percentage.
                    if (enabledWithoutFacetec
                            && !FingerprintPreferences.INSTANCE.getBooleanValue("user.have.facetec.{0}", userId)
                            && !FingerprintPreferences.INSTANCE.containsKey("user.candidate.ask.fallback.disable.{0}", userId)
                            && meetsBiometricThreshold(userId, fallbackStatus, fallbackStatus.getBiometricThresholdWithoutFacetecPercentage())
                            && addTotalCount) {
                        FingerprintPreferences.INSTANCE.putBooleanValue("user.candidate.ask.fallback.disable.{0}", userId, true);
                    }
                }
            }
        }

        // Runs whether or not the user is auto-enrolled, so the product can re-enable app lock PPP
        // at any time. Each such call also sends status and tracks an event.
        if ("force_enable_fallback".equals(fallbackStatus.getAppLock())) {
            setAppLockPppDisabled(false, EnrollmentType.AUTOENROLLED);
        }
    }

    /**
     * Returns true only when total, minimum count and threshold are all positive, the total
     * reaches the minimum, and the biometric share reaches the threshold.
     */
    public static boolean meetsBiometricThreshold(final String userId, final FallbackStatus fallbackStatus,
                                                  final long threshold) {
        long totalCount = FingerprintPreferences.INSTANCE.getLongValue("user.fallback.status.total_count.{0}", userId);
        long biometricCount = FingerprintPreferences.INSTANCE.getLongValue("user.fallback.status.biometric_count.{0}", userId);
        long totalMinCount = fallbackStatus.getBiometricThresholdMinCount();

        double percentage = 0;
        if (totalCount > 0) {
            // The long division happens before widening to double, so the share is truncated.
            // Example: 2 of 3 gives 200 / 3 = 66, not 66.67, so a threshold of 67 fails.
            percentage = biometricCount * 100 / totalCount;
        }

        return totalCount > 0 && totalMinCount > 0 && threshold > 0 && totalCount >= totalMinCount && percentage >= threshold;
    }

    /**
     * Double-checked read: once authType is non-null, every later call returns it without touching
     * preferences until resetAuthType. With no user or no stored type the cache becomes
     * "undefined" and stays so after a user logs in, until reset.
     */
    public String getAuthType() {
        if (authType == null) {
            synchronized (this) {
                String userId = currentUserId();
                if (userId != null) {
                    authType = FingerprintPreferences.INSTANCE
                            .getStringValue("user.auth.type.{0}", userId);
                }

                if (authType == null) {
                    authType = "undefined";
                }
            }
        }

        return authType;
    }

    /**
     * Method to know if blocks or not the flow in the case type is candidate
     *
     * @return The value if true blocks the flow, otherwise not.
     */
    public static boolean isCandidateBlocking() {
        String userId = currentUserId();
        return userId != null &&
                FingerprintPreferences.INSTANCE.getBooleanValue("user.candidate.blocking.{0}", userId);
    }

    /**
     * Method to know if the user has facetec
     *
     * @return True in case has facetec, false otherwise
     */
    public static boolean hasFacetecForUser() {
        String userId = currentUserId();
        return userId != null &&
                FingerprintPreferences.INSTANCE.getBooleanValue("user.have.facetec.{0}", userId);
    }

    /**
     * Method to know if has the key that stores if the user has facetec
     *
     * @return True in case the key exists, false otherwise
     */
    public static boolean hasFacetecFlagStored() {
        String userId = currentUserId();
        return userId != null &&
                FingerprintPreferences.INSTANCE.containsKey("user.have.facetec.{0}", userId);
    }

    /**
     * Enrolled biometrics are checked first; otherwise the result is "basic_screenlock" when
     * screen lock is enabled and "none" when it is not.
     */
    public String getLockType() {
        if (isBiometricsEnrolled()) {
            return "biometrics";
        }
        return isScreenLockEnabled() ? "basic_screenlock" : "none";
    }

    /**
     * Checks if device has valid fingerprint hardware
     *
     * @return returns true if device has hardware and sensor is available
     */
    public boolean isBiometricsSupported() {
        return FingerprintUtils.isFingerprintHardwareAvailable(biometricManager.context);
    }

    /**
     * Checks if device has biometrics registered
     *
     * @return true if there is at least one biometric
     */
    public boolean isBiometricsEnrolled() {
        return FingerprintUtils.isFingerprintEnrolled(biometricManager.context);
    }

    /**
     * Check if screen lock is enable or no for this device, according to the PPP configuration.
     *
     * @return true if screen lock is enable and no if not
     */
    public boolean isScreenLockEnabled() {
        // The ternary applies to the whole conjunction. With flow lock PPP disabled and
        // fingerprint hardware present, only enrolled biometrics count; otherwise any device
        // authentication counts. Example: PPP disabled, hardware present, a PIN set but no
        // fingerprint gives false.
        return isFlowLockPppDisabled() && FingerprintUtils.isFingerprintHardwareAvailable(biometricManager.context)
                ? isBiometricsEnrolled() : biometricManager.isAuthenticationAvailable();
    }

    /**
     * Updates the stored type and the static cache together, so the next getAuthType returns
     * "undefined" without rereading. Without a user neither changes.
     */
    public void resetAuthType() {
        String userId = currentUserId();
        if (userId != null) {
            FingerprintPreferences.INSTANCE.putStringValue("user.auth.type.{0}", userId, "undefined");

            synchronized (this) {
                authType = "undefined";
            }
        }
    }

    /**
     * This boolean value is cached for ten seconds for improving performance in scenarios were screenlock is needed many times.
     *
     * @return true if screen lock is enabled and false if not
     */
    public boolean isScreenLockEnabledCached() {
        long now = System.currentTimeMillis();

        // Recomputes when nothing is cached or the value is older than ten seconds. A read 12 s
        // after caching recomputes, while a read at 9 s returns the stored value. The cache is
        // static, so all callers share it.
        if (cachedScreenLockEnabled == null
                || ((now - cachedScreenLockTimestamp) > 10 * 1000)) {
            cachedScreenLockEnabled = isScreenLockEnabled();
            cachedScreenLockTimestamp = now;
        }

        return cachedScreenLockEnabled;
    }

    /**
     * Returns a code describing the lock screen state of the device.
     *
     * @return the lock status code, 0 if none applies
     */
    public int getLockStatusCode() {
        int status = 0;
        // With the revamp on, platform "ml" gives 17 when screen lock is on and the app is
        // enrolled, else 16. Other platforms give 10 without fingerprint hardware and 9 with flow
        // lock PPP disabled and biometrics enrolled. They give 7 or 8 when device authentication
        // exists without or with enrolled biometrics, and 0 otherwise.
        if (settingsRevampEnabled) {
            if ("ml".equals(platformName)) {
                status = isScreenLockEnabled() && isEnrolledApp() ? 17 : 16;
            } else {
                if (!isBiometricsSupported()) {
                    status = 10;
                } else {
                    boolean flowLockPppDisabled = isFlowLockPppDisabled();
                    boolean biometricsEnrolled = isBiometricsEnrolled();
                    if (flowLockPppDisabled && biometricsEnrolled) {
                        status = 9;
                    } else if (biometricManager.isAuthenticationAvailable()) {
                        status = !biometricsEnrolled ? 7 : 8;
                    }
                }
            }
            return status;
        }

        // Without the revamp, "ml" always yields 0; other platforms give 6, 1 or 2 by the same
        // order of checks, else 0.
        if (!"ml".equals(platformName)) {
            if (!isBiometricsSupported()) {
                status = 6;
            } else if (isFlowLockPppDisabled() && isBiometricsEnrolled()) {
                status = 1;
            } else if (biometricManager.isAuthenticationAvailable()) {
                status = 2;
            }
        }
        return status;
    }

    /**
     * @return true if the flow lock ppp is disabled, false if not
     */
    public static boolean isFlowLockPppDisabled() {
        // App lock PPP disabled implies flow lock PPP disabled, so the per-user flow key is read
        // only while app lock is still on.
        if (isAppLockPppDisabled()) return true;

        final String userId = currentUserId();
        return userId != null &&
                FingerprintPreferences.INSTANCE.getBooleanValue("user.flow.lock.ppp.disable.{0}", userId);
    }

    /**
     * Clear all user's preferences whose key contains the user id
     *
     * @param userId of the user to clean
     */
    public void clearUserPreferences(@NonNull final String userId) {
        // An empty id is skipped because every key contains the empty string, so every preference
        // would otherwise be removed.
        if (!userId.isEmpty()) {
            final SharedPreferences prefs = FingerprintPreferences.INSTANCE.preferences;
            try {
                for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                    String key = entry.getKey();
                    // This is a substring match: an id "12" also removes keys that contain "123".
                    if (key.contains(userId)) {
                        prefs.edit().remove(key).apply();
                    }
                }
            } catch (Exception e) {
                // Cleaning is best effort
            }
            if (statusService != null) {
                statusService.clearSignature(userId);
            }
        }
    }

    /**
     * @return true if the last facetec check is older than the time limit, else false
     */
    public static boolean isFacetecCheckExpired(long timeLimit) {
        String userId = currentUserId();
        if (userId == null) {
            return false;
        }

        boolean isExpired = false;
        String lastCheckUserId = currentUserId();
        long lastCheck = lastCheckUserId != null ? FingerprintPreferences.INSTANCE.getLongValue("user.facetec.lastCheck.{0}", lastCheckUserId) : 0L;
        long now = System.currentTimeMillis();
        // Example: with timeLimit 86,400,000 ms and the last check 25 hours ago, the gap is
        // 90,000,000 ms, so the check has expired.
        if ((now - lastCheck) > timeLimit) {
            isExpired = true;
        }
        return isExpired;
    }

    /**
     * Track the number of times you tried biometry or lock screen.
     *
     * @param cleanByLogin remove the key that register them.
     */
    public void trackBasicScreenlockAttempts(boolean cleanByLogin, final SecurityRemoteConfig remoteConfig) {
        final boolean activeBiometricInvitationEnabled = FeatureFlagChecker.isFeatureEnabled(
                "security_preferences_active_biometric_invitation", false);
        final boolean activeBiometricRetryEnabled = FeatureFlagChecker.isFeatureEnabled(
                "security_preferences_active_biometric_retry", false);
        final String userId = currentUserId();
        if (userId == null) {
            return;
        }

        // On login only the basic screenlock counter is removed, and nothing is counted.
        if (cleanByLogin) {
            String totalCountKey = MessageFormat.format("user.basic.screenlock.total_count.{0}", userId);
            FingerprintPreferences.INSTANCE.preferences.edit().remove(totalCountKey).apply();
            return;
        }

        // Attempts are counted only when fingerprint hardware exists, no biometric is enrolled and
        // the invitation flag is on.
        if (isBiometricsSupported() && !isBiometricsEnrolled() && activeBiometricInvitationEnabled) {
            FingerprintPreferences.INSTANCE
                    .putLongValue(FingerprintPreferences.INSTANCE
                            .getLongValue("user.basic.screenlock.total_count.{0}", userId) + 1, "user.basic.screenlock.total_count.{0}", userId);

            FallbackStatus fallbackStatus = getFallbackStatus();
            // A minimum of 0 turns the invitation off. With a minimum of 3, the third counted
            // attempt sets the invitation key.
            if (fallbackStatus.getBasicScreenlockThresholdMinCount() > 0 &&
                    FingerprintPreferences.INSTANCE.getLongValue("user.basic.screenlock.total_count.{0}", userId) >=
                            fallbackStatus.getBasicScreenlockThresholdMinCount()) {
                // The invitation key is written once. The retry key needs its own flag, an absent
                // key and enough elapsed days.
                if (!FingerprintPreferences.INSTANCE.containsKey("user.ask.active.biometric.invitation.{0}", userId))
                    FingerprintPreferences.INSTANCE.putBooleanValue("user.ask.active.biometric.invitation.{0}", userId, true);

                if (activeBiometricRetryEnabled &&
                        !FingerprintPreferences.INSTANCE.containsKey("user.ask.active.biometric.retry.{0}", userId)) {
                    if (canShowActiveBiometricRetry(currentUserId())) {
                        FingerprintPreferences.INSTANCE.putBooleanValue("user.ask.active.biometric.retry.{0}", userId, true);
                    }
                }
            }
        }
    }

    private static boolean canShowActiveBiometricRetry(final String userId) {
        if (userId != null) {
            FallbackStatus fallbackStatus = getFallbackStatus();
            long now = System.currentTimeMillis();
            Long biometricRetryDays = fallbackStatus.getBasicScreenlockDaysRetry();
            long lastCheck = FingerprintPreferences.INSTANCE.getLongValue("user.ask.active.biometric.lastCheck.{0}", userId);

            // Returns false when no retry days are set, when they are not positive, or when no
            // last-check time is stored (0). The boxed days unbox to long, so 3 days becomes
            // 259,200,000 ms, and the retry shows only after more time than that has passed.
            return biometricRetryDays != null && biometricRetryDays > 0 && lastCheck != 0 &&
                    (now - lastCheck) > (biometricRetryDays * 24 * 60 * 60 * 1000);
        }
        return false;
    }

    /***
     *  Saves the onboarding type of the user. A FROM_LOGIN type doesn't replace a stored FROM_REGIS one.
     **/
    public static void saveOnboardingType(OnboardingType value) {
        String userId = currentUserId();
        if (userId == null) {
            return;
        }

        // Only FROM_LOGIN looks at the stored value: a stored FROM_REGIS blocks it, while every
        // other type always overwrites.
        if (OnboardingType.FROM_LOGIN.equals(value)) {
            String storedUserId = currentUserId();
            OnboardingType storedType = storedUserId == null ? OnboardingType.NONE
                    : OnboardingType.values()[(int) FingerprintPreferences.INSTANCE.getLongValue("user.onboarding.type.{0}", storedUserId)];
            if (OnboardingType.FROM_REGIS.equals(storedType)) {
                return;
            }
        }

        FingerprintPreferences.INSTANCE.putLongValue(value.ordinal(), "user.onboarding.type.{0}", userId);
    }

    /**
     * Saves the block type of the user in the flow.
     *
     * @param blockType Type blocking (eg:  Cancel)
     */
    public void saveBlockType(String blockType) {
        final String userId = currentUserId();
        // With this flag on, the value also goes to the data source under "block_type", which is
        // not user-scoped, and this happens even when no user is logged in.
        if (FeatureFlagChecker.isFeatureEnabled("security_preferences_use_block_type_local_storage", false)) {
            ((PreferencesDataSource) repository.dataSource).saveValue(blockType, "block_type", new NoOpContinuation(this));
        }
        if (userId != null) {
            FingerprintPreferences.INSTANCE.putStringValue("user.block.type.{0}", userId, blockType);
        }
    }

    /**
     * Method to determine if the application is enrolled or not
     *
     * @return true if it is registered, false in any other case
     */
    public static boolean isEnrolledApp() {
        String userId = currentUserId();
        return userId != null &&
                FingerprintPreferences.INSTANCE.getBooleanValue("user.enrolled.app.{0}", userId);
    }

    /**
     * Returns whether the app lock ppp is disabled for the user or not.
     *
     * @return app lock validation is disabled
     */
    public static boolean isAppLockPppDisabled() {
        final String userId = currentUserId();
        return userId != null &&
                FingerprintPreferences.INSTANCE.getBooleanValue("user.app.lock.ppp.disable.{0}", userId);
    }

    /**
     * Migrate enroll flag from secure preferences
     */
    public static boolean migrateEnrolledFlow() {
        final String userId = currentUserId();
        if (userId == null) {
            return false;
        }

        // The new key wins; the old key is read only when the new one is false.
        boolean isEnrolled = FingerprintPreferences.INSTANCE.getBooleanValue("user.enrolled.flow.{0}", userId);
        if (!isEnrolled) {
            // Is the flag stored in the old format?
            String deprecatedKey = MessageFormat.format("user.enrolled.{0}", userId);
            final SharedPreferences prefs = FingerprintPreferences.INSTANCE.preferences;
            // A true old key is copied to the new key and then deleted, so the migration runs once
            // per user; a false old key is left in place.
            if (prefs.getBoolean(deprecatedKey, false)) {
                isEnrolled = true;
                FingerprintPreferences.INSTANCE.putBooleanValue("user.enrolled.flow.{0}", userId, true);
                prefs.edit().remove(deprecatedKey).apply();
            }
        }

        return isEnrolled;
    }

    /**
     * Method to know if the lock time expired. It uses the lock time stored for the user or the default one.
     *
     * @return return true if it expired, false in any other case
     */
    public static boolean isLockTimeExpired() {
        long now = System.currentTimeMillis();
        String userId = currentUserId();
        long lastInBackgroundTime = userId != null ? FingerprintPreferences.INSTANCE.getLongValue("user.lastMillis.background.{0}", userId) : 0L;
        userId = currentUserId();
        FingerprintPreferences preferences = FingerprintPreferences.INSTANCE;
        // Uses the user's stored lock time when present, otherwise the default app-lock duration.
        long lockTime = preferences.getLongOrDefault(preferences.defaultAppLockMillis, "user.default.applock.lock.time.{0}", userId);
        // A background time later than now, such as after the clock is set back, counts as
        // expired. Example: with a lock time of 300,000 ms, a background time 360,000 ms ago has
        // expired, while one 120,000 ms ago has not.
        return now < lastInBackgroundTime || (now - lastInBackgroundTime) > lockTime;
    }

    /**
     * saveOnboardingType persists these by ordinal, so reordering or inserting constants changes
     * what stored values mean; add new constants only at the end.
     */
    public enum OnboardingType {
        NONE, FROM_REGIS, FROM_LOGIN, FROM_SSO
    }
}

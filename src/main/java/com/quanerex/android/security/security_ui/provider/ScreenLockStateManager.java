package com.quanerex.android.security.security_ui.provider;

import android.content.Context;
import android.content.SharedPreferences;

import com.quanerex.android.authentication.AuthenticationInstance;
import com.quanerex.android.commons.utils.logging.Log;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.security.security_preferences.EmailContinuation;
import com.quanerex.android.security.security_preferences.LockTimeState;
import com.quanerex.android.security.security_preferences.PreferencesStore;
import com.quanerex.android.security.security_preferences.ScreenLockManager;
import com.quanerex.android.security.security_preferences.SecurityPreferences;
import com.quanerex.android.security.security_preferences.api.domain.FaceStatus;
import com.quanerex.android.security.security_preferences.data.commons.SecurityResultCallback;
import com.quanerex.android.security.security_preferences.data.repository.PreferencesRepository;
import com.quanerex.android.security.security_preferences.data.source.PreferencesDataSource;
import com.quanerex.android.security.security_preferences.track.EnrollmentType;
import com.quanerex.android.security.security_preferences.util.DefaultValues;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;
import com.quanerex.android.userbiometric.BiometricKeyManager;
import com.quanerex.android.userbiometric.FingerprintUtils;

import java.security.KeyStoreException;
import java.text.MessageFormat;

/**
 * Screen lock domain controller.
 *
 * <p>This class is responsible for implementing the business logic of the screen lock domain, as well as
 * its validation of global state, states per user, and sometimes, tracking.
 */
public final class ScreenLockStateManager extends DeviceScoreProvider {

    /**
     * Lock timing state. The no-arg constructor binds it to the shared LockTimeState instance.
     */
    public final LockTimeState repository;

    /**
     * Tracker object
     */
    public final ScreenLockTracker tracker;

    /**
     * Wires the shared singletons. It also publishes the instance as LockTimeState.INSTANCE, so
     * code that reads INSTANCE sees the same object as this manager.
     */
    public ScreenLockStateManager() {
        screenLockManager = ScreenLockManager.instance;
        LockTimeState.INSTANCE = LockTimeState.getInstance();
        repository = LockTimeState.getInstance();
        tracker = new ScreenLockTracker();
    }

    /**
     * Uses the given collaborators as they are. Unlike the no-arg constructor, it leaves
     * LockTimeState.INSTANCE untouched.
     */
    public ScreenLockStateManager(ScreenLockManager screenLockManager, LockTimeState repository,
            ScreenLockTracker tracker) {
        this.screenLockManager = screenLockManager;
        this.repository = repository;
        this.tracker = tracker;
    }

    /**
     * Checks if the Facetec function needs to be refreshed.
     *
     * @return if it has expired or not
     */
    public final boolean isFaceRefreshDue() {
        // With no logged-in user the expiration is 0. When the user has no stored value it
        // defaults to 1800000 ms, which is 30 minutes.
        String userId = ScreenLockManager.currentUserId();
        long expirationTime = userId != null
                ? SecurityPreferences.store.getLongOrDefault(1800000L, "user.facetec.shortRefreshTime.{0}", userId)
                : 0L;
        return ScreenLockManager.isFacetecCheckExpired(expirationTime);
    }

    /**
     * Marks the FaceTec login as used, stores the current OS lock status for the user and recreates
     * the biometric key.
     *
     * @param ctx the {@link Context} this method is being called from
     */
    public final void resetBiometricEnrollment(final Context ctx) {
        // Mark the FaceTec login as used.
        SharedPreferences.Editor editor = SecurityPreferences.store.preferences.edit();
        editor.putBoolean("user.facetec.loginUsed", true);
        // apply() writes to disk asynchronously. In-process reads see the new value right away.
        editor.apply();

        // Store the current OS lock status for the user.
        ScreenLockManager manager = this.screenLockManager;
        String userId = ScreenLockManager.currentUserId();
        if (userId != null) {
            // The lock type is recorded only when a user is logged in. Otherwise nothing is
            // stored.
            SecurityPreferences.store.putValue("user.os.status.{0}", userId, manager.getLockType());
        }

        final BiometricKeyManager keyManager = BiometricKeyManager.getInstance();
        if (keyManager != null) {
            try {
                // The old key is removed before any new one is made. A KeyStoreException is only
                // logged, so the method still goes on to create a key.
                keyManager.keyStore.deleteEntry("key-user-biometric");
            } catch (KeyStoreException e) {
                Log.errorWithTag(e);
            }

            // If fingerprint is enrolled, generate new key.
            if (FingerprintUtils.isFingerprintEnrolled(ctx)) {
                // A new key is created only when a fingerprint is enrolled. Otherwise the deleted
                // key is not replaced.
                keyManager.createKey();
                BiometricKeyManager.storeKeyCreatedFlag(ctx, false);
            }
        }
    }

    /**
     * Disables PPP fallback.
     * If {@code autoEnrolled} is true, the user will be considered automatically
     * enrolled to the OS fallback
     *
     * @param autoEnrolled If the user was automatically enrolled to the OS or not
     * @param type         fallback disabling reason
     */
    public final void updateFallbackState(final boolean autoEnrolled, final EnrollmentType type) {
        // Nothing is written when no user is logged in.
        ScreenLockManager manager = this.screenLockManager;
        String userId = ScreenLockManager.currentUserId();
        if (userId != null) {
            // The candidate flag is cleared only for this one enrollment type.
            if (type == EnrollmentType.DISABLED_FALLBACK_WITHOUT_FACETEC_AUTHORIZATION) {
                SecurityPreferences.store.putBoolean("user.candidate.ask.fallback.disable.{0}", userId, false);
            }
            // Resets the last-check time to 0. Note that putLong takes the value first, while
            // putBoolean takes it last.
            SecurityPreferences.store.putLong(0L, "user.ask.fallback.disable.lastCheck.{0}", userId);
            // The user id is read again, so the fallback is disabled only if a user is still
            // logged in at this point.
            String currentUserId = ScreenLockManager.currentUserId();
            if (currentUserId != null) {
                manager.setAppLockPppDisabled(autoEnrolled, type);
                if (autoEnrolled) {
                    // This flag is only ever set to true here. It is never cleared in this method.
                    SecurityPreferences.store.putBoolean("user.biometric.auto.enrolled.{0}", currentUserId, true);
                }
            }
        }
    }

    /**
     * Set flags to start the enrollment flow.
     *
     * @param isEnrolledApp    the flag if application is enrolled
     * @param migrateFlowEnrolled the flag if flow is enrolled
     */
    public final void setEnrollmentFlags(final Boolean isEnrolledApp, final Boolean migrateFlowEnrolled) {
        ScreenLockManager manager = this.screenLockManager;
        String userId = ScreenLockManager.currentUserId();
        if (userId != null) {
            // A null argument leaves the stored flag unchanged.
            if (isEnrolledApp != null) {
                SecurityPreferences.store.putBoolean("user.enrolled.app.{0}", userId, isEnrolledApp);
            }
            if (migrateFlowEnrolled != null) {
                SecurityPreferences.store.putBoolean("user.enrolled.flow.{0}", userId, migrateFlowEnrolled);
            }
            // Listeners are notified even if both arguments were null, but only when a user is
            // logged in.
            manager.sendScreenLockStatus();
        }
    }

    /**
     * Fetch user email
     * @param callback {@link SecurityResultCallback} string result callback
     */
    public final void fetchEmail(final SecurityResultCallback callback) {
        ScreenLockManager manager = this.screenLockManager;
        // The flag defaults to true, so the remote fetch runs unless it is explicitly turned off.
        if (FeatureFlagChecker.isFeatureEnabled("security_preferences_get_email", true)) {
            PreferencesRepository preferencesRepository = manager.repository;
            EmailContinuation continuation = new EmailContinuation(manager, callback);
            ((PreferencesDataSource) preferencesRepository.dataSource).fetch("email", continuation);
        } else {
            int defaultValue = DefaultValues.DEFAULT_VALUE;
            // This path answers synchronously with the email the authentication module already
            // holds.
            callback.onResult(AuthenticationInstance.INSTANCE.getEmail());
        }
    }

    /**
     * Returns what type of onboarding is needed for the current customer.
     * If the customer is already onboarded and the lock is required, the onboardingType is set
     * to NONE and NONE is returned.
     *
     * @return What customer's onboarding state is, that is, what type of onboarding is needed for
     * him/her to have full access to the Mercado Pago application.
     */
    public final ScreenLockManager.OnboardingType getOnboardingType() {
        String userId = ScreenLockManager.currentUserId();
        ScreenLockManager.OnboardingType onboardingType;
        if (userId == null) {
            onboardingType = ScreenLockManager.OnboardingType.NONE;
        } else {
            // The stored long is used as an ordinal. A value outside 0..values().length-1 throws,
            // and reordering the enum constants changes the meaning of values already stored.
            onboardingType = ScreenLockManager.OnboardingType.values()[(int) SecurityPreferences.store.getLong(
                    "user.onboarding.type.{0}", userId)];
        }
        if (onboardingType != null) {
            ScreenLockManager.OnboardingType none = ScreenLockManager.OnboardingType.NONE;
            // A stale onboarding type collapses to NONE and is persisted, but only once the user
            // is onboarded and the lock is required.
            if (onboardingType != none && screenLockManager.isScreenLockEnabled() && isLockRequired()) {
                ScreenLockManager.saveOnboardingType(none);
                return none;
            }
        }
        return onboardingType;
    }

    /**
     * Increments the count of consecutive failed screen lock attempts. When the feature is enabled
     * and more than ten consecutive attempts failed, the user is flagged for a forced authentication.
     */
    public final void recordFailedAttempt() {
        String userId = ScreenLockManager.currentUserId();
        if (userId != null) {
            SecurityPreferences.Store store = SecurityPreferences.store;
            // The counter goes up on every call while a user is logged in. The value is the first
            // argument.
            store.putLong(store.getLong("user.consecutive.screenlock.failed.{0}", userId) + 1L,
                    "user.consecutive.screenlock.failed.{0}", userId);
            // The feature defaults to off. The check is skipped once the user is already flagged.
            if (FeatureFlagChecker.isFeatureEnabled("security_preferences_candidate_intent_authenticate", false)
                    && !SecurityPreferences.store.getBoolean("user.forced.intent.authenticate.{0}", userId)) {
                String currentUserId = ScreenLockManager.currentUserId();
                // The test is strictly greater than 10, so the 11th consecutive failure sets the
                // flag.
                if ((currentUserId != null
                        ? SecurityPreferences.store.getLong("user.consecutive.screenlock.failed.{0}", currentUserId)
                        : 0L) > 10L) {
                    // The flag is never cleared here, so it stays set after later successes.
                    SecurityPreferences.store.putBoolean("user.forced.intent.authenticate.{0}", userId, true);
                }
            }
        }
    }

    /**
     * Checks if screen lock feature must be enabled for the user.
     *
     * @return true if the lock is required for the current user
     */
    public final boolean isLockRequired() {
        // Both the app condition and the flow condition must pass. When the app is not enrolled,
        // the lock is required only if the candidate key exists and reads false.
        if (!ScreenLockManager.isEnrolledApp()) {
            String userId = ScreenLockManager.currentUserId();
            if (userId == null
                    || !SecurityPreferences.store.contains("user.candidate.app.lock.{0}", userId)
                    || isAppLockCandidate()) {
                return false;
            }
        }
        // Same rule for the flow. It needs the flow candidate key to be present and false.
        if (!ScreenLockManager.migrateEnrolledFlow()) {
            String userId = ScreenLockManager.currentUserId();
            if (userId == null
                    || !SecurityPreferences.store.contains("user.candidate.flow.lock.{0}", userId)
                    || isFlowLockCandidate()) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return true if the customer is entitled to have user's fallback authentication.
     */
    public final boolean isAppLockCandidate() {
        final String userId = ScreenLockManager.currentUserId();
        return userId != null && SecurityPreferences.store.getBoolean("user.candidate.app.lock.{0}", userId);
    }

    /**
     * Check if the user was automatically enrolled
     *
     * @return the flag if it was auto enrolled
     */
    public final boolean isAutoEnrolled() {
        final String userId = ScreenLockManager.currentUserId();
        return userId != null && SecurityPreferences.store.getBoolean("user.auto.enrolled.{0}", userId);
    }

    /**
     * @return true if user is entitled to have fallback flow-lock screens
     */
    public final boolean isFlowLockCandidate() {
        final String userId = ScreenLockManager.currentUserId();
        return userId != null && SecurityPreferences.store.getBoolean("user.candidate.flow.lock.{0}", userId);
    }

    /**
     * Update Facetec information over the previous one.
     *
     * @param faceStatus {@link com.quanerex.android.security.security_preferences.api.domain.FaceStatus} status
     * @param closeType {@link String} type of close action
     */
    public final void updateFaceStatus(FaceStatus faceStatus, String closeType) {
        // A null status or a null enabled value stores nothing and sends no tracking.
        if (faceStatus != null && faceStatus.getEnabled() != null) {
            // Keep last check timestamp to calculate checking periodicity.
            String userId = ScreenLockManager.currentUserId();
            if (userId != null) {
                SecurityPreferences.Store store = SecurityPreferences.store;
                // Wall-clock milliseconds are stored, to be compared later against the refresh
                // intervals.
                store.putLong(System.currentTimeMillis(), "user.facetec.lastCheck.{0}", userId);
            }

            final boolean enabled = faceStatus.getEnabled();
            // Save if authentication with Facetec is enabled for this user.
            String enabledUserId = ScreenLockManager.currentUserId();
            if (enabledUserId != null) {
                SecurityPreferences.store.putBoolean("user.have.facetec.{0}", enabledUserId, enabled);
            }

            // Minutes are converted to milliseconds, for example 5 becomes 300000. The long
            // literal keeps the product in long arithmetic.
            long refreshTime = faceStatus.getRefreshTime() * 60000L;
            String refreshUserId = ScreenLockManager.currentUserId();
            if (refreshUserId != null) {
                SecurityPreferences.store.putLong(refreshTime, "user.facetec.refreshTime.{0}", refreshUserId);
            }
            long shortRefreshTime = faceStatus.getShortRefreshTime() * 60000L;
            String shortRefreshUserId = ScreenLockManager.currentUserId();
            if (shortRefreshUserId != null) {
                SecurityPreferences.store.putLong(shortRefreshTime, "user.facetec.shortRefreshTime.{0}",
                        shortRefreshUserId);
            }

            // We already have Facetec flag stored, and it's different than the current server response.
            if (ScreenLockManager.hasFacetecFlagStored()
                    && ScreenLockManager.hasFacetecForUser() != faceStatus.getEnabled().booleanValue()) {
                final Boolean status = faceStatus.getEnabled();
                boolean initialFaceState = false;

                // This event is sent only when a stored flag exists and differs from the server's
                // value.
                ScreenLockTracker.TrackContext event = new ScreenLockTracker.TrackContext(this);
                event.builder = MeliDataTracker.trackEvent("/screenlock/face_changed");
                event.setEnrollmentStatus();
                event.setOsStatus();
                event.builder.withData("status", status);
                // The context field is added only when a close type is given.
                if (closeType != null) {
                    event.builder.withData("context", closeType);
                }
                event.builder.send();

                if (!faceStatus.getEnabled() && ScreenLockManager.isAppLockPppDisabled()) {
                    // Face authentication was turned off while the biometric fallback was disabled:
                    // reactivate it and reset the fallback attempt counters.
                    ScreenLockManager manager = this.screenLockManager;
                    // The feature defaults to off. Without it, the fallback state and its counters
                    // stay untouched.
                    if (FeatureFlagChecker.isFeatureEnabled("security_preferences_face_off", false)) {
                        // initialFaceState is always false here.
                        manager.setAppLockPppDisabled(initialFaceState, EnrollmentType.FACE_OFF);
                        String fallbackUserId = ScreenLockManager.currentUserId();
                        if (fallbackUserId != null) {
                            String biometricCountKey = MessageFormat.format(
                                    "user.fallback.status.biometric_count.{0}", fallbackUserId);
                            SharedPreferences.Editor editor = SecurityPreferences.store.preferences.edit();
                            // Each counter is removed in its own asynchronous commit. Afterwards
                            // both keys read as absent.
                            editor.remove(biometricCountKey);
                            editor.apply();
                            String totalCountKey = MessageFormat.format(
                                    "user.fallback.status.total_count.{0}", fallbackUserId);
                            SharedPreferences.Editor totalEditor = SecurityPreferences.store.preferences.edit();
                            totalEditor.remove(totalCountKey);
                            totalEditor.apply();
                        }
                    }
                }
            }
        }
    }
}

/*
 * Handles the security status response (bus identifier 5) and mirrors it into per-user preferences
 * keyed by ScreenLockManager.currentUserId(). On a successful response with a body, it first makes
 * sure a local block type exists, deriving one from candidate flags if none is stored. It then
 * stores the lock time defaults, the window and refresh times and the email, reconciles the local
 * block type and candidate flags with the server's, stamps the last-check time and stores the
 * fallback thresholds. Most per-user writes are skipped when the current user id is null. Both
 * handlers unregister the receiver from RestClientBus, so it must be registered again to receive
 * another response.
 */
package com.quanerex.android.security.security_preferences.api;

import com.quanerex.android.restclient.adapter.bus.RestClientBus;
import com.quanerex.android.restclient.adapter.bus.annotation.RestResponse;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;
import com.quanerex.android.security.security_preferences.FingerprintPreferences;
import com.quanerex.android.security.security_preferences.PreferencesStore;
import com.quanerex.android.security.security_preferences.ScreenLockManager;
import com.quanerex.android.security.security_preferences.NoOpContinuation;
import com.quanerex.android.security.security_preferences.api.domain.FallbackStatus;
import com.quanerex.android.security.security_preferences.api.domain.GranularityConfig;
import com.quanerex.android.security.security_preferences.api.domain.ScreenlockStatus;
import com.quanerex.android.security.security_preferences.api.domain.SecurityStatus;
import com.quanerex.android.security.security_preferences.data.repository.PreferencesRepository;
import com.quanerex.android.security.security_preferences.data.source.PreferencesDataSource;
import com.quanerex.android.security.security_ui.SecurityUIActivityLifecycleCallback;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;

import retrofit2.Response;

public class ScreenlockStatusReceiver extends BaseSecurityApi {

    /**
     * Must be a SecurityUIActivityLifecycleCallback at runtime, because the success handler casts
     * it to reach the face status provider.
     */
    public ApiMarker callback;

    public ScreenlockStatusReceiver(ApiMarker callback) {
        this.callback = callback;
    }

    private ScreenlockStatusReceiver() {

    }

    @RestResponse(identifier = 5)
    public void onSuccessSecurityStatus(Response<SecurityStatus> response) {
        // Unregisters before any processing, so an exception later in this method still leaves the
        // receiver off the bus.
        RestClientBus.unregister(this);
        if (response.isSuccessful() && response.body() != null) {
            final SecurityStatus statusResponse = response.body();

            // Throws ClassCastException if the callback is any other ApiMarker; this is reached
            // only for a successful response with a body.
            final ScreenLockStateManager drawer =
                    ((SecurityUIActivityLifecycleCallback) callback).faceStatusProvider;
            final ScreenLockManager screenLockManager = drawer.screenLockManager;

            // The stored block type; when none is stored it is derived from the candidate flags
            String blockType = FingerprintPreferences.INSTANCE.getStringValue("user.block.type.{0}", ScreenLockManager.currentUserId());
            // Runs only when no block type is stored. The result is saved at the end of this
            // block, so later responses skip the derivation.
            if (blockType == null) {
                String userId = ScreenLockManager.currentUserId();
                // A blocking candidate is treated as a SECURITY_BLOCKER. Both lock candidates and
                // both enrolled flags are set, and sendScreenLockStatus is called once for each
                // enrolled flag written, so up to twice.
                if (FingerprintPreferences.INSTANCE.getBooleanValue("user.candidate.blocking.{0}", userId)) {
                    FingerprintPreferences.INSTANCE.putBooleanValue("user.candidate.app.lock.{0}", userId, true);
                    FingerprintPreferences.INSTANCE.putBooleanValue("user.candidate.flow.lock.{0}", userId, true);
                    String appUserId = ScreenLockManager.currentUserId();
                    if (appUserId != null) {
                        FingerprintPreferences.INSTANCE.putBooleanValue("user.enrolled.app.{0}", appUserId, true);
                        screenLockManager.sendScreenLockStatus();
                    }
                    String flowUserId = ScreenLockManager.currentUserId();
                    if (flowUserId != null) {
                        FingerprintPreferences.INSTANCE.putBooleanValue("user.enrolled.flow.{0}", flowUserId, true);
                        screenLockManager.sendScreenLockStatus();
                    }
                    blockType = "SECURITY_BLOCKER";
                } else if (FingerprintPreferences.INSTANCE.getBooleanValue("user.auto.enrolled.{0}", userId)) {
                    FingerprintPreferences.INSTANCE.putBooleanValue("user.candidate.app.lock.{0}", userId, true);
                    FingerprintPreferences.INSTANCE.putBooleanValue("user.candidate.flow.lock.{0}", userId, true);
                    blockType = "AUTO_ENROLL";
                } else {
                    blockType = "NONE";
                }
                screenLockManager.saveBlockType(blockType);
            }

            final String email = statusResponse.getEmail();
            final ScreenlockStatus serverStatusDetails = statusResponse.getScreenlockStatus();

            // The server sends minutes; for example, 30 becomes 30 × 60 × 1000 = 1,800,000 ms.
            long refreshTime = statusResponse.getRefreshTime() * 60L * 1000L;

            final long secondsToMillis = 1000L;
            final GranularityConfig gc = statusResponse.getGranularityConfig();
            // The server sends seconds; for example, 15 becomes 15,000 ms. Throws
            // NullPointerException if the granularity config is absent.
            final long appDefaultScreenlockTime = gc.getAppLockDefaultSeconds() * secondsToMillis;
            final long flowDefaultScreenlockTime = gc.getFlowLockDefaultSeconds() * secondsToMillis;

            String appLockUserId = ScreenLockManager.currentUserId();
            if (appLockUserId != null) {
                FingerprintPreferences.INSTANCE.putLongValue(appDefaultScreenlockTime, "user.default.applock.lock.time.{0}", appLockUserId);
            }
            String flowLockUserId = ScreenLockManager.currentUserId();
            if (flowLockUserId != null) {
                FingerprintPreferences.INSTANCE.putLongValue(flowDefaultScreenlockTime, "user.default.flow.lock.time.{0}", flowLockUserId);
            }

            // -1 marks a missing window config. A configured value of 0 still passes the >= 0
            // check below and is stored.
            long windowTime = -1;
            if (statusResponse.getWindowTimeConfig() != null) {
                // Seconds to milliseconds; for example, 20 becomes 20,000.
                windowTime = statusResponse.getWindowTimeConfig().getDefaultScreenlockWindowTime() * 1000L;
            }

            if (windowTime >= 0) {
                long timeFromStore = FingerprintPreferences.INSTANCE.getLongOrDefault(35000L, "user.screenlock.window.time.{0}", ScreenLockManager.currentUserId());
                // Writes only on change. When nothing is stored, the comparison is made against
                // the 35000 default.
                if (windowTime != timeFromStore) {
                    String windowUserId = ScreenLockManager.currentUserId();
                    if (windowUserId != null) {
                        FingerprintPreferences.INSTANCE.putLongValue(windowTime, "user.screenlock.window.time.{0}", windowUserId);
                    }
                }
            }

            // A zero or negative refresh time is ignored, which leaves the previously stored value
            // in place.
            if (refreshTime > 0) {
                // The default 86400000 ms is one day, so a server value of 1440 minutes, which is
                // also 86,400,000 ms, is not written when nothing is stored yet.
                long auxRefreshTime = FingerprintPreferences.INSTANCE.getLongOrDefault(86400000L, "user.refresh.time.{0}", ScreenLockManager.currentUserId());
                if (auxRefreshTime != refreshTime) {
                    String refreshUserId = ScreenLockManager.currentUserId();
                    if (refreshUserId != null) {
                        FingerprintPreferences.INSTANCE.putLongValue(refreshTime, "user.refresh.time.{0}", refreshUserId);
                    }
                }
            }

            // A null or empty email leaves the stored email unchanged. Otherwise it is saved under
            // the "email" key through the repository's data source with a no-op continuation.
            if (email != null && !email.isEmpty()) {
                ScreenLockManager emailManager = drawer.screenLockManager;
                if (!email.isEmpty()) {
                    PreferencesRepository repository = emailManager.repository;
                    ((PreferencesDataSource) repository.dataSource)
                            .saveValue(email, "email", new NoOpContinuation(emailManager));
                }
            }

            // Reconciles with the server when the block type or either lock candidate differs from
            // what is held locally. The block type here is the stored one or the one just derived
            // above.
            if (!blockType.equals(serverStatusDetails.getBlockType()) || drawer.isFlowLockCandidate() != serverStatusDetails.getFlowLock() || drawer.isAppLockCandidate() != serverStatusDetails.getAppLock()) {
                String blockerUserId = ScreenLockManager.currentUserId();
                if (blockerUserId != null) {
                    // Both type-specific candidate flags are cleared first, so only the one
                    // matching the server's block type is set again in the switch below.
                    FingerprintPreferences.INSTANCE.putBooleanValue("user.candidate.blocking.{0}", blockerUserId, false);
                }
                String autoEnrollUserId = ScreenLockManager.currentUserId();
                if (autoEnrollUserId != null) {
                    FingerprintPreferences.INSTANCE.putBooleanValue("user.candidate.auto.enroll.{0}", autoEnrollUserId, false);
                }
                blockType = serverStatusDetails.getBlockType();
                drawer.screenLockManager.saveBlockType(blockType);
                boolean isAppLocked = serverStatusDetails.getAppLock();
                String appUserId = ScreenLockManager.currentUserId();
                if (appUserId != null) {
                    FingerprintPreferences.INSTANCE.putBooleanValue("user.candidate.app.lock.{0}", appUserId, isAppLocked);
                }
                boolean isFlowLocked = serverStatusDetails.getFlowLock();
                String flowUserId = ScreenLockManager.currentUserId();
                if (flowUserId != null) {
                    FingerprintPreferences.INSTANCE.putBooleanValue("user.candidate.flow.lock.{0}", flowUserId, isFlowLocked);
                }
                // SECURITY_BLOCKER and AUTO_ENROLL each re-set their own candidate flag.
                // FORCE_STATUS applies the server's app and flow lock values as enrollment flags.
                // Any other type only keeps the cleared flags and the lock candidates stored
                // above.
                switch (blockType) {
                    case "SECURITY_BLOCKER": {
                        String userId = ScreenLockManager.currentUserId();
                        if (userId != null) {
                            FingerprintPreferences.INSTANCE.putBooleanValue("user.candidate.blocking.{0}", userId, true);
                        }
                        break;
                    }
                    case "AUTO_ENROLL": {
                        String userId = ScreenLockManager.currentUserId();
                        if (userId != null) {
                            FingerprintPreferences.INSTANCE.putBooleanValue("user.candidate.auto.enroll.{0}", userId, true);
                        }
                        break;
                    }
                    case "FORCE_STATUS":
                        drawer.setEnrollmentFlags(serverStatusDetails.getAppLock(), serverStatusDetails.getFlowLock());
                        break;
                    default:
                        break;
                }
            }

            // Stamped on every successful response with a body, whether or not anything changed,
            // using wall-clock milliseconds.
            String lastCheckUserId = ScreenLockManager.currentUserId();
            if (lastCheckUserId != null) {
                FingerprintPreferences lastCheckPreferences = FingerprintPreferences.INSTANCE;
                lastCheckPreferences.putLongValue(System.currentTimeMillis(), "user.candidate.blocking.lastCheck.{0}", lastCheckUserId);
            }

            // Fallback settings are stored only when the server sends them. When absent, the
            // previously stored thresholds stay as they were.
            FallbackStatus fallbackStatus = serverStatusDetails.getFallbackStatus();
            if (fallbackStatus != null) {
                String currentUserID = ScreenLockManager.currentUserId();
                if (currentUserID != null) {
                    FingerprintPreferences preferences = FingerprintPreferences.INSTANCE;
                    preferences.putStringValue("user.fallback.status.app.lock.{0}", currentUserID, fallbackStatus.getAppLock());
                    preferences.putStringValue("user.fallback.status.flow.lock.{0}", currentUserID, fallbackStatus.getFlowLock());
                    preferences.putBooleanValue("user.fallback.status.req_facetec.{0}", currentUserID, fallbackStatus.getRequiredFacetec());
                    preferences.putLongValue(fallbackStatus.getBiometricThresholdMinCount(), "user.fallback.status.min_count.{0}", currentUserID);
                    preferences.putLongValue(fallbackStatus.getBiometricThresholdPercentage(), "user.fallback.status.percentage.{0}", currentUserID);
                    preferences.putLongValue(fallbackStatus.getBiometricThresholdMixedUsePercentage(), "user.fallback.mixed.use.percentage.{0}", currentUserID);
                    preferences.putLongValue(fallbackStatus.getBiometricThresholdWithoutFacetecPercentage(), "user.fallback.without.facetec.mixed.use.percentage.{0}", currentUserID);
                    preferences.putLongValue(fallbackStatus.getBasicScreenlockThresholdMinCount(), "user.fallback.status.basic.total_count.{0}", currentUserID);
                    preferences.putLongValue(fallbackStatus.getBasicScreenlockDaysRetry(), "user.fallback.status.time_retry.{0}", currentUserID);
                    preferences.putLongValue(fallbackStatus.getMixedUseDaysRetry(), "user.fallback.status.mixed_use.time_retry.{0}", currentUserID);
                }
            }
        }
    }

    /**
     * Shares identifier 5 with the success handler. A failed request only unregisters the receiver
     * and leaves all stored preferences untouched.
     */
    @RestResponse(identifier = 5)
    public void onFailureSecurityStatus(RequestException exception) {
        RestClientBus.unregister(this);
    }
}

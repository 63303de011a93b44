/*
 * Checks whether NFC payments can run on this device, reports device and payment-setting facts
 * through the tracker's rate-limited track calls, then starts the HCE SDK and refreshes the push
 * token when it is due. trackAvailabilityAndInit is the only entry point. When NFC payments are
 * enabled it reports capability data on the calling thread, and when HCE is also supported it
 * launches one coroutine on coroutineScope. Inside that coroutine the steps run in a fixed order:
 * initialization status, MIUI permissions, Samsung/One UI data, SDK initialization, and the token
 * check, which runs only after the SDK reports Success.
 */
package com.quanerex.android.nfcpayments.core.configurer.initHandler

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.modal.utils.TrackingPayload
import com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker.NfcPaymentConfiguratorTracker
import com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker.TrackingCoordinator
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkManager
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkInitResult
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.nfcpayments.core.core.NfcUpdateTokenManager
import com.quanerex.android.nfcpayments.core.core.NfcUpdateTokenStorageImpl
import com.quanerex.android.nfcpayments.core.core.TokenUpdateDependencies
import com.quanerex.android.nfcpayments.core.messaging.notification.PushTokenUpdater
import com.quanerex.android.nfcpayments.core.storage.AuthPreferencesSingleton
import com.quanerex.android.nfcpayments.core.tracking.limiter.TrackFrequency
import com.quanerex.android.nfcpayments.core.tracking.limiter.TrackLimiterImpl
import com.quanerex.android.nfcpayments.core.utils.MiuiUtils
import com.quanerex.android.nfcpayments.core.utils.NfcPaymentUtils
import com.quanerex.android.nfcpayments.core.utils.enum_.TapAndPayForegroundStatus
import com.quanerex.android.nfcpayments.core.utils.putIfNotNull
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * The coroutineScope default is evaluated per construction with a new Job, so instances built
 * without a scope do not share a parent job. featureInitializationTracker must be a
 * TrackingCoordinator whose trackLimiter is a TrackLimiterImpl, or every tracking call here throws
 * ClassCastException.
 */
internal class FeatureInitHandlerImpl(
    val context: Context,
    val coroutineScope: CoroutineScope = BannerRightImageUtils.createCoroutineScope(Job()),
    val featureInitializationTracker: NfcPaymentConfiguratorTracker
) : InitHandler {

    override fun trackAvailabilityAndInit() {
        Log.debug("FeatureInitHandlerImpl")
        // Both flags are read before any work, so a device without NFC payments returns with
        // nothing tracked. A device without HCE gets only the availability event.
        val isNfcPaymentsEnabled = NfcDeviceSupport.isNfcPaymentsEnabled(context)
        val isHceSupported = NfcDeviceSupport.isHceSupported(context)
        // The coroutine uses this Application instance throughout. The cast throws
        // ClassCastException if the context's applicationContext is any other type.
        val applicationContext = context.applicationContext as Application
        if (isNfcPaymentsEnabled) {
            trackAvailability(featureInitializationTracker)
            if (isHceSupported) {
                coroutineScope.launch {
                    // A true result is reported later as "restrictive" and false as
                    // "not_restrictive" in the status event.
                    val preferredService: Boolean =
                        NfcPaymentUtils.shouldSetPreferredService(applicationContext)
                    val defaultPaymentService =
                        if (NfcPaymentUtils.isDefaultPaymentService(applicationContext)) {
                            "default"
                        } else {
                            "not_default"
                        }
                    val isHceEnabled = NfcDeviceSupport.isHceSupported(applicationContext)
                    val hasNfcAdapter = NfcPaymentUtils.hasNfcAdapter(applicationContext)
                    val sdkCompatibility =
                        AuthPreferencesSingleton.getInstance(applicationContext).isSdkCompatible()
                    val compatibilityPreferences = AuthPreferencesSingleton.getInstance(
                        applicationContext
                    )
                    // Starts as "unknown" so the event still carries a reason when reading the
                    // preference throws NullPointerException. getString also returns "unknown"
                    // when the key was never stored.
                    var sdkCompatibilityReason: String? = "unknown"
                    try {
                        sdkCompatibilityReason = compatibilityPreferences.sharedPreferences
                            .getString("nfc_sdk_compatibility_reason", "unknown")
                    } catch (e: NullPointerException) {
                        Log.error("SharedPreferencesNfcSDKCompatibilityStorage")
                    }
                    // Stays null unless HCE is supported and an adapter is present. A null value
                    // is then handed to putIfNotNull under the "foreground" key.
                    var tapAndPayForegroundStatus: String? = null
                    if (isHceEnabled) {
                        if (NfcPaymentUtils.hasNfcAdapter(applicationContext)) {
                            // A missing setting yields ERROR's own value, so the lookup below
                            // resolves it to ERROR's description just like an unmatched number.
                            val foregroundValue = try {
                                Settings.Secure.getInt(
                                    applicationContext.contentResolver,
                                    "nfc_payment_foreground"
                                )
                            } catch (e: Settings.SettingNotFoundException) {
                                Log.debug("TapAndPayUtils")
                                TapAndPayForegroundStatus.ERROR.value
                            }
                            // Unknown setting values are reported as ERROR
                            val foregroundStatus = TapAndPayForegroundStatus.values()
                                .firstOrNull { it.value == foregroundValue }
                            tapAndPayForegroundStatus =
                                (foregroundStatus ?: TapAndPayForegroundStatus.ERROR).description
                        }
                    }
                    // Sent before SDK initialization, so status is reported even when
                    // initialization later fails.
                    trackInitializationStatus(
                        featureInitializationTracker,
                        preferredService,
                        defaultPaymentService,
                        sdkCompatibility,
                        hasNfcAdapter,
                        sdkCompatibilityReason,
                        tapAndPayForegroundStatus
                    )

                    val victory = applicationContext
                    // On non-MIUI devices the map is null and the MIUI event is skipped. A null
                    // permission status is reported as the string "incompatible".
                    val miuiTrackData = if (MiuiUtils.isMiui()) {
                        val miuiPermission =
                            MiuiUtils.getMiuiPermissionStatus(victory) ?: "incompatible"
                        val canDrawOverlays = Settings.canDrawOverlays(victory)
                        mutableMapOf(
                            "miui_permission_granted" to miuiPermission.toString(),
                            "overlay_permission_granted" to canDrawOverlays
                        )
                    } else {
                        null
                    }
                    // Uses the "status_daily" key with DAILY frequency and passes the same map as
                    // both the data and the payload contents.
                    miuiTrackData?.let { trackData ->
                        ((featureInitializationTracker as TrackingCoordinator)
                            .trackLimiter as TrackLimiterImpl)
                            .track(
                                "status_daily",
                                trackData,
                                TrackFrequency.DAILY,
                                TrackingPayload(trackData, 3)
                            )
                    }

                    // One UI builds expose their platform version through a hidden Build.VERSION field
                    val data = try {
                        // Reflection reads a static field, so get is called with a null receiver.
                        // setAccessible is needed because the field is not part of the public SDK
                        // surface.
                        val declaredField =
                            Build.VERSION::class.java.getDeclaredField("SEM_PLATFORM_INT")
                        declaredField.isAccessible = true
                        val semPlatformInt = declaredField.get(null) as Int
                        // The brand check is case-sensitive, so it matches only a brand string
                        // containing lowercase "samsung".
                        val isSamsungDevice = Build.BRAND.contains("samsung")
                        // is_one_ui comes only from comparing the field value against this
                        // threshold, while is_samsung_device comes only from the brand string; the
                        // two are computed independently.
                        val isOneUI = semPlatformInt >= 100000
                        mapOf(
                            "is_samsung_device" to isSamsungDevice,
                            "is_one_ui" to isOneUI
                        )
                    } catch (e: Exception) {
                        // Any failure sends both flags as false, whether the field is absent, its
                        // value is not an Int, or access is denied.
                        mapOf(
                            "is_samsung_device" to false,
                            "is_one_ui" to false
                        )
                    }
                    ((featureInitializationTracker as TrackingCoordinator)
                        .trackLimiter as TrackLimiterImpl)
                        .track(
                            "cards/nfc/samsung/status",
                            data,
                            TrackFrequency.MONTHLY,
                            TrackingPayload(data, 2)
                        )
                    // Any result other than HceSdkInitResult.Success ends the coroutine here, so
                    // the push token is never refreshed when the SDK did not start.
                    val sdkInitResult =
                        HceSdkManager.initializeSDK(applicationContext)
                    if (sdkInitResult != HceSdkInitResult.Success) {
                        return@launch
                    }
                    // The storage and dependencies are built from the original context rather than
                    // the application context, and the update call uses that same context.
                    val tokenUpdateDependencies =
                        TokenUpdateDependencies(
                            NfcUpdateTokenManager(NfcUpdateTokenStorageImpl(context)),
                            context
                        )
                    val nfcUpdateTokenManager = tokenUpdateDependencies.nfcUpdateTokenManager
                    // Reads the storage's preferences directly, which requires tokenStorage to be
                    // a NfcUpdateTokenStorageImpl. Here it always is, because it was constructed
                    // just above.
                    val lastTimeUpdated =
                        (nfcUpdateTokenManager.tokenStorage as NfcUpdateTokenStorageImpl)
                            .sharedPreferences.getString("last_time_updated_token", null)
                    // The push token is refreshed when it was never stored or is at least a week old
                    if (lastTimeUpdated != null) {
                        val lastUpdateDate = nfcUpdateTokenManager.dateFormat.parse(lastTimeUpdated)
                        if (lastUpdateDate != null) {
                            val elapsed =
                                nfcUpdateTokenManager.dateHelper.currentDate.time - lastUpdateDate.time
                            // toDays truncates. A stamp 10 days old gives 10 and updates. One 6
                            // days 23 hours old gives 6 and skips. A stamp in the future gives a
                            // negative count and also skips.
                            if (TimeUnit.MILLISECONDS.toDays(elapsed) >= 7L) {
                                PushTokenUpdater.updateToken(tokenUpdateDependencies.context)
                            }
                        } else {
                            // The stored string did not parse to a date, so it is treated like a
                            // missing stamp and the token is refreshed.
                            Log.debug("NfcUpdateTokenManager")
                            PushTokenUpdater.updateToken(tokenUpdateDependencies.context)
                        }
                    } else {
                        // No timestamp was ever saved, so the first run after a successful SDK
                        // start always refreshes the token.
                        Log.debug("NfcUpdateTokenManager")
                        PushTokenUpdater.updateToken(tokenUpdateDependencies.context)
                    }
                }
            }
        }
    }

    /**
     * The HCE capability here comes straight from PackageManager's system-feature check rather
     * than NfcDeviceSupport. The event uses the "availability_daily" key with MONTHLY frequency.
     */
    private fun trackAvailability(featureInitializationTracker: NfcPaymentConfiguratorTracker) {
        val isAbi = NfcDeviceSupport.isNotEmulator()
        val isHceSupported = context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)

        val data = mapOf(
            "capability_abi" to isAbi,
            "capability_hce" to isHceSupported
        )
        ((featureInitializationTracker as TrackingCoordinator).trackLimiter as TrackLimiterImpl)
            .track(
                "availability_daily",
                data,
                TrackFrequency.MONTHLY,
                TrackingPayload(data, 4)
            )
    }

    /**
     * Builds and sends the status event. Both boolean flags always go into the map as booleans,
     * and the two nullable strings are added separately.
     */
    private fun trackInitializationStatus(
        featureInitializationTracker: NfcPaymentConfiguratorTracker,
        isPreferredService: Boolean,
        defaultPaymentService: String,
        sdkCompatibility: Boolean,
        hasNfcAdapter: Boolean,
        sdkCompatibilityReason: String?,
        tapAndPayForegroundStatus: String?
    ) {
        // A mutable map is needed because the optional keys are added after construction.
        val definedData = mutableMapOf(
            "restrictiveness" to if (isPreferredService) {
                "restrictive"
            } else {
                "not_restrictive"
            },
            "default_app" to defaultPaymentService,
            "sdk_compatibility" to sdkCompatibility,
            "device_has_antenna" to hasNfcAdapter
        )

        // The foreground status and compatibility reason go through putIfNotNull instead of the
        // literal map, since either may be null. The event reuses the "status_daily" key with
        // MONTHLY frequency.
        putIfNotNull("foreground", tapAndPayForegroundStatus, definedData)
        putIfNotNull("sdk_compatibility_status", sdkCompatibilityReason, definedData)
        ((featureInitializationTracker as TrackingCoordinator).trackLimiter as TrackLimiterImpl)
            .track(
                "status_daily",
                definedData,
                TrackFrequency.MONTHLY,
                TrackingPayload(definedData, 5)
            )
    }
}

/*
 * Runs startup work for the NFC payments feature as an extension of FeatureInitHandlerImpl. It
 * first gathers NFC, payment-app and device facts and passes them to trackingLimiter under keys
 * with monthly or daily frequencies. It then initializes the HCE SDK and, only on success, decides
 * whether to refresh the push token from a stored timestamp. The tracking runs inside apply on
 * trackerProvider cast to NfcPaymentTracker, so any other tracker type throws ClassCastException
 * before anything is tracked or initialized.
 */
package com.quanerex.android.nfcpayments.core.configurer.initHandler

import android.app.Application
import android.os.Build
import android.provider.Settings
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker.NfcPaymentTracker
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkInitResult
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkInitializer
import com.quanerex.android.nfcpayments.core.core.CardEmulationChecker
import com.quanerex.android.nfcpayments.core.core.NfcCore
import com.quanerex.android.nfcpayments.core.core.NfcCorePreferencesHolder
import com.quanerex.android.nfcpayments.core.core.NfcUpdateTokenManager
import com.quanerex.android.nfcpayments.core.messaging.notification.PushTokenNotifier
import com.quanerex.android.nfcpayments.core.storage.NfcStorage
import com.quanerex.android.nfcpayments.core.tracking.limiter.TrackFrequency
import com.quanerex.android.nfcpayments.core.utils.MiuiPermissionUtils
import com.quanerex.android.nfcpayments.core.utils.NfcUtils
import com.quanerex.android.nfcpayments.core.utils.enum_.TapAndPayForegroundStatus
import com.quanerex.android.nfcpayments.core.utils.putNotNull
import java.util.concurrent.TimeUnit

internal suspend fun FeatureInitHandlerImpl.initFeature(application: Application) {
    // Here we should place all feature initializations
    (trackerProvider as NfcPaymentTracker).apply {
        val isRestrictive = NfcUtils.isRestrictive(application)
        val isDefaultApp = NfcUtils.isDefaultApp(application)
        val isCompatible = NfcStorage.create(application).isSdkCompatible()
        val hasCardEmulationSupport = CardEmulationChecker.isCardEmulationSupported(application)
        val hasNfcAntenna = NfcUtils.hasNfcAntenna(application)
        val compatibilityStorage = NfcStorage.create(application)
        // Starts as "unknown" and keeps that value when reading the preference throws
        // NullPointerException, so the status field is normally present.
        var incompatibleReason: String? = "unknown"
        try {
            incompatibleReason = compatibilityStorage.preferences.getString("nfc_sdk_compatibility_reason", "unknown")
        } catch (e: NullPointerException) {
            Log.e(
                "SharedPreferencesNfcSDKCompatibilityStorage",
                "Error getting SDK incompatibility reason, returning unknown"
            )
        }

        // The foreground setting is only read when card emulation and an NFC antenna are available; otherwise it is not tracked.
        val tapToPayForeground = if (hasCardEmulationSupport && NfcUtils.hasNfcAntenna(application)) {
            val foregroundValue = try {
                // Android throws SettingNotFoundException when this secure setting has never been
                // written, which is mapped to the ERROR status.
                Settings.Secure.getInt(application.contentResolver, "nfc_payment_foreground")
            } catch (e: Settings.SettingNotFoundException) {
                Log.d("TapAndPayUtils", "error:${e.message}")
                TapAndPayForegroundStatus.ERROR.value
            }
            (TapAndPayForegroundStatus.values().firstOrNull { it.value == foregroundValue }
                ?: TapAndPayForegroundStatus.ERROR).description
        } else {
            null
        }

        // Values mix strings and booleans. The map goes to trackingLimiter under "status_daily"
        // with MONTHLY frequency, and the lambda returns the same map.
        mutableMapOf(
            "restrictiveness" to if (isRestrictive) "restrictive" else "not_restrictive",
            "default_app" to if (isDefaultApp) "default" else "not_default",
            "sdk_compatibility" to isCompatible,
            "device_has_antenna" to hasNfcAntenna
        ).apply {
            // With no card emulation or antenna, tapToPayForeground is null and is passed to
            // putNotNull instead of being added directly.
            tapToPayForeground.let { putNotNull("foreground", it) }
            incompatibleReason.let { putNotNull("sdk_compatibility_status", it) }
        }.let { map ->
            trackingLimiter.track(
                key = "status_daily",
                map = map,
                frequency = TrackFrequency.MONTHLY
            ) { map }
        }

        // Miui device permission
        val miuiDeviceStatus = if (MiuiPermissionUtils.isMiuiDevice()) {
            // A null permission status is reported as "incompatible"; toString turns any other
            // result into text for the map.
            val miuiPermission = MiuiPermissionUtils.getMiuiPermissionStatus(application) ?: "incompatible"
            mutableMapOf(
                "miui_permission_granted" to miuiPermission.toString(),
                "overlay_permission_granted" to Settings.canDrawOverlays(application)
            )
        } else {
            null
        }
        // Only MIUI devices reach this call. It reuses the "status_daily" key but with DAILY
        // frequency.
        miuiDeviceStatus?.let { map ->
            trackingLimiter.track(
                key = "status_daily",
                map = map,
                frequency = TrackFrequency.DAILY
            ) { map }
        }

        // One UI devices expose SEM_PLATFORM_INT on Build.VERSION
        val samsungDeviceStatus = try {
            // Reflection fails with NoSuchFieldException when Build.VERSION lacks this field, and
            // the catch below turns that into two false flags.
            val semPlatformField = Build.VERSION::class.java.getDeclaredField("SEM_PLATFORM_INT")
            semPlatformField.isAccessible = true
            // get(null) works because the field is static; a value that is not an Int throws
            // ClassCastException, which the same catch handles.
            val semPlatformInt = semPlatformField.get(null) as Int
            mapOf(
                "is_samsung_device" to Build.BRAND.equals("samsung", ignoreCase = true),
                "is_one_ui" to (semPlatformInt >= 100000)
            )
        } catch (e: Exception) {
            // Any reflection failure reports is_samsung_device false, even when Build.BRAND is
            // "samsung".
            mapOf("is_samsung_device" to false, "is_one_ui" to false)
        }
        samsungDeviceStatus.let { map ->
            trackingLimiter.track(
                key = "cards/nfc/samsung/status",
                map = map,
                frequency = TrackFrequency.MONTHLY
            ) { map }
        }
    }

    HceSdkInitializer.initialize(application).let {
        // Any result other than Success skips the push token check without logging.
        if (it == HceSdkInitResult.Success) {
            val updateTokenManager = NfcUpdateTokenManager(NfcCore.create(context), context)
            val nfcCore = updateTokenManager.nfcCore
            val lastUpdatedToken = (nfcCore.storage as NfcCorePreferencesHolder).preferences
                .getString("last_time_updated_token", null)
            if (lastUpdatedToken != null) {
                val lastUpdatedDate = nfcCore.dateFormat.parse(lastUpdatedToken)
                if (lastUpdatedDate != null) {
                    // Elapsed time is in milliseconds, and toDays truncates, so 6 days 23 hours
                    // counts as 6 and does not trigger a refresh. A stored date later than now
                    // gives a negative value and also skips it.
                    val elapsed = nfcCore.dateUtils.currentDate.time - lastUpdatedDate.time
                    // Refresh the push token once a week
                    if (TimeUnit.MILLISECONDS.toDays(elapsed) >= 7L) {
                        PushTokenNotifier.updatePushToken(updateTokenManager.context)
                    }
                } else {
                    // A stored string that parses to null is treated like a missing timestamp and
                    // forces a refresh.
                    Log.d("NfcUpdateTokenManager", "Push token: No last updated token date found")
                    PushTokenNotifier.updatePushToken(updateTokenManager.context)
                }
            } else {
                // No stored timestamp, as on a first run, always triggers a refresh.
                Log.d("NfcUpdateTokenManager", "Push token: No last updated token date found")
                PushTokenNotifier.updatePushToken(updateTokenManager.context)
            }
        }
    }
}

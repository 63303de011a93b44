/*
 * Collects a snapshot of device state (storage, RAM, battery, display and accessibility settings,
 * connectivity, carrier, NFC, app signing signature, notification and location access) and sends
 * it as one analytics event, gated to roughly once a day. trackDeviceInfo is the public entry
 * point: it launches a coroutine on the IO dispatcher that asks shouldTrackDeviceInfo, which reads
 * the last-sent Date from local storage, and only then runs fetchDeviceInfo. fetchDeviceInfo
 * builds a map of values, sends it and then writes the current Date under the same property, so
 * the stored date advances only after the send call returns. Both storage helpers open a new
 * transaction on each call and give up quietly on any storage failure.
 */
package com.mercadopago.util.tracking

import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.nfc.NfcManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.PowerManager
import android.os.StatFs
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.accessibility.AccessibilityManager

import androidx.core.app.NotificationManagerCompat

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.signature.SignatureUtils
import com.quanerex.android.commons.core.utils.StorageSizeUtils
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.location.core.utils.LocationUtils
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object DeviceInformationTracker {
    /**
     * The team and property pair is the key for the last-sent date; the read and write helpers
     * must use the same pair, or the daily gate never sees its own writes.
     */
    private val TEAM_ID = TeamId("com.mercadopago")
    private val LAST_TRACK_SENT_PROPERTY = PropertyId<Date>("device_info_track_last_sent_date")

    /**
     * Reads each platform service synchronously and suspends only while waiting for the app
     * storage size and while saving the date. An exception thrown outside the local try blocks,
     * such as from a system service cast or getPackageInfo, leaves this function before the send
     * and the date save, so the next trackDeviceInfo call tries again.
     */
    private suspend fun fetchDeviceInfo(context: Context) {
        //detailed size storage
        val deviceInternalFileStat = StatFs(Environment.getDataDirectory().path)
        // Block size times available blocks, for example 4096 × 1,000,000 = 4,096,000,000 bytes;
        // this value is sent as free_storage.
        val totalStorageFilesBytes = deviceInternalFileStat.blockSizeLong * deviceInternalFileStat.availableBlocksLong
        val deviceStorageSizeFileStat = StatFs(Environment.getDataDirectory().path)
        // Block size times total block count gives the data partition's capacity, sent as
        // total_storage.
        val deviceStorageSizeBytes = deviceStorageSizeFileStat.blockSizeLong * deviceStorageSizeFileStat.blockCountLong

        //uimode mask
        val resources = context.resources
        // Masking keeps only the night-mode bits of uiMode; a null resources or configuration
        // yields null, which falls to the else branch as "undefined".
        val nightModeFlags = resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

        // A dark theme while battery saver is on is reported as "battery_enabled", so the event
        // separates dark mode that may come from power saving from dark mode alone.
        val darkThemeStatus = when (nightModeFlags) {
            Configuration.UI_MODE_NIGHT_YES -> {
                if (powerManager.isPowerSaveMode) {
                    "battery_enabled"
                } else {
                    "enabled"
                }
            }
            Configuration.UI_MODE_NIGHT_NO -> "disabled"
            Configuration.UI_MODE_NIGHT_UNDEFINED -> "undefined"
            else -> "undefined"
        }
        val powerSaveModeStatus =
            if (powerManager.isPowerSaveMode) {
                "enabled"
            } else {
                "disabled"
            }

        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

        //battery charging
        val BatteryStatus = batteryManager.isCharging
        val batIsCharging = batteryManager.isCharging
        // The charge capacity percentage as a string with a percent sign, for example 76 becomes
        // "76%".
        val batteryStatus = "" + batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) + "%"


        // True when any single check matches: exact product, model or hardware values listed in
        // EmulatorSignatures, a fingerprint containing one of the generic values, or both brand
        // and device containing "generic".
        val isEmulator =
            Build.PRODUCT in EmulatorSignatures.emulatorProducts ||
                Build.MODEL in EmulatorSignatures.emulatorModels ||
                Build.HARDWARE in EmulatorSignatures.emulatorHardware ||
                    listOf(Build.FINGERPRINT).any { EmulatorSignatures.genericDeviceValues.any { genericBuildName -> it.contains(genericBuildName as String) } } ||
                    (Build.BRAND.contains("generic") && Build.DEVICE.contains("generic"))

        //memory
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        // getMemoryInfo fills the passed object in place, so memInfo must be created before the
        // call and read after it.
        activityManager.getMemoryInfo(memInfo)
        val totalRAM = memInfo.totalMem
        val availableRAM = memInfo.availMem

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var dataSaverModeStatus = "disabled"

        // restrictBackgroundStatus exists only from API 24, so older devices keep the "disabled"
        // default set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val detailedState: Int = connectivityManager.restrictBackgroundStatus
            dataSaverModeStatus =
                when (detailedState) {
                    ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED -> "disabled"
                    ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED -> "whitelisted"
                    ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED -> "enabled"
                    else -> "undefined"
                }
        }

        val listener =
            try {
                // A missing zen_mode global setting is treated as 0, which the mapping below
                // reports as "disabled"; values outside 0 to 3 become "undefined".
                Settings.Global.getInt(context.contentResolver, "zen_mode")
            } catch (e: Settings.SettingNotFoundException) {
                0
            }
        val doNotDisturbModeStatus: String

        when (listener) {
            0 -> doNotDisturbModeStatus = "disabled"
            3 -> doNotDisturbModeStatus = "alarms_only"
            1 -> doNotDisturbModeStatus = "important_interruptions"
            2 -> doNotDisturbModeStatus = "no_interruptions"
            else -> doNotDisturbModeStatus = "undefined"
        }

        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Carrier code and name are reported only when the SIM is ready and the value is
        // non-empty; otherwise each becomes "unknown".
        val simCarrierId =
            if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY &&
                !telephonyManager.simOperator.isNullOrEmpty()
            ) {
                telephonyManager.simOperator
            } else {
                "unknown"
            }
        val simCarrierName =
            if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY &&
                !telephonyManager.simOperatorName.isNullOrEmpty()
            ) {
                telephonyManager.simOperatorName
            } else {
                "unknown"
            }
        val packageManager = context.packageManager
        // The list is empty without the NFC feature, and the mifare entry can only appear
        // alongside "nfc_compatible".
        val nfcsCompatibility =
            buildList {
                if (packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)) {
                    add("nfc_compatible")
                    if (packageManager.hasSystemFeature("com.nxp.mifare")) {
                        add("nfc_mifare")
                    }
                }
            }
        // A null NfcManager or default adapter makes nfcEnabled false.
        val nfcAdapter = (context.getSystemService(Context.NFC_SERVICE) as NfcManager?)?.defaultAdapter
        val nfcEnabled = nfcAdapter?.isEnabled ?: false
        var isVPNConnected: Boolean
        // True if any network's capabilities include the VPN transport; a SecurityException while
        // querying is reported to error tracking and counts as not connected.
        try {
            val activeNetworks = connectivityManager.allNetworks
            isVPNConnected =
                activeNetworks.any { network ->
                    connectivityManager.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
                }
        } catch (e: SecurityException) {
            isVPNConnected = false
            AppMonitoring.errorTracking.addCustomError(Throwable("This bug happens on device with android 11", e))
        }
        // getDefaultAdapter gives null on devices without Bluetooth, which is reported as
        // disabled.
        val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
        val isBluetoothEnabled = defaultAdapter?.isEnabled ?: false

        var isHighTextContrastEnabled: Boolean
        // The method is looked up by name through reflection, and any exception, or a result that
        // is not a Boolean, yields false.
        try {
            val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            val isHighTextContrastEnabledMethod = accessibilityManager::class.java.getMethod("isHighTextContrastEnabled")
            isHighTextContrastEnabled = isHighTextContrastEnabledMethod.invoke(accessibilityManager) as? Boolean ?: false
        } catch (exception: Exception) {
            isHighTextContrastEnabled = false
        }

        // font size
        val fontScale: Double = context.resources.configuration.fontScale.toDouble()
        // Each bucket has an inclusive upper bound: 1.0 gives "medium", 1.15 gives "large" and 1.8
        // gives "xxxlarge". Only NaN fails every comparison and reaches "undefined".
        val fontSize =
            when {
                fontScale <= 0.7 -> "xsmall"
                fontScale <= 0.9 -> "small"
                fontScale <= 1.1 -> "medium"
                fontScale <= 1.3 -> "large"
                fontScale <= 1.5 -> "xlarge"
                fontScale <= 1.7 -> "xxlarge"
                fontScale > 1.7 -> "xxxlarge"
                else -> "undefined"
            }

        //voice over
        val accesibilityService = (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
        // Touch exploration being on is what gets sent as voice_over.
        val voiceOver = accesibilityService.isTouchExplorationEnabled
        val signatureTracker = SignatureTracker()
        // The signing certificate hash, using SignatureTracker's hash type, is compared with
        // SignatureTracker's expected signature; a match is reported as NEW and anything else as
        // OLD.
        val packageInfo = packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        val signatureVersion =
            if (SignatureUtils.getSignatureHash(packageInfo, signatureTracker.hashType) == signatureTracker.signature) {
                SignatureTracker.SIGNATURE.NEW.value
            } else {
                SignatureTracker.SIGNATURE.OLD.value
            }
        val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()

        val pm = PermissionManager(context)

        val permissionModel =
            pm.checkPermissions(
                Permission.AccessFineLocation,
                Permission.AccessCoarseLocation,
            )
        // Location counts as enabled only if location services are on and at least one of the two
        // permissions is granted. For example, coarse granted and fine denied gives "enabled".
        val hasLocationPermission =
            LocationUtils.isLocationEnabled(context) &&
                permissionModel.isNotEmpty() && permissionModel.containsValue(true)
        val locationStatus =
            if (hasLocationPermission) {
                LocationStatus.ENABLED
            } else {
                LocationStatus.DISABLED
            }.name.lowercase()
        val isHCESupported = NfcDeviceSupport.isHceSupported(context)
        val data =
            mutableMapOf<String, Any>().apply {
                put("total_storage", deviceStorageSizeBytes)
                put("free_storage", totalStorageFilesBytes)
                put(
                    "app_storage",
                    suspendCancellableCoroutine { continuationCallback ->
                        StorageSizeUtils.fetchStorageStats(context, ContinuationCallback(continuationCallback))
                    }?.appSize ?: 0,
                )
                put("dark_mode_status", darkThemeStatus)
                put("high_contrast", isHighTextContrastEnabled)
                put("font_scale", fontSize)
                put("voice_over", voiceOver)
                put("battery_save_mode", powerSaveModeStatus)
                put("battery_charging", BatteryStatus)
                put("battery_percentage_available", batteryStatus)
                put("device_is_emulator", isEmulator)
                put("total_ram_memory", totalRAM)
                put("available_ram_memory", availableRAM)
                put("data_save_mode", dataSaverModeStatus)
                put("do_not_disturb_mode", doNotDisturbModeStatus)
                put("carrier_code", simCarrierId)
                put("carrier_name", simCarrierName)
                put("nfc_compatible", nfcsCompatibility)
                put("nfc_enabled", nfcEnabled)
                put("vpn_connected", isVPNConnected)
                put("bluetooth_enabled", isBluetoothEnabled)
                put("signature_version", signatureVersion)
                put("notifications_enabled", notificationsEnabled)
                put("location_status", locationStatus)
                put("hce_supported", isHCESupported)
            }

        // The whole map goes out as a single event under this path, and the date is saved only
        // after send returns.
        MeliDataTracker.trackApp("/devices/metadata")
            .withData(data)
            .send()
        saveDateOfLastTrackSent()
    }

    /**
     * Checks whether the device information should be tracked.
     *
     * @return true if it was never sent or at least one day has passed since it was last sent, false otherwise.
     */
    private suspend fun shouldTrackDeviceInfo(): Boolean {
        val lastTrackSentDate = getDateOfLastTrackSent()
        // Null covers both a first run and any storage failure, so a failing store causes tracking
        // on every call.
        return if (lastTrackSentDate == null) {
            true
        } else {
            // TimeUnit.convert truncates. A gap of 23 hours gives 0 days and skips tracking, while
            // 25 hours gives 1. A stored date later than the current time gives a negative gap and also
            // skips.
            val differenceMillis = System.currentTimeMillis() - lastTrackSentDate.time
            val differenceDays = TimeUnit.DAYS.convert(differenceMillis, TimeUnit.MILLISECONDS)
            return differenceDays >= 1
        }
    }

    /**
     * Tracks the device information when [shouldTrackDeviceInfo] returns true.
     *
     * @param context context using this API.
     */
    fun trackDeviceInfo(context: Context) {
        // Each call creates a new scope with no parent job, so the coroutine is not cancelled with
        // any screen and keeps the given context until it finishes.
        CoroutineScope(Dispatchers.IO + DeviceInfoExceptionHandler(CoroutineExceptionHandler)).launch {
            if (shouldTrackDeviceInfo()) {
                fetchDeviceInfo(context)
            }
        }
    }

    /**
     * Method that gets date time of when was last time sending track.
     *
     * @return - when last track was sent
     */
    private suspend fun getDateOfLastTrackSent(): Date? {
        // A failure to open the transaction, a failure to read, or a stored value that is not a
        // Date all yield null.
        val storageTransaction =
            StorageProvider
                .getTransaction(LAST_TRACK_SENT_PROPERTY, TEAM_ID)
                .let { transaction ->
                    when (transaction) {
                        is StorageResult.StorageFailure -> null
                        is StorageResult.StorageSuccess -> transaction.value
                    }
                } ?: return null

        return when (val getResult = storageTransaction.get()) {
            is StorageResult.StorageFailure -> {
                null
            }

            is StorageResult.StorageSuccess -> {
                getResult.value as? Date
            }
        }
    }

    /**
     * Method that saves date time of when last track was sent.
     *
     */
    private suspend fun saveDateOfLastTrackSent() {
        val now = Date()
        val storageTransaction =
            StorageProvider
                .getTransaction(LAST_TRACK_SENT_PROPERTY, TEAM_ID)
                .let { transaction ->
                    when (transaction) {
                        is StorageResult.StorageFailure -> null
                        is StorageResult.StorageSuccess -> transaction.value
                    }
                } ?: return

        // The result of put is not checked; if it fails, the old date remains and the next call
        // tracks again.
        storageTransaction.put(now)
    }
}

package com.quanerex.android.nfcpayments.core.core

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

object NfcDeviceSupport {
    fun isHceSupported(context: Context): Boolean {
        return isNotEmulator() && context.run {
            packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)
        }
    }

    /**
     * The HCE payment service's class name (HCEService in this package), for ComponentName lookups.
     * Given as text so that device checks don't need the card SDK service compiled.
     */
    fun getHceServiceName(): String {
        return "com.quanerex.android.nfcpayments.core.core.HCEService"
    }

    /**
     * The flag reads as false when it has no value.
     */
    fun isNfcPaymentsEnabled(context: Context): Boolean {
        return FeatureFlagChecker.isFeatureEnabled(context, "nfc_payments", false)
    }

    /**
     * Any x86 ABI counts as an emulator, and a null ABI list also yields false, so HCE is reported
     * unsupported.
     */
    internal fun isNotEmulator(): Boolean = Build.SUPPORTED_ABIS?.none{ it.contains("x86") } ?: false
}

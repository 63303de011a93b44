/*
 * Turns the radio network type reported by a TelephonyDisplayInfo into a short generation label:
 * 2g, 3g, 4g or 5g. Any type it does not recognize gets NETWORK_TYPE_UNKNOWN.
 */
package com.quanerex.android.cx.support.yoshi.util.capabilities

import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager

private const val NETWORK_TYPE_2G_LABEL = "2g"
private const val NETWORK_TYPE_3G_LABEL = "3g"
private const val NETWORK_TYPE_4G_LABEL = "4g"
private const val NETWORK_TYPE_5G_LABEL = "5g"
private const val NETWORK_TYPE_UNKNOWN_LABEL = "NETWORK_TYPE_UNKNOWN"

internal class MobileNetworkTypeLabel(private val networkInfo: TelephonyDisplayInfo) : () -> String {
    /**
     * Only networkType is read, not the override type, so a display info with NETWORK_TYPE_LTE
     * yields "4g" whatever the override says.
     */
    override fun invoke(): String = when (networkInfo.networkType) {
        TelephonyManager.NETWORK_TYPE_LTE -> NETWORK_TYPE_4G_LABEL
        TelephonyManager.NETWORK_TYPE_NR -> NETWORK_TYPE_5G_LABEL

        // A type listed in none of the branches, such as NETWORK_TYPE_UNKNOWN, falls through to
        // the else label.
        TelephonyManager.NETWORK_TYPE_GPRS,
        TelephonyManager.NETWORK_TYPE_IDEN,
        TelephonyManager.NETWORK_TYPE_CDMA,
        TelephonyManager.NETWORK_TYPE_EDGE,
        TelephonyManager.NETWORK_TYPE_1xRTT,
        TelephonyManager.NETWORK_TYPE_GSM -> NETWORK_TYPE_2G_LABEL

        TelephonyManager.NETWORK_TYPE_UMTS,
        TelephonyManager.NETWORK_TYPE_HSDPA,
        TelephonyManager.NETWORK_TYPE_HSUPA,
        TelephonyManager.NETWORK_TYPE_HSPAP,
        TelephonyManager.NETWORK_TYPE_EVDO_0,
        TelephonyManager.NETWORK_TYPE_EVDO_A,
        TelephonyManager.NETWORK_TYPE_EVDO_B,
        TelephonyManager.NETWORK_TYPE_EHRPD,
        TelephonyManager.NETWORK_TYPE_HSPA -> NETWORK_TYPE_3G_LABEL

        else -> NETWORK_TYPE_UNKNOWN_LABEL
    }
}

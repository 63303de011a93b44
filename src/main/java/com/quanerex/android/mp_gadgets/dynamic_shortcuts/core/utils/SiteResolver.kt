/*
 * Determines the user's site by trying sources in order and stopping at the first that answers. A
 * site id string from the authentication session is matched against SiteId names, and errors there
 * are logged and skipped. Otherwise a ready SIM defers to SiteProvider, and without one the device
 * locale's country code is mapped through CountryConfigManager. If that mapping throws, a detailed
 * locale and SIM description is logged and SiteProvider is used anyway.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils

import android.content.Context
import android.telephony.TelephonyManager
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.commons.site.SiteProvider
import java.util.Locale

class SiteResolver(private val context: Context) {
    /**
     * The cast is nullable: with no telephony service, simState reads as null, so the SIM-ready
     * check fails and resolution goes through the locale.
     */
    private val telephonyManager: TelephonyManager? by lazy {
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
    }

    private val siteProvider by lazy { SiteProvider.getInstance() }

    fun getSiteId(): SiteId? {
        // Method 1: AuthenticationInstance
        try {
            // Matching ignores case, so a session value "abc" would match a constant named ABC. No
            // match falls through to the second method instead of returning null.
            AuthenticationInstance.siteId?.let { siteIdString ->
                enumValues<SiteId>().firstOrNull {
                    it.name.equals(siteIdString, ignoreCase = true)
                }?.let { return it }
            }
        } catch (e: Exception) {
            ErrorLogger.log(Exception("Failed to get SiteId from user session", e))
        }

        // Method 2: Locale + SIM
        return if (telephonyManager?.simState == TelephonyManager.SIM_STATE_READY) {
            siteProvider.getSiteId()
        } else {
            try {
                CountryConfigManager.getSiteIdByCountryCode(
                    context,
                    Locale.getDefault().country
                )
            } catch (exception: Exception) {
                val deviceLocale = Locale.getDefault()
                // -1 marks a missing telephony manager and gets the label INVALID_STATE_-1 below.
                val simState = telephonyManager?.simState ?: -1
                // This value is logged for diagnosis only; the value returned below comes from a
                // separate call.
                val fallbackSiteId = siteProvider.getSiteId()
                val countryCode = deviceLocale.country
                val language = deviceLocale.language
                val displayCountry = deviceLocale.displayCountry

                val simStateLabel = when (simState) {
                    TelephonyManager.SIM_STATE_ABSENT -> "ABSENT"
                    TelephonyManager.SIM_STATE_NETWORK_LOCKED -> "NETWORK_LOCKED"
                    TelephonyManager.SIM_STATE_PIN_REQUIRED -> "PIN_REQUIRED"
                    TelephonyManager.SIM_STATE_PUK_REQUIRED -> "PUK_REQUIRED"
                    TelephonyManager.SIM_STATE_READY -> "READY"
                    TelephonyManager.SIM_STATE_NOT_READY -> "NOT_READY"
                    TelephonyManager.SIM_STATE_PERM_DISABLED -> "PERM_DISABLED"
                    // Raw values that the code labels as the card I/O error and card restricted
                    // states.
                    8 -> "CARD_IO_ERROR"
                    9 -> "CARD_RESTRICTED"
                    TelephonyManager.SIM_STATE_UNKNOWN -> "UNKNOWN"
                    else -> "INVALID_STATE_$simState"
                }
                val isSimReady = telephonyManager?.simState == TelephonyManager.SIM_STATE_READY

                val contextMessage = buildString {
                    append("getSiteId failed to resolve siteId from locale - ")
                    append("countryCode: $countryCode, ")
                    append("language: $language, ")
                    append("displayCountry: $displayCountry, ")
                    append("simState: $simState ($simStateLabel), ")
                    append("isSimReady: $isSimReady, ")
                    append("fallbackSiteId: $fallbackSiteId, ")
                    append("deviceLocale: $deviceLocale")
                }

                ErrorLogger.log(Exception(contextMessage, exception))
                siteProvider.getSiteId()
            }
        }
    }
}

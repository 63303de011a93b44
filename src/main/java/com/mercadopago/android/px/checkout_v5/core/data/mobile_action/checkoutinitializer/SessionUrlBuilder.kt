/*
 * Appends device and session query parameters to a base checkout URL. The parameters go in this
 * order: px_session_id, then esc_ids (only when stored card ids exist), amount_visibility,
 * available_nfc and tz. Values are read from the shared dependency locator, and the first call
 * also caches balance visibility on the metrics repository.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mobile_action.checkoutinitializer

import android.net.Uri
import com.mercadopago.android.px.internal.datasource.DeviceInfoDataSource
import com.mercadopago.android.px.internal.di.PxDependencyLocator
import java.util.Locale
import java.util.TimeZone

/**
 * Builds the session-dependent checkout URL
 */
internal object SessionUrlBuilder {
    fun buildUrl(baseUrl: String, pxSessionId: String): String {
        val queryParams = mutableListOf<Pair<String, String>>()
        queryParams.add("px_session_id" to pxSessionId)

        // Stored card ids are joined with commas, so ["a","b"] becomes "a,b". An empty list turns
        // into null and drops the parameter.
        val escIds = PxDependencyLocator.getInstance().getEscManagerBehaviour()
            .getESCCardIds()
            .takeIf { it.isNotEmpty() }
            ?.joinToString(",")
        if (escIds != null) queryParams.add("esc_ids" to escIds)

        PxDependencyLocator.getInstance().configurationModule.metricsRepository.apply {
            saveBalanceVisibility()
            // Loads the stored visibility once, visible by default
            if (balanceVisible == null) {
                balanceVisible = sharedPreferences.getBoolean("ONE_TAP_BALANCE_VISIBILITY", true)
            }
            val isVisible = balanceVisible

            val paramName = "amount_visibility"
            // A visibility that is still null is treated as hidden.
            val paramValue = when (isVisible) {
                true -> "visible"
                false, null -> "hidden"
            }
            queryParams.add(paramName to paramValue)
        }

        val deviceInfo = DeviceInfoDataSource(PxDependencyLocator.getInstance().context)

        // NFC counts as available when the adapter is enabled and the device supports it
        val isNfcAvailable = (deviceInfo.nfcAdapter?.isEnabled == true) && deviceInfo.isNfcSupported
        queryParams.add("available_nfc" to isNfcAvailable.toString())

        // rawOffset is in milliseconds and excludes daylight saving. Integer division keeps whole
        // hours, so -10800000 gives "-03:00", and a +5:30 zone (19800000) gives "+05:00".
        val timeZoneOffset = String.format(
            Locale.getDefault(),
            "%+03d:00",
            TimeZone.getDefault().rawOffset / 3600000
        )
        queryParams.add("tz" to timeZoneOffset)

        // Each fold step parses the URL built so far and appends one encoded parameter. Any query
        // already on baseUrl is kept, and the parameters appear in list order.
        return queryParams.fold(baseUrl) { acc, (queryParam, value) ->
            Uri.parse(acc).buildUpon().appendQueryParameter(queryParam, value).build().toString()
        }
    }
}

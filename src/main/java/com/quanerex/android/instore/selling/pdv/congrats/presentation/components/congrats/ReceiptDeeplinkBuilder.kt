/*
 * Builds a deeplink string that opens a receipt page in a web view. It first forms an https
 * receipt URL from the site's domain, a normalized payment method, the receipt id and the submit
 * mode. It then joins schema, host and a query string of fixed attributes plus that URL. Only the
 * URL value is percent-encoded.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats

import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.instore.selling.pdv.congrats.utils.deeplink.DeeplinkAttribute
import com.quanerex.android.instore.selling.pdv.congrats.utils.deeplink.DeeplinkBuilder
import com.quanerex.android.instore.selling.pdv.congrats.utils.deeplink.DeeplinkHelper
import com.quanerex.android.instore.selling.pdv.congrats.utils.deeplink.DeeplinkHost
import com.quanerex.android.instore.selling.pdv.congrats.utils.deeplink.DeeplinkParamKey
import com.quanerex.android.instore.selling.pdv.congrats.utils.deeplink.DeeplinkSchema
import com.quanerex.android.instore.selling.pdv.congrats.utils.deeplink.WebViewSites
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

internal class ReceiptDeeplinkBuilder(
    private val webkit2DeeplinkProvider: DeeplinkHelper
) {

    fun buildReceiptDeeplink(
        siteId: SiteId,
        receiptId: Long,
        paymentMethod: String,
        paymentSubmitMode: String
    ): String {
        val receiptUrl = buildReceiptDeeplinkUrl(siteId, receiptId, paymentMethod, paymentSubmitMode)
        // Map addition keeps insertion order, so the version parameter comes first and the four
        // below follow in the written order.
        val deeplinkParams = mapOf(DeeplinkParamKey.WK2_ANDROID_VERSION to DeeplinkAttribute.WK2_ANDROID_VERSION.value)
        val wvToLoadParams = deeplinkParams + mapOf(
            DeeplinkParamKey.URL to receiptUrl,
            DeeplinkParamKey.AUTHENTICATION_MODE to DeeplinkAttribute.AUTHENTICATION_MODE.value,
            DeeplinkParamKey.WEBKIT_ENGINE to DeeplinkAttribute.WEBKIT_ENGINE.value,
            DeeplinkParamKey.COLLABORATOR_VALIDATION_MODE to DeeplinkAttribute.VALIDATION_MODE_FEND.value
        )
        val builder = DeeplinkBuilder()
        builder.schema = DeeplinkSchema.MERCADO_PAGO.value
        builder.host = DeeplinkHost.WEB_VIEW.value
        // The first pair gets "?" because the query is still empty; every later pair gets "&".
        for ((key, value) in wvToLoadParams) {
            // The first parameter opens the query string, the rest are chained
            builder.query = builder.query + if (builder.query.isEmpty()) "?" else "&"
            // The URL value is encoded so its ':' and '/' become %3A and %2F and cannot be read as
            // part of the outer query; the other values are inserted as they are.
            val paramValue = if (key == DeeplinkParamKey.URL) {
                URLEncoder.encode(value, StandardCharsets.UTF_8.name())
            } else {
                value
            }
            builder.query = androidx.media3.exoplayer.h.n(builder.query, key.value, "=", paramValue)
        }
        // The three parts are joined with no separator, so any separator must already be inside
        // the schema and host values.
        return "${builder.schema}${builder.host}${builder.query}"
    }

    private fun buildReceiptDeeplinkUrl(
        siteId: SiteId,
        receiptId: Long,
        paymentMethod: String,
        paymentSubmitMode: String
    ): String {
        val domain = WebViewSites.DOMAIN_ALL_SITES[siteId]
        // Matching is on the lowercased name, so "VOUCHER" and "Card" both become "point", and any
        // other method is kept in lowercase.
        val method = when (paymentMethod.lowercase()) {
            "voucher", "card" -> "point"
            else -> paymentMethod.lowercase()
        }
        // For example, method "card", receipt 42 and mode M give
        // ".../point/payments/receipts/point/42/M" on the site's domain.
        return "https://www.$domain/point/payments/receipts/$method/$receiptId/$paymentSubmitMode"
    }
}

/*
 * Builds the SMS receipt link with the same URL scheme as the email provider, but ending in /sms.
 * The query parameters are added by the SMS provider's config instead of the email one.
 */
package com.mercadopago.selling.unified.congrats.data

import com.mercadopago.selling.data.domain.model.congrats.CongratsData
import com.mercadopago.selling.deeplinks.domain.model.DeeplinkResult
import com.mercadopago.selling.utils.commons.deeplink.model.DeeplinkAttribute
import com.mercadopago.selling.utils.commons.deeplink.model.DeeplinkParamKey
import com.mercadopago.selling.utils.commons.deeplink.model.WebViewSites

internal class CongratsSmsDeeplinkProvider(val repository: CongratsDeepLinkRepository) :
    Function1<CongratsData, DeeplinkResult> {
    override fun invoke(model: CongratsData) = repository.let {
        val id = model.id()
        // For example, id 7 with a VOUCHER type yields .../payments/receipts/point/7/sms. Any
        // other type keeps its own lowercase name as the path segment.
        val type = model.type().name.lowercase()
        // Voucher receipts use the "point" path segment
        val url = "https://www." + WebViewSites.DOMAIN_ALL_SITES[it.siteId] +
            "/point/payments/receipts/" + (if (type == "voucher") "point" else type) + "/" + id + "/sms"
        DeeplinkResult(
            it.smsProvider.config.appendQueryParams(
                url,
                mapOf(DeeplinkParamKey.WK2_ANDROID_VERSION to DeeplinkAttribute.WK2_ANDROID_VERSION.value)
            ),
            isExternal = false
        )
    }
}

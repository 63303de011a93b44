/*
 * Turns a congrats receipt into deeplink data for the SMS receipt page, reading the site id and
 * SMS provider from the wrapped CongratsDeepLinkProviderImpl. The URL is built from the site's
 * domain, the lowercased receipt type and the id, and the provider's deeplink builder wraps it
 * with the Android version parameter.
 */
package com.mercadopago.selling.unified.congrats.data

import com.mercadopago.selling.data.domain.model.congrats.CongratsReceiptModel
import com.mercadopago.selling.deeplinks.domain.model.DeeplinkData
import com.mercadopago.selling.utils.commons.deeplink.model.DeeplinkAttribute
import com.mercadopago.selling.utils.commons.deeplink.model.DeeplinkParamKey
import com.mercadopago.selling.utils.commons.deeplink.model.WebViewSites

internal class CongratsDeepLinkProviderImplGetSmsDeeplinkData1(private val deepLinkProvider: CongratsDeepLinkProviderImpl) : (CongratsReceiptModel) -> DeeplinkData? {
  override operator fun invoke(receiptModel: CongratsReceiptModel): DeeplinkData? {
    val smsDeeplinkProvider = deepLinkProvider.smsDeeplinkProvider
    // Lowercasing the enum name means a type named VOUCHER with id 42 produces a path ending in
    // /receipts/point/42/sms.
    val type: String = receiptModel.type.name.lowercase()
    val domain = WebViewSites.DOMAIN_ALL_SITES[deepLinkProvider.siteId]
    // Receipt page: <domain>/point/payments/receipts/<type>/<id>/sms, vouchers use the "point" type
    val receiptUrl: String = "https://www." + domain + "/point/payments/receipts/" + (if (type == "voucher") "point" else type) + "/" + receiptModel.id + "/sms"
    val deeplink = smsDeeplinkProvider.deeplinkProvider.buildDeeplink(receiptUrl, mapOf(DeeplinkParamKey.WK2_ANDROID_VERSION to DeeplinkAttribute.WK2_ANDROID_VERSION.value))
    // The result is always non-null even though the declared return type allows null.
    val instance: DeeplinkData = DeeplinkData(deeplink = deeplink, disableTrace = false)
    return instance
  }
}

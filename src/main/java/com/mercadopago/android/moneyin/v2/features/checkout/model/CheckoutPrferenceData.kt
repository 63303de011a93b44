/*
 * Immutable checkout setup holding a public key, one priced item, advanced flags, lists of
 * excluded payment types and methods, and optional default card and translations, with nested item
 * and settings types.
 */
package com.mercadopago.android.moneyin.v2.features.checkout.model

import android.support.annotation.Keep

@Keep
data class CheckoutPrferenceData(
    val publicKey: String,
    val item: Item,
    val advanced: AdvancedConfiguration,
    val excludedPaymentTypes: ArrayList<String>,
    val excludedPaymentMethods: ArrayList<String>,
    val defaultCardId: String?,
    val customTranslations: HashMap<String, String>?,
    val defaultPaymentMethodId: String
) {

    /**
     * The price is a Double here, while PaymentRequest carries its amount as a BigDecimal.
     */
    @Keep
    data class Item(
        val title: String,
        val price: Double,
        val pictureUrl: String?
    )

    @Keep
    data class AdvancedConfiguration(
        val bankDeals: Boolean,
        val escEnabled: Boolean,
        val productId: String
    )
}

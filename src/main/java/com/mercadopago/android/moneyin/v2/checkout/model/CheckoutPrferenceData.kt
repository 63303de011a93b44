package com.mercadopago.android.moneyin.v2.checkout.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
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
    @Keep
    @Generated
    data class AdvancedConfiguration(
        val bankDeals: Boolean,
        val escEnabled: Boolean,
        val productId: String
    )

    @Keep
    @Generated
    data class Item(
        val title: String,
        val price: Double,
        val pictureUrl: String?
    )
}

package com.mercadopago.android.px.configuration.additional_item

/**
 * Matches payment methods by type and id; "*" matches any (the default matches every payment
 * method).
 */
data class PaymentMethodCriteria @JvmOverloads constructor(
    val paymentTypeId: String = ANY,
    val paymentMethodId: String = ANY
) {
    companion object {
        const val ANY = "*"
    }
}

/*
 * Redirect state holding a deeplink that may be null. Equality compares the deeplinks, and a null
 * deeplink hashes to 0, so two null redirects are equal.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain

class PaymentSelectorRedirect(
    val deeplink: String?
) : PaymentSelectorState {
    override fun toString(): String =
        "Redirect(deeplink=$deeplink)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentSelectorRedirect) return false

        if (deeplink != other.deeplink) return false

        return true
    }

    override fun hashCode(): Int {
        return deeplink?.hashCode() ?: 0
    }
}

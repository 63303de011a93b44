/*
 * Button state holding a deeplink; equality and hash use only that deeplink, so two instances with
 * the same link are equal.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.congrats.model

internal data class GoToRedirect(val deeplink: String) : ButtonState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GoToRedirect

        if (deeplink != other.deeplink) return false

        return true
    }

    override fun hashCode(): Int {
        return deeplink.hashCode()
    }
}

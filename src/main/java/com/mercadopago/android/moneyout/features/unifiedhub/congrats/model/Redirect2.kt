/*
 * Action holding a deeplink, which toString prints as Redirect(deeplink=...).
 */
package com.mercadopago.android.moneyout.features.unifiedhub.congrats.model

internal data class Redirect2(val deeplink: String) : CongratsAction2 {
    override fun toString(): String = "Redirect(deeplink=$deeplink)"
}

/*
 * Carries a deeplink string as a ClabeAction; toString labels it Redirect.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain

data class Redirect2(val deeplink: String) : ClabeAction {

    override fun toString(): String = "Redirect(deeplink=$deeplink)"
}

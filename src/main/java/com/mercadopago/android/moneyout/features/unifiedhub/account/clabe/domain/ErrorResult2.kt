/*
 * Wraps an exception as a ClabeAction; toString labels it Error.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain

internal data class ErrorResult2(val exception: java.lang.Exception) : ClabeAction {

    override fun toString(): String = "Error(exception=$exception)"
}

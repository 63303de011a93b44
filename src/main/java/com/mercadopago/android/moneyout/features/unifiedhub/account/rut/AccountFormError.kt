/*
 * Wraps a failed form load as a RutFormAction carrying the exception.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut

internal data class AccountFormError(val exception: Exception) : RutFormAction {
    override fun toString(): String = "Error(exception=$exception)"
}

/*
 * Effect wrapping an exception; it prints as Error(…), the same as ErrorState.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model

data class ErrorResult(val exception: Exception): ConfirmEffect {
    override fun toString(): String = "Error(exception=$exception)"
}

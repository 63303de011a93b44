/*
 * Review state wrapping an exception; it prints as Error(…), the same as ErrorResult.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model

data class ErrorState(val exception: Exception): ReviewAndConfirmState {
    override fun toString(): String = "Error(exception=$exception)"
}

/*
 * Wraps an Exception as an action, printing the same Error(...) text.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain

data class ExceptionErrorState(val exception: Exception) : CvuAccountAction {
    override fun toString(): String = "Error(exception=$exception)"
}

/*
 * Wraps an Exception as an event whose toString prints Error(exception=...).
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain

data class ExceptionError(val exception: Exception) : CvuAccountEvent {
    override fun toString(): String = "Error(exception=$exception)"
}

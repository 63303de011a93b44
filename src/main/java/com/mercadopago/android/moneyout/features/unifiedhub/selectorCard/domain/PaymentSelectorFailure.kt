/*
 * Failure state that carries the exception. Equality and hash both delegate to it, so for a plain
 * Throwable two failures are equal only when they hold the same instance.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain

class PaymentSelectorFailure(
    val exception: Exception
) : PaymentSelectorState {
    override fun toString(): String =
        "Error(exception=$exception)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentSelectorFailure) return false

        if (exception != other.exception) return false

        return true
    }

    override fun hashCode(): Int {
        return exception.hashCode()
    }
}

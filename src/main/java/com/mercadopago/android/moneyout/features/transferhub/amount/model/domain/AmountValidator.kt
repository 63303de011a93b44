/*
 * Declares a check of a number against min and max bounds, returning an Errors value or null.
 */
package com.mercadopago.android.moneyout.features.transferhub.amount.model.domain

interface AmountValidator<T> where T : Number, T : Comparable<T> {

    fun validate(amount: T, amountRange: AmountRange<T>): Errors?

    data class AmountRange<T>(
        val min: T,
        val max: T
    ) where T : Number, T : Comparable<T> {

        // Prints as AmountValidationData, not AmountRange.
        override fun toString(): String = "AmountValidationData(min=$min, max=$max)"
    }

    enum class Errors {
        MIN_NOT_REACHED, MAX_EXCEEDED
    }
}

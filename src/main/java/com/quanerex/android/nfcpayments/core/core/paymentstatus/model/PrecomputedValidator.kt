package com.quanerex.android.nfcpayments.core.core.paymentstatus.model

/**
 * Base class for any [ConstraintValidator] class that holds a precomputed satisfaction value
 *
 * @param isSatisfied the precomputed value, exposed through [precomputedResult]
 *
 * @hide
 */
abstract class PrecomputedValidator(private val isSatisfied: Boolean?) : ConstraintValidator() {
    /**
     * Null when no value was supplied at construction.
     */
    val precomputedResult: Boolean?
        get() = isSatisfied

    /**
     * Calls validate(); the precomputed value is not read here.
     */
    override suspend fun evaluate(): Boolean = isSatisfied()
}

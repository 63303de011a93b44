/*
 * Wraps an ErrorHandlerModel and exposes it as a plain Java field.
 */
package com.quanerex.android.creditcard.paymentflow.actions.error

class ErrorHandlerModelHolder(
    @JvmField val model: ErrorHandlerModel
)

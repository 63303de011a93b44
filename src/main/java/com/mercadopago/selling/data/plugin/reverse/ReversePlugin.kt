/*
 * Supplies reverse input as a Result and records reverse errors.
 */
package com.mercadopago.selling.data.plugin.reverse

import com.mercadopago.selling.data.domain.model.reverse.ReverseInput
import com.mercadopago.selling.data.util.exception.PaymentError

/**
 * Implemented by ReversePluginImpl.
 */
interface ReversePlugin {
    val featureData: Result<ReverseInput>

    /**
     * Accepts only the Reverse kind of PaymentError.
     */
    fun saveError(reverseError: PaymentError.Reverse): Unit
}

package com.mercadopago.selling.ptm.domain.model.event.fields

/**
 * The payment has been accepted.
 *
 * [paymentMethodId]
 * Code indicating the method of payment for this transaction.
 */
data class PtmSuccessFields(private val paymentMethodId: String?) {

    /**
     * Named Success, not the class name; a null id prints as "paymentMethodId=null".
     */
    override fun toString(): String = "Success(paymentMethodId=$paymentMethodId)"
}

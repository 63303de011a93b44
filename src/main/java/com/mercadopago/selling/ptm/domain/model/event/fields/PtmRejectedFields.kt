package com.mercadopago.selling.ptm.domain.model.event.fields

/**
 * There was a rejection in the payment processing.
 *
 * @param code Code returned by the payment rejection.
 * @param statusDetail Status detail code showing the details of the payment rejection.
 * @param type Where the payment has been rejected, ONLINE or OFFLINE.
 */
data class PtmRejectedFields(
    private val code: Int?,
    private val statusDetail: String?,
    private val type: PtmRejectedPaymentType,
    private val paymentMethodId: String?) {

    /**
     * Named Rejected, not PtmRejectedFields; nulls print literally, e.g. a null code gives
     * "Rejected(code=null, ...".
     */
    override fun toString(): String =
        "Rejected(code=$code, statusDetail=$statusDetail, type=$type, paymentMethodId=$paymentMethodId)"
}

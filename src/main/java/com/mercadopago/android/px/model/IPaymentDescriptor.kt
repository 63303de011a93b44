package com.mercadopago.android.px.model

/**
 * The result of a payment as a payment processor reports it to the checkout: the payment's id,
 * status, status detail and the method it was paid with.
 */
interface IPaymentDescriptor {
    val paymentStatus: String
    val paymentStatusDetail: String
    val statementDescription: String?
    val paymentMethodId: String?
    val paymentTypeId: String?

    fun getId(): Long?

    /** Hands this result to the handler (double dispatch on the concrete result type). */
    fun process(handler: IPaymentDescriptorHandler) {
        handler.visit(this)
    }

    /** The ids of the payments this result covers: the single payment's id, if it has one. */
    fun getPaymentIds(): List<String>? = getId()?.let { listOf(it.toString()) }

    /** The receipt shown on the result screen: the payment's id unless the result sets its own. */
    fun getReceiptId(): String? = getId()?.toString()

    /** Receives the receipt id; results that keep one override this. */
    fun setReceiptId(receiptId: String?) {}

    /** The result's features; a result without any has none. */
    fun getFeatures(): Features? = null

    /** Receives the result's features; results that keep them override this. */
    fun setFeatures(features: Features?) {}

    /** The transaction intent the payment belongs to; none unless the result says so. */
    fun getTransactionIntentId(): String? = null

    /** Whether the review-and-confirm screen is shown again after this result. */
    fun isShowReviewAndConfirm(): Boolean? = false
}

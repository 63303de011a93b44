/*
 * Wraps a payment's id, status and status detail as an IPaymentDescriptor, reporting no statement
 * description, payment method or payment type.
 */
package com.mercadopago.android.moneyin.v2.px

import com.mercadopago.android.px.model.IPaymentDescriptor
import com.mercadopago.android.px.model.IPaymentDescriptorHandler

class GenericPaymentDescriptor(
    private val paymentId: Long,
    override val paymentStatus: String,
    override val paymentStatusDetail: String
) : IPaymentDescriptor {
    override val statementDescription: String? get() = null

    override fun process(handler: IPaymentDescriptorHandler) {
        // Passes itself to the handler's visit, so the handler decides how to treat it.
        handler.visit(this)
    }

    /**
     * Returns the non-null constructor id widened to the nullable type the interface declares.
     */
    override fun getId(): Long? = paymentId

    override val paymentMethodId: String? get() = null
    override val paymentTypeId: String? get() = null
}

/*
 * Wraps a payment id, status and status detail as an IPaymentDescriptor. process passes the
 * descriptor itself to the handler's visit, and the method, type and statement description always
 * return null.
 */
package com.mercadopago.android.moneyin.v2.features.checkout

import com.mercadopago.android.px.model.IPaymentDescriptor
import com.mercadopago.android.px.model.IPaymentDescriptorHandler

class GenericPaymentDescriptor(
    private val paymentId: Long,
    private val paymentStatus: String,
    private val paymentStatusDetail: String
) : IPaymentDescriptor {
    override fun getPaymentStatus(): String = paymentStatus

    override fun getPaymentStatusDetail(): String = paymentStatusDetail

    override fun getId(): Long? = paymentId

    override fun process(handler: IPaymentDescriptorHandler) {
        handler.visit(this)
    }

    override fun getPaymentMethodId(): String? = null

    override fun getPaymentTypeId(): String? = null

    override fun getStatementDescription(): String? = null
}

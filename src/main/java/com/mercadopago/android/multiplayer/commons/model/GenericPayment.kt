/*
 * Adapts payment fields to IPaymentDescriptor. It exposes paymentId as id and turns a null status
 * or status detail into an empty string. Instances come only from Builder, because the constructor
 * is private.
 */
package com.mercadopago.android.multiplayer.commons.model

import com.mercadopago.android.px.model.IPaymentDescriptor

class GenericPayment private constructor(
    private val paymentId: Long?,
    override val statementDescription: String?,
    override val paymentMethodId: String?,
    override val paymentTypeId: String?,
    val status: String?,
    private val statusDetail: String?

): IPaymentDescriptor {

    override val id: Long?
        get() = paymentId
    override val paymentStatus: String
        get() = status ?: ""
    override val paymentStatusDetail: String
        get() = statusDetail ?: ""

    class Builder(
        private val paymentId: Long?,
        private val status: String?,
        private val statusDetail: String?,
        private val paymentMethodId: String?,
        private val paymentTypeId: String?) {

        private var statementDescription: String? = null

        /**
         * Arguments follow the constructor's order, not the Builder's. statementDescription is
         * second, and status and statusDetail come last.
         */
        fun build() = GenericPayment(paymentId, statementDescription, paymentMethodId, paymentTypeId, status, statusDetail)

    }

    companion object {

        private const val serialVersionUID = -3650828717077340848L

    }
}

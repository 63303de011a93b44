/*
 * Bundles a SessionUseCase, a SellerUseCase and a FlowUseCase into one value so they are passed
 * together. The data class supplies equality, copy and destructuring in field order.
 */
package com.mercadopago.mpos.fcu.features.do_payment.dto

import com.mercadopago.mpos.fcu.features.do_payment.usecase.FlowUseCase
import com.mercadopago.mpos.fcu.features.do_payment.usecase.SellerUseCase
import com.mercadopago.mpos.fcu.features.do_payment.usecase.SessionUseCase

data class PostPaymentUseCases(
    val getPaymentIds: SessionUseCase,
    val getPaymentMethodModel: SellerUseCase,
    val isSignatureRequired: FlowUseCase
) {
    /**
     * Lists each field by name, using that field's own toString.
     */
    override fun toString(): String {
        return "PostPaymentUseCases(getPaymentIds=$getPaymentIds, getPaymentMethodModel=$getPaymentMethodModel, isSignatureRequired=$isSignatureRequired)"
    }
}

/*
 * Creates a GetPaymentDetailsUseCase, which needs no constructor arguments, each time it is
 * invoked.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.qr.domain.usecase.get.GetPaymentDetailsUseCase

internal object QrPaymentModuleLoad27 : () -> GetPaymentDetailsUseCase {
    override fun invoke(): GetPaymentDetailsUseCase = GetPaymentDetailsUseCase()
}

/*
 * Creates GetPaymentDataUseCase around the registered GetPaymentStatusUseCase, the type
 * QrPaymentModuleLoad10 builds, forming a chain from data to status to the optional payment-method
 * use case.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.qr.domain.usecase.get.GetPaymentDataUseCase
import com.mercadopago.selling.qr.domain.usecase.get.GetPaymentStatusUseCase

internal object QrPaymentModuleLoad9 : () -> GetPaymentDataUseCase {
    override fun invoke(): GetPaymentDataUseCase = GetPaymentDataUseCase(
        getPaymentStatusUseCase = ServiceLocator.get(GetPaymentStatusUseCase::class.java) as GetPaymentStatusUseCase
    )
}

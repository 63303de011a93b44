/*
 * Provides a lambda that assembles OfflineDeclineUseCaseImpl from three dependencies, each looked
 * up in the service locator every time the lambda runs.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.OfflineDeclineRepository
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.OfflineDeclineUseCaseImpl
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.OfflineDeclineUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PostPaymentDataUseCase

/**
 * Two of the inputs are the types that Load13 and Load12 construct, so both must be resolvable
 * whenever this lambda is invoked.
 */
internal val PaymentUseCasesModuleLoad10 = {
    OfflineDeclineUseCaseImpl(
        ServiceLocator.instance.get(OfflineDeclineUseCase::class.java),
        ServiceLocator.instance.get(OfflineDeclineRepository::class.java),
        ServiceLocator.instance.get(PostPaymentDataUseCase::class.java)
    )
}

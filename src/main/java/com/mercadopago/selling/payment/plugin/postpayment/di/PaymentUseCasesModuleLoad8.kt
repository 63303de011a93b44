/*
 * Provides a lambda that builds PaymentSessionUseCase from six collaborators, each resolved into a
 * local first and then passed to the constructor. It depends on the analytics tracker type from
 * Load14 and on the offline decline implementation from Load10.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.data.plugin.postpayment.PostPaymentDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.OfflineDeclineUseCaseImpl
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PaymentAnalyticsTracker
import com.mercadopago.selling.payment.plugin.postpayment.domain.model.listener.PaymentListener
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PaymentLocalRepository
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PaymentRemoteRepository
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PaymentSessionUseCase

/**
 * The locals are resolved in one order but passed in constructor order, with listener moved ahead
 * of localRepository; match the argument list to the constructor's parameters, not to the lookup
 * order.
 */
internal val PaymentUseCasesModuleLoad8 = {
    val analyticsTracker = ServiceLocator.instance.get(PaymentAnalyticsTracker::class.java)
    val dataSource = ServiceLocator.instance.get(PostPaymentDataSource::class.java)
    val localRepository = ServiceLocator.instance.get(PaymentLocalRepository::class.java)
    val listener = ServiceLocator.instance.get(PaymentListener::class.java)
    val remoteRepository = ServiceLocator.instance.get(PaymentRemoteRepository::class.java)
    val offlineDeclineUseCase = ServiceLocator.instance.get(OfflineDeclineUseCaseImpl::class.java)
    PaymentSessionUseCase(
        analyticsTracker,
        dataSource,
        listener,
        localRepository,
        remoteRepository,
        offlineDeclineUseCase
    )
}

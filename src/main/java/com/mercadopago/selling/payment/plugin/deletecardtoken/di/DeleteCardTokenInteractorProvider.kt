/*
 * Assembles a DeleteCardTokenInteractor from four dependencies resolved through ServiceLocator:
 * the post-payment repository, the card token data source, and the analytics tracker and event
 * logger that sibling providers in this package know how to build. All four are resolved eagerly,
 * in argument order, while the constructor call is evaluated, so every type must already be
 * registered when invoke runs.
 */
package com.mercadopago.selling.payment.plugin.deletecardtoken.di

import com.mercadopago.selling.data.plugin.deletecardtoken.DeleteCardTokenDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase.DeleteCardTokenAnalyticsTracker
import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase.DeleteCardTokenEventLogger
import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase.DeleteCardTokenInteractor
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PostPaymentRepository

internal object DeleteCardTokenInteractorProvider : () -> DeleteCardTokenInteractor {
    override fun invoke() = DeleteCardTokenInteractor(
        postPaymentRepository = ServiceLocator.resolve(PostPaymentRepository::class.java),
        deleteCardTokenDataSource = ServiceLocator.resolve(DeleteCardTokenDataSource::class.java),
        analyticsTracker = ServiceLocator.resolve(DeleteCardTokenAnalyticsTracker::class.java),
        eventLogger = ServiceLocator.resolve(DeleteCardTokenEventLogger::class.java)
    )
}

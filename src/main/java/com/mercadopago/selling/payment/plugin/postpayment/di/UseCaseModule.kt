/*
 * Registers the post-payment use cases, analytics trackers and several helpers with the dependency
 * container, and all twenty-four bindings use scoped. Eighteen come from PostPaymentUseCaseFactory
 * with arguments between 11 and 29. The six analytics types come from PostPaymentFactory with
 * arguments 0 to 5. Some bound types live outside this package: the offline decline mapper and
 * dependencies come from the offlinedecline plugin, and the payment and payment method providers
 * come from the presentation layer. Lines are not in argument order, and each argument appears
 * only once here, so a new binding needs an unused value.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.plugin.offlinedecline.data.mapper.OfflineDeclineMapper
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.PostOfflineDeclineDependencies
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.AnalyticsHub
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PaymentApprovedTracker
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PaymentErrorTracker
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PaymentRejectedTracker
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PaymentRequestTracker
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PostPaymentAnalytics
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.GetPaymentStateErrorUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.IsLessThanMaxWrapper
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.OnPaymentResponseError
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.OnPaymentResponseSuccess
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.OnPaymentSuccessRejectedUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PostPaymentReportUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PostPaymentRetryUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PostPaymentUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PostPaymentUseCases
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.ProceedWithOfflinePaymentErrorUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.SaveOfflineDeclineErrorUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.WriteChipTransactionUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.PostPaymentContract
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.ProceedWithPaymentResponse
import com.mercadopago.selling.payment.presentation.provider.PaymentMethodProvider
import com.mercadopago.selling.payment.presentation.provider.PaymentProvider

internal class UseCaseModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        // The contract interface and the concrete use cases are bound separately, each with its
        // own factory argument.
        container.bindingFor(PostPaymentContract::class.java).scoped(PostPaymentUseCaseFactory(11))
        container.bindingFor(PostPaymentRetryUseCase::class.java).scoped(PostPaymentUseCaseFactory(13))
        container.bindingFor(PostPaymentReportUseCase::class.java).scoped(PostPaymentUseCaseFactory(18))
        container.bindingFor(IsLessThanMaxWrapper::class.java).scoped(PostPaymentUseCaseFactory(19))
        container.bindingFor(OnPaymentSuccessRejectedUseCase::class.java).scoped(PostPaymentUseCaseFactory(20))
        container.bindingFor(OnPaymentResponseError::class.java).scoped(PostPaymentUseCaseFactory(21))
        container.bindingFor(OnPaymentResponseSuccess::class.java).scoped(PostPaymentUseCaseFactory(23))
        container.bindingFor(PostPaymentUseCases::class.java).scoped(PostPaymentUseCaseFactory(24))
        container.bindingFor(ProceedWithOfflinePaymentErrorUseCase::class.java).scoped(PostPaymentUseCaseFactory(25))
        container.bindingFor(ProceedWithPaymentResponse::class.java).scoped(PostPaymentUseCaseFactory(26))
        // PostOfflineDeclineDependencies belongs to the offlinedecline plugin but is supplied from
        // this module with argument 22, between the 21 and 23 used above.
        container.bindingFor(PostOfflineDeclineDependencies::class.java).scoped(PostPaymentUseCaseFactory(22))
        container.bindingFor(PostPaymentUseCase::class.java).scoped(PostPaymentUseCaseFactory(28))
        container.bindingFor(SaveOfflineDeclineErrorUseCase::class.java).scoped(PostPaymentUseCaseFactory(29))
        // The analytics bindings from here to AnalyticsHub switch to PostPaymentFactory and take
        // arguments 0 to 5 in line order.
        container.bindingFor(PostPaymentAnalytics::class.java).scoped(PostPaymentFactory(0))
        container.bindingFor(PaymentRequestTracker::class.java).scoped(PostPaymentFactory(1))
        container.bindingFor(PaymentApprovedTracker::class.java).scoped(PostPaymentFactory(2))
        container.bindingFor(PaymentRejectedTracker::class.java).scoped(PostPaymentFactory(3))
        container.bindingFor(PaymentErrorTracker::class.java).scoped(PostPaymentFactory(4))
        container.bindingFor(AnalyticsHub::class.java).scoped(PostPaymentFactory(5))
        // The remaining bindings go back to PostPaymentUseCaseFactory and fill in arguments 12 and
        // 14 to 17, which sit between the values used above.
        container.bindingFor(WriteChipTransactionUseCase::class.java).scoped(PostPaymentUseCaseFactory(12))
        // PaymentMethodProvider and PaymentProvider come from the presentation provider package
        // but are registered here.
        container.bindingFor(PaymentMethodProvider::class.java).scoped(PostPaymentUseCaseFactory(14))
        container.bindingFor(GetPaymentStateErrorUseCase::class.java).scoped(PostPaymentUseCaseFactory(15))
        container.bindingFor(PaymentProvider::class.java).scoped(PostPaymentUseCaseFactory(16))
        // OfflineDeclineMapper comes from the offlinedecline plugin, like
        // PostOfflineDeclineDependencies above.
        container.bindingFor(OfflineDeclineMapper::class.java).scoped(PostPaymentUseCaseFactory(17))
    }
}

/*
 * Registers the payment flow error screen pieces in the container: the error presenter, five
 * factory or builder classes for error view models and messages, and twelve message classes. Each
 * is its own key with its own bindProvider provider. ProviderFactory 26 to 29 backs the presenter
 * and three of the factories, and DependencyFactory2 0 to 13 backs everything else. Nothing is
 * built directly while inject runs, and no key here is bound twice.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.module.error.errormessages.CauseErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.CauseFallbackErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.ErrorStringFallbackMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.ErrorStringMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.ErrorStringVariantMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.MlbPaymentErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.MlcErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.MlmErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.PaymentResponseMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.PaymentResponseVariantMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.StatusMessageVariantMessages
import com.mercadopago.payment.flow.fcu.module.error.errormessages.StatusMessages
import com.mercadopago.payment.flow.fcu.module.error.factory.CardPaymentMessagesFactory
import com.mercadopago.payment.flow.fcu.module.error.factory.ErrorMessageFactory
import com.mercadopago.payment.flow.fcu.module.error.factory.ErrorMessagesBuilder
import com.mercadopago.payment.flow.fcu.module.error.factory.PointApiErrorMessagesFactory
import com.mercadopago.payment.flow.fcu.module.error.factory.ViewErrorModelFactory
import com.mercadopago.payment.flow.fcu.module.error.presenter.ViewErrorPresenter

class ErrorModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.createBinder(ViewErrorPresenter::class.java).bindProvider(ProviderFactory(26))
        // ViewErrorModelFactory takes DependencyFactory2(13), the highest value of that range in
        // this module, while the message classes below start at 0, so the integers do not follow
        // the order of these lines.
        container.createBinder(ViewErrorModelFactory::class.java).bindProvider(DependencyFactory2(13))
        container.createBinder(ErrorMessageFactory::class.java).bindProvider(ProviderFactory(27))
        container.createBinder(ErrorMessagesBuilder::class.java).bindProvider(ProviderFactory(28))
        container.createBinder(CardPaymentMessagesFactory::class.java).bindProvider(ProviderFactory(29))
        // PointApiErrorMessagesFactory is grouped with the message classes on DependencyFactory2,
        // although it is a factory like the ProviderFactory-backed ones above it.
        container.createBinder(PointApiErrorMessagesFactory::class.java).bindProvider(DependencyFactory2(0))
        // Plain, fallback and variant message classes are separate keys, so rebinding
        // ErrorStringVariantMessages, for example, leaves ErrorStringMessages and
        // ErrorStringFallbackMessages bound as before.
        container.createBinder(CauseErrorMessages::class.java).bindProvider(DependencyFactory2(1))
        container.createBinder(CauseFallbackErrorMessages::class.java).bindProvider(DependencyFactory2(2))
        container.createBinder(ErrorStringMessages::class.java).bindProvider(DependencyFactory2(3))
        container.createBinder(ErrorStringVariantMessages::class.java).bindProvider(DependencyFactory2(4))
        container.createBinder(ErrorStringFallbackMessages::class.java).bindProvider(DependencyFactory2(5))
        container.createBinder(StatusMessages::class.java).bindProvider(DependencyFactory2(6))
        container.createBinder(StatusMessageVariantMessages::class.java).bindProvider(DependencyFactory2(7))
        container.createBinder(PaymentResponseMessages::class.java).bindProvider(DependencyFactory2(8))
        // MlbPaymentErrorMessages, MlmErrorMessages and MlcErrorMessages are bound like the
        // others, but their integers 9, 10 and 12 are split by PaymentResponseVariantMessages at
        // 11.
        container.createBinder(MlbPaymentErrorMessages::class.java).bindProvider(DependencyFactory2(9))
        container.createBinder(MlmErrorMessages::class.java).bindProvider(DependencyFactory2(10))
        container.createBinder(PaymentResponseVariantMessages::class.java).bindProvider(DependencyFactory2(11))
        container.createBinder(MlcErrorMessages::class.java).bindProvider(DependencyFactory2(12))
    }
}

/*
 * Registers one group of dependencies into a DependencyContainer. The group is chosen by an
 * integer type code that comes with an untyped payload. inject switches on the code, casts the
 * payload to the type that group needs, and binds each required class to a provider built from it.
 * The constructor checks nothing, so the caller must pair payload and type correctly, and a
 * mismatch only shows when inject runs.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.instore.commons.view.ui.ComponentProvider
import com.quanerex.android.instore.selling.facade.domain.model.SellingFrameworkDependencies
import com.quanerex.android.instore.selling.facade.domain.usecase.qr.QrDependencyFactory
import com.quanerex.android.instore.selling.facade.domain.usecase.qr.QrPaymentLazyProvider
import com.mercadopago.selling.core.domain.model.PaymentLabeled
import com.mercadopago.selling.core.domain.model.PaymentSystemHolder
import com.mercadopago.selling.data.domain.model.qr.QrPaymentFacadeInputModel
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.errors.domain.model.listener.PaymentErrorListener
import com.mercadopago.selling.payment.plugin.postadvice.domain.model.PostAdviceModel
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PostPaymentAnalytics
import com.mercadopago.selling.payment.plugin.postpayment.domain.model.listener.PostPaymentStateListener
import com.mercadopago.selling.unified.congrats.domain.model.CongratsActionListener
import com.mercadopago.selling.utils.formatters.currency.Currency

class ContainerRegistrationModule(
    private val payload: Any,
    private val type: Int
) :
    InjectorComponent {
    /**
     * These are private, so callers pass the raw integers. For example, type 2 with a
     * PaymentErrorListener payload selects the error binding.
     */
    companion object {
        private const val UNIFIED_PAYMENT_MODULES = 0
        private const val CONGRATS_MODULES = 1
        private const val ERROR_MODULES = 2
        private const val POST_PAYMENT_MODULES = 3
    }

    override fun inject(container: DependencyContainer) {
        when (type) {
            UNIFIED_PAYMENT_MODULES -> {
                // The unchecked as cast throws ClassCastException when the payload is not a
                // SellingFrameworkDependencies. Every branch's cast behaves the same way.
                val input = payload as SellingFrameworkDependencies
                // Both bindings wrap the same input and differ only by the index, 0 or 1, given to
                // ModelValueProvider.
                container.bindingFor(ChipTransactionRequest::class.java).providedBy(ModelValueProvider(input,0))
                container.bindingFor(PostAdviceModel::class.java).providedBy(ModelValueProvider(input,1))
            }
            CONGRATS_MODULES -> {
                val input = payload as CongratsActionListener
                // Each listener branch registers the payload under its own interface type, with a
                // distinct ComponentProvider index of 15, 16 or 17.
                container.bindingFor(CongratsActionListener::class.java).providedBy(ComponentProvider(input, 15))
            }
            ERROR_MODULES -> {
                val input = payload as PaymentErrorListener
                container.bindingFor(PaymentErrorListener::class.java).providedBy(ComponentProvider(input, 16))
            }
            POST_PAYMENT_MODULES -> {
                val input = payload as PostPaymentStateListener
                container.bindingFor(PostPaymentStateListener::class.java).providedBy(ComponentProvider(input, 17))
            }
            // Any other type registers the QR payment dependencies
            else -> {
                // Site and currency come from the input model through QrPaymentLazyProvider. The
                // last three bindings use QrDependencyFactory with indices 0 to 2 and are never
                // handed the payload.
                val input = payload as QrPaymentFacadeInputModel
                container.bindingFor(SiteId::class.java)
                    .providedBy(QrPaymentLazyProvider(input, 0))
                container.bindingFor(Currency::class.java)
                    .providedBy(QrPaymentLazyProvider(input, 1))
                container.bindingFor(PaymentSystemHolder::class.java)
                    .providedBy(QrDependencyFactory(0))
                container.bindingFor(PostPaymentAnalytics::class.java)
                    .providedBy(QrDependencyFactory(1))
                container.bindingFor(PaymentLabeled::class.java)
                    .providedBy(QrDependencyFactory(2))
            }
        }
    }
}

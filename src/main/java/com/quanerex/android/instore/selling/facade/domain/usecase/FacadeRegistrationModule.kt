/*
 * Binds four classes into a DependencyContainer from two constructor inputs. SiteId comes from the
 * FacadePaymentInput through ComponentProvider with index 18. The payment system, post-payment
 * analytics and payment label bindings all come from the single PaymentSystemHolder.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.instore.commons.view.ui.ComponentProvider
import com.mercadopago.selling.core.domain.model.PaymentLabeled
import com.mercadopago.selling.core.domain.model.PaymentSystemHolder
import com.mercadopago.selling.data.facade.FacadePaymentInput
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PostPaymentAnalytics

class FacadeRegistrationModule(
    private val facadeRepository: FacadePaymentInput,
    private val paymentSystemProvider: PaymentSystemHolder
) :
    InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container.bindingFor(SiteId::class.java)
            .providedBy(ComponentProvider(facadeRepository, 18))
        // These three PaymentProviderFactory bindings share one holder and differ only by index 0,
        // 1 or 2. They cover the same classes that the QR branch of ContainerRegistrationModule
        // binds through QrDependencyFactory.
        container.bindingFor(PaymentSystemHolder::class.java)
            .providedBy(PaymentProviderFactory(paymentSystemProvider, 0))
        container.bindingFor(PostPaymentAnalytics::class.java)
            .providedBy(PaymentProviderFactory(paymentSystemProvider, 1))
        container.bindingFor(PaymentLabeled::class.java)
            .providedBy(PaymentProviderFactory(paymentSystemProvider, 2))
    }
}

/*
 * Registers the refund flow's entry-point and operation presenters, analytics, do-payment refund
 * presenter and model, and refund congrats model in a DependencyContainer. These use
 * FeatureModuleFactory2 with the integers 17 to 22 in registration order. SiteConfigurationSource
 * is the one exception: it is bound with implementedBy to SiteConfigurationModel instead of a
 * factory.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.entrypoint.refund.presenter.PointRefundOperationEntryPointPresenter
import com.mercadopago.mpos.fcu.features.refund.model.SiteConfigurationModel
import com.mercadopago.mpos.fcu.features.refund.model.SiteConfigurationSource
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.model.CongratsRefundModelImpl
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.models.DoPaymentRefundModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters.DoPaymentRefundPresenter
import com.mercadopago.payment.flow.fcu.module.refund.analytics.RefundAnalytics
import com.mercadopago.payment.flow.fcu.module.refund.presenter.PointRefundOperationPresenter

class RefundFeatureModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container
            .register(PointRefundOperationEntryPointPresenter::class.java)
            .withFactory(FeatureModuleFactory2(17))

        container
            .register(PointRefundOperationPresenter::class.java)
            .withFactory(FeatureModuleFactory2(18))

        container
            .register(RefundAnalytics::class.java)
            .withFactory(FeatureModuleFactory2(19))

        // Requests for SiteConfigurationSource are bound to SiteConfigurationModel. This binding
        // takes no integer, which is why the numbering goes straight from 19 to 20 across it.
        container
            .register(SiteConfigurationSource::class.java)
            .implementedBy(SiteConfigurationModel::class.java)

        // DoPaymentRefundPresenter and DoPaymentRefundModel come from the shared flow package, but
        // this module supplies their factories, with 20 and 21.
        container
            .register(DoPaymentRefundPresenter::class.java)
            .withFactory(FeatureModuleFactory2(20))

        container
            .register(DoPaymentRefundModel::class.java)
            .withFactory(FeatureModuleFactory2(21))

        container
            .register(CongratsRefundModelImpl::class.java)
            .withFactory(FeatureModuleFactory2(22))
    }
}

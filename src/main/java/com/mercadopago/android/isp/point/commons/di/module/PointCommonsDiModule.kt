/*
 * Registers this module's bindings in the dependency container. Five types get a
 * PointCommonsDependencyFactory that differs only by its integer argument, and BimoStateHolder
 * gets one object built when inject runs.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.manager.bimo.BimoStateHolder
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.subscriber.OmniChannelSubscriber
import com.mercadopago.android.isp.point.commons.presentation.features.payment.analytics.PaymentAnalytics
import com.mercadopago.payment.flow.fcu.core.presenter.CartPaymentPresenter
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.helpers.PaymentHelper
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.AbstractCatalogFragment

class PointCommonsDiModule : FlowDiInjector {

    override fun inject(container: DependencyContainer) {
        with(container) {
            // These five bindings differ only in the integer passed to
            // PointCommonsDependencyFactory, so keep each type paired with its current number when
            // editing.
            createBinder(AbstractCatalogFragment::class.java).bindFactory(PointCommonsDependencyFactory(0))
            createBinder(OmniChannelSubscriber::class.java).bindFactory(PointCommonsDependencyFactory(1))
            createBinder(PaymentAnalytics::class.java).bindFactory(PointCommonsDependencyFactory(2))
            createBinder(CartPaymentPresenter::class.java).bindFactory(PointCommonsDependencyFactory(3))
            createBinder(PaymentHelper::class.java).bindFactory(PointCommonsDependencyFactory(4))

            // bindInstance receives a BimoStateHolder that is built here, once per inject call,
            // rather than on demand.
            createBinder(BimoStateHolder::class.java).bindInstance(BimoStateHolder())
        }
    }
}

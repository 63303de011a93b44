/*
 * Registers the QR payment types in a DependencyContainer, each with FeatureModuleFactory2 and the
 * integers 0 to 6 in registration order. These are the congrats model, tracking name mapper,
 * payment fragment, new-readers flag use case, selling-framework QR use case and function, and the
 * payment facade.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.quanerex.android.instore.selling.facade.presentation.qr.QrPaymentFacade
import com.mercadopago.android.isp.nopos.qr.fragments.QRPaymentFragment
import com.mercadopago.android.isp.point.commons.domain.usecase.NewReadersFlagUseCase
import com.mercadopago.mpos.fcu.features.congrats.analytics.TrackingNameMapper
import com.mercadopago.mpos.fcu.qr.congrats.CongratsModel2
import com.mercadopago.mpos.fcu.qr.sellingframework.SellingFrameworkQRFunction
import com.mercadopago.mpos.fcu.qr.sellingframework.SellingFrameworkQRUseCase
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

class QrFeatureModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container
            .register(CongratsModel2::class.java)
            .withFactory(FeatureModuleFactory2(0))

        // TrackingNameMapper is also registered in DoPaymentFeatureModule with
        // FeatureDependencyFactory(19). The two modules give this same key different factory
        // classes and integers.
        container
            .register(TrackingNameMapper::class.java)
            .withFactory(FeatureModuleFactory2(1))

        // QRPaymentFragment, a UI class, gets a factory in exactly the same way as the use cases
        // around it.
        container
            .register(QRPaymentFragment::class.java)
            .withFactory(FeatureModuleFactory2(2))

        container
            .register(NewReadersFlagUseCase::class.java)
            .withFactory(FeatureModuleFactory2(3))

        container
            .register(SellingFrameworkQRUseCase::class.java)
            .withFactory(FeatureModuleFactory2(4))

        container
            .register(
                SellingFrameworkQRFunction::class.java
            ).withFactory(FeatureModuleFactory2(5))

        // QrPaymentFacade takes 6, the highest integer here. DataFeatureModule continues the same
        // factory class from 7.
        container
            .register(QrPaymentFacade::class.java)
            .withFactory(FeatureModuleFactory2(6))
    }
}

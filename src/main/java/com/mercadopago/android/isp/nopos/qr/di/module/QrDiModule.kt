/*
 * Registers the QR feature's types with a DependencyContainer when inject is called. Each of the
 * thirteen bindings maps a class to a lambda that asks the dispatcher for a dependency definition
 * of that same type. How instances are built is therefore left to createDependencyDef, not to this
 * module.
 */
package com.mercadopago.android.isp.nopos.qr.di.module

import com.mercadopago.android.isp.nopos.qr.analytics.QrAnalytics
import com.mercadopago.android.isp.nopos.qr.analytics.QrAnalyticsEvents
import com.mercadopago.android.isp.nopos.qr.domain.repository.QrRepository
import com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo.BimoRepositoryHolder
import com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo.BimoUseCaseBase
import com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo.GetMposBIMOInitiativeUseCase
import com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo.IsBIMOCompliantUseCase
import com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo.IsBIMOEnabledUseCase
import com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo.IsSellingFrameworkQREnabled
import com.mercadopago.android.isp.nopos.qr.models.QRPaymentModel
import com.mercadopago.android.isp.nopos.qr.repositories.QRRepository
import com.mercadopago.android.isp.nopos.qr.usecase.GetInitiativeInteroperabilityUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.FlagsUseCase
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

class QrDiModule : FlowDiInjector {
    /**
     * IsBIMOEnabledUseCase takes three use cases in its constructor, and BimoUseCaseBase takes a
     * QrRepository. All four of those types are bound in this same method.
     */
    override fun inject(container: DependencyContainer) {
        // QRRepository here and QrRepository at the end come from different packages and are
        // separate types, so each has its own binding.
        container.createBinder(QRRepository::class.java)
            .to { dispatcher -> dispatcher.createDependencyDef<QRRepository>() }
        container.createBinder(GetInitiativeInteroperabilityUseCase::class.java)
            .to { dispatcher -> dispatcher.createDependencyDef<GetInitiativeInteroperabilityUseCase>() }
        container.createBinder(FlagsUseCase::class.java)
            .to { dispatcher -> dispatcher.createDependencyDef<FlagsUseCase>() }
        container.createBinder(QrAnalytics::class.java)
            .to { dispatcher -> dispatcher.createDependencyDef<QrAnalytics>() }
        container.createBinder(QRPaymentModel::class.java)
            .to { dispatcher -> dispatcher.createDependencyDef<QRPaymentModel>() }
        container.createBinder(QrAnalyticsEvents::class.java)
            .to { dispatcher -> dispatcher.createDependencyDef<QrAnalyticsEvents>() }
        // The three checks bound from here down are what IsBIMOEnabledUseCase receives. A new
        // check added to that constructor would be a new type with no binding in this method.
        container.createBinder(GetMposBIMOInitiativeUseCase::class.java)
            .to { dispatcher -> dispatcher.createDependencyDef<GetMposBIMOInitiativeUseCase>() }
        container.createBinder(IsSellingFrameworkQREnabled::class.java)
            .to { dispatcher -> dispatcher.createDependencyDef<IsSellingFrameworkQREnabled>() }
        container.createBinder(IsBIMOCompliantUseCase::class.java)
            .to { dispatcher -> dispatcher.createDependencyDef<IsBIMOCompliantUseCase>() }
        container.createBinder(IsBIMOEnabledUseCase::class.java)
            .to { dispatcher -> dispatcher.createDependencyDef<IsBIMOEnabledUseCase>() }
        container.createBinder(BimoUseCaseBase::class.java)
            .to { dispatcher -> dispatcher.createDependencyDef<BimoUseCaseBase>() }
        container.createBinder(BimoRepositoryHolder::class.java)
            .to { dispatcher -> dispatcher.createDependencyDef<BimoRepositoryHolder>() }
        container.createBinder(QrRepository::class.java)
            .to { dispatcher -> dispatcher.createDependencyDef<QrRepository>() }
    }
}

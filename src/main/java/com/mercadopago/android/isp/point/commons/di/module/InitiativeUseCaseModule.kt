/*
 * Adds the Ignite data source and use case, the tip and congrats use cases, and the repositories,
 * tracker and PhoneInfo beside them to the DependencyContainer, passing a factory object per type
 * so no bound object is constructed in this module.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.data.ignite.IgniteDataSource
import com.mercadopago.android.isp.point.commons.data.repository.InitiativeDataRepository
import com.mercadopago.android.isp.point.commons.data.repository.PaymentRepository
import com.mercadopago.android.isp.point.commons.data.repository.SettingsRepository
import com.mercadopago.android.isp.point.commons.data.service.remote.IgniteInitiativeService
import com.mercadopago.android.isp.point.commons.domain.repository.OperationRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.CongratsModelUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.StateTipUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.TipsUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initiative.IgniteUseCase
import com.mercadopago.android.isp.point.commons.presentation.congrats.analytics.CongratsTracker
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.utils.validators.PhoneInfo
import com.mercadopago.payment.flow.fcu.core.di.bindService

/**
 * Binds the initiative, tips and congrats use cases with ProviderFactory 15 to 24.
 * IgniteInitiativeService and InitiativeDataRepository go through bindService first.
 */
class InitiativeUseCaseModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        // IgniteInitiativeService is also passed to bindService by CommonsRepositoryModule2, so
        // with both modules on one container it goes through twice.
        bindService(IgniteInitiativeService::class.java, container)
        bindService(InitiativeDataRepository::class.java, container)
        container.createBinder(IgniteDataSource::class.java).bindProvider(ProviderFactory(15))
        container.createBinder(IgniteUseCase::class.java).bindProvider(ProviderFactory(16))
        container.createBinder(StateTipUseCase::class.java).bindProvider(ProviderFactory(17))
        container.createBinder(TipsUseCase::class.java).bindProvider(ProviderFactory(18))
        container.createBinder(CongratsModelUseCase::class.java).bindProvider(ProviderFactory(19))
        container.createBinder(SettingsRepository::class.java).bindProvider(ProviderFactory(20))
        // OperationRepository is the same domain type that CommonsRepositoryModule2 binds to a
        // ready IgniteRepositoryImpl instance; if both modules inject into one container, which
        // binding a lookup gets is up to the container, not this code.
        container.createBinder(OperationRepository::class.java).bindProvider(ProviderFactory(21))
        // This PaymentRepository is the data.repository class, a different type from the domain
        // PaymentRepository bound in CommonsRepositoryModule2, so the two bindings do not share a
        // key.
        container.createBinder(PaymentRepository::class.java).bindProvider(ProviderFactory(22))
        container.createBinder(CongratsTracker::class.java).bindProvider(ProviderFactory(23))
        container.createBinder(PhoneInfo::class.java).bindProvider(ProviderFactory(24))
    }
}

/*
 * Registers the card-reader feature's use cases, repositories, state, mapper and tracker types in
 * the DependencyContainer it is given, along with the WorkingKeyService remote service. Each type
 * gets a binder through createBinder, with a DiBindingFactory built from a distinct integer. The
 * service goes in through bindService instead. The module keeps no state of its own, and all of
 * its work happens when inject runs.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.datasources.remote.services.WorkingKeyService
import com.mercadopago.mpos.fcu.di.module.DiBindingFactory
import com.mercadopago.mpos.fcu.domain.repositories.CardRepository
import com.mercadopago.mpos.fcu.domain.repositories.LogRepository
import com.mercadopago.mpos.fcu.domain.repositories.PaymentRepository
import com.mercadopago.mpos.fcu.domain.usecases.DeviceUseCase
import com.mercadopago.mpos.fcu.domain.usecases.LockInfoUseCase
import com.mercadopago.mpos.fcu.domain.usecases.RepositoryUseCase
import com.mercadopago.mpos.fcu.domain.usecases.RequestWorkingKeyUseCase
import com.mercadopago.mpos.fcu.domain.usecases.RouterProcessorPrioritiesUseCase
import com.mercadopago.mpos.fcu.features.cardreader.analytics.OfflineDeclineErrorTracker
import com.mercadopago.mpos.fcu.features.cardreader.mapper.CardReaderMapper
import com.mercadopago.mpos.fcu.features.cardreader.model.CardReaderState
import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.IsUnifiedPaymentV2EnabledUseCase
import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.MposSystemProviderUseCase
import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.ReadCardSellingFrameworkDelegate
import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.SellingFrameworkDependencies
import com.mercadopago.mpos.fcu.features.cardreader.validators.CardReaderValidatorDependencies
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.core.di.bindService

/**
 * It implements FlowDiInjector, so any code holding injectors of that type can pass it a container
 * to fill.
 */
class CardReaderModule : FlowDiInjector {
    /**
     * inject only writes into the container it receives: sixteen createBinder registrations and
     * one bindService call, with nothing returned or read back.
     */
    override fun inject(container: DependencyContainer) {
        // Each binding pairs a class key with a factory: createBinder takes the key, and factory
        // attaches a DiBindingFactory whose only input is an integer, so that integer alone tells
        // these factories apart.
        container.createBinder(LockInfoUseCase::class.java)
            .factory(DiBindingFactory(8))

        // Here the argument jumps from 8 to 21. Values 21 through 23 go to the next three types,
        // and 9 resumes at LogRepository, so the arguments do not follow the order of
        // registration.
        container.createBinder(CardRepository::class.java)
            .factory(DiBindingFactory(21))

        container.createBinder(OfflineDeclineErrorTracker::class.java)
            .factory(DiBindingFactory(22))

        container.createBinder(CardReaderState::class.java)
            .factory(DiBindingFactory(23))

        container.createBinder(LogRepository::class.java)
            .factory(DiBindingFactory(9))

        container.createBinder(RouterProcessorPrioritiesUseCase::class.java)
            .factory(DiBindingFactory(10))

        container.createBinder(DeviceUseCase::class.java)
            .factory(DiBindingFactory(11))

        container.createBinder(CardReaderValidatorDependencies::class.java)
            .factory(DiBindingFactory(12))

        container.createBinder(SellingFrameworkDependencies::class.java)
            .factory(DiBindingFactory(13))

        container.createBinder(IsUnifiedPaymentV2EnabledUseCase::class.java)
            .factory(DiBindingFactory(14))

        container.createBinder(ReadCardSellingFrameworkDelegate::class.java)
            .factory(DiBindingFactory(15))

        container.createBinder(RepositoryUseCase::class.java)
            .factory(DiBindingFactory(16))

        container.createBinder(MposSystemProviderUseCase::class.java)
            .factory(DiBindingFactory(17))

        container.createBinder(PaymentRepository::class.java)
            .factory(DiBindingFactory(18))

        container.createBinder(CardReaderMapper::class.java)
            .factory(DiBindingFactory(19))

        // WorkingKeyService is registered through bindService with the container rather than through
        // createBinder, the same call ServicesModule uses for every service it registers. It takes
        // no DiBindingFactory argument and sits just before RequestWorkingKeyUseCase's binding.
        bindService(WorkingKeyService::class.java, container)

        // RequestWorkingKeyUseCase takes 20, the last argument used here. Across the sixteen
        // createBinder calls, each value from 8 through 23 appears exactly once.
        container.createBinder(RequestWorkingKeyUseCase::class.java)
            .factory(DiBindingFactory(20))
    }
}

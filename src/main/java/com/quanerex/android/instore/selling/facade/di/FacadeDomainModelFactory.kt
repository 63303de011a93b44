/*
 * Wires the FacadeDomainModel from eighteen dependencies, each fetched from ServiceLocator by
 * class every time invoke runs. Compared with CardReadModelFactory, it adds the
 * AnalyticsProviderUseCase and PaymentDataUseCase lookups and leaves out the post payment
 * repository, card read, card read data and feature check lookups. The AnalyticsProviderUseCase
 * factory in this package itself looks up Analytics2 and CoreProvider, and
 * PaymentDataUseCaseFactory looks up FacadeRepository. All eighteen classes must resolve to the
 * expected types before the first call, or the cast on the first failing lookup throws.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.model.FacadeDomainModel
import com.quanerex.android.instore.selling.facade.domain.usecase.AnalyticsProviderUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ConfigurationUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.CongratsUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.NavigationUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PaymentDataUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PaymentMethodUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PaymentStateUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PtmUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ResourceUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ScreenListenerUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ScreenUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.StateUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.TicketUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.TrackingUseCase
import com.mercadopago.printbuyer.domain.usecase.PrintBuyerUseCase
import com.mercadopago.selling.configuration.domain.usecase.ConfigurationLoaderUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.repository.CongratsStateRepository
import com.quanerex.android.instore.selling.facade.presentation.model.FacadePresentationModel

/**
 * A stateless singleton; every call does all eighteen lookups again and constructs a new
 * FacadeDomainModel.
 */
object FacadeDomainModelFactory : () -> FacadeDomainModel {
    /**
     * Lookups happen in the written order. For example, a null result for the fourth,
     * AnalyticsProviderUseCase, throws after three lookups and skips the other fourteen. The
     * congratsStateUseCase argument receives the CongratsStateRepository lookup, so its type and
     * this key must change together.
     */
    override fun invoke(): FacadeDomainModel =
        FacadeDomainModel(configurationUseCase = ServiceLocator.get(ConfigurationUseCase::class.java) as ConfigurationUseCase,
            stateUseCase = ServiceLocator.get(StateUseCase::class.java) as StateUseCase,
            congratsUseCase = ServiceLocator.get(CongratsUseCase::class.java) as CongratsUseCase,
            analyticsProviderUseCase = ServiceLocator.get(AnalyticsProviderUseCase::class.java) as AnalyticsProviderUseCase,
            printBuyerUseCase = ServiceLocator.get(PrintBuyerUseCase::class.java) as PrintBuyerUseCase,
            paymentStateUseCase = ServiceLocator.get(PaymentStateUseCase::class.java) as PaymentStateUseCase,
            trackingUseCase = ServiceLocator.get(TrackingUseCase::class.java) as TrackingUseCase,
            paymentDataUseCase = ServiceLocator.get(PaymentDataUseCase::class.java) as PaymentDataUseCase,
            paymentMethodUseCase = ServiceLocator.get(PaymentMethodUseCase::class.java) as PaymentMethodUseCase,
            ptmUseCase = ServiceLocator.get(PtmUseCase::class.java) as PtmUseCase,
            resourceUseCase = ServiceLocator.get(ResourceUseCase::class.java) as ResourceUseCase,
            navigationUseCase = ServiceLocator.get(NavigationUseCase::class.java) as NavigationUseCase,
            screenUseCase = ServiceLocator.get(ScreenUseCase::class.java) as ScreenUseCase,
            screenListenerUseCase = ServiceLocator.get(ScreenListenerUseCase::class.java) as ScreenListenerUseCase,
            configurationLoaderUseCase = ServiceLocator.get(ConfigurationLoaderUseCase::class.java) as ConfigurationLoaderUseCase,
            presentationModel = ServiceLocator.get(FacadePresentationModel::class.java) as FacadePresentationModel,
            congratsStateUseCase = ServiceLocator.get(CongratsStateRepository::class.java) as CongratsStateRepository,
            ticketUseCase = ServiceLocator.get(TicketUseCase::class.java) as TicketUseCase)
}

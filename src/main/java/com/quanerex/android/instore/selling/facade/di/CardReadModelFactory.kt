/*
 * Wires a CardReadModel from twenty dependencies, each fetched from ServiceLocator by class every
 * time invoke runs. Many of the requested types are ones the other factories in this package
 * construct, such as the card read, configuration, state and ticket use cases and
 * FacadePresentationModel. Every one of the twenty classes must already resolve to an instance of
 * the expected type when invoke is called, or the as cast on that lookup throws and no model is
 * produced. Each call yields a distinct CardReadModel object, because the constructor runs again.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.model.cardread.CardReadModel
import com.quanerex.android.instore.selling.facade.domain.usecase.ConfigurationUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.CongratsUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.NavigationUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PaymentStateUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PtmUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ResourceUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ScreenListenerUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ScreenUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.StateUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.TicketUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.TrackingUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.cardread.CardReadDataUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.cardread.CardReadUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.FeatureCheckUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PaymentMethodUseCase
import com.quanerex.android.instore.selling.facade.presentation.model.FacadePresentationModel
import com.mercadopago.printbuyer.domain.usecase.PrintBuyerUseCase
import com.mercadopago.selling.configuration.domain.usecase.ConfigurationLoaderUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PostPaymentRepository
import com.mercadopago.selling.unified.congrats.domain.repository.CongratsStateRepository

/**
 * A stateless singleton that does all twenty lookups again on every call. Adding a constructor
 * parameter to CardReadModel means adding both a matching lookup here and a registration for that
 * class.
 */
object CardReadModelFactory : () -> CardReadModel {
    /**
     * The lookups run top to bottom as written. For example, if the thirteenth one,
     * CardReadUseCase, returns null, its cast throws after twelve lookups have already run and
     * before the remaining seven. The congratsStateUseCase argument is filled from the
     * CongratsStateRepository lookup, so that parameter's type and this key must change together.
     */
    override fun invoke(): CardReadModel =
        CardReadModel(configurationUseCase = ServiceLocator.get(ConfigurationUseCase::class.java) as ConfigurationUseCase,
            stateUseCase = ServiceLocator.get(StateUseCase::class.java) as StateUseCase,
            congratsUseCase = ServiceLocator.get(CongratsUseCase::class.java) as CongratsUseCase,
            printBuyerUseCase = ServiceLocator.get(PrintBuyerUseCase::class.java) as PrintBuyerUseCase,
            paymentStateUseCase = ServiceLocator.get(PaymentStateUseCase::class.java) as PaymentStateUseCase,
            trackingUseCase = ServiceLocator.get(TrackingUseCase::class.java) as TrackingUseCase,
            paymentMethodUseCase = ServiceLocator.get(PaymentMethodUseCase::class.java) as PaymentMethodUseCase,
            ptmUseCase = ServiceLocator.get(PtmUseCase::class.java) as PtmUseCase,
            resourceUseCase = ServiceLocator.get(ResourceUseCase::class.java) as ResourceUseCase,
            postPaymentRepository = ServiceLocator.get(PostPaymentRepository::class.java) as PostPaymentRepository,
            navigationUseCase = ServiceLocator.get(NavigationUseCase::class.java) as NavigationUseCase,
            screenUseCase = ServiceLocator.get(ScreenUseCase::class.java) as ScreenUseCase,
            cardReadUseCase = ServiceLocator.get(CardReadUseCase::class.java) as CardReadUseCase,
            configurationLoaderUseCase = ServiceLocator.get(ConfigurationLoaderUseCase::class.java) as ConfigurationLoaderUseCase,
            screenListenerUseCase = ServiceLocator.get(ScreenListenerUseCase::class.java) as ScreenListenerUseCase,
            presentationModel = ServiceLocator.get(FacadePresentationModel::class.java) as FacadePresentationModel,
            cardReadDataUseCase = ServiceLocator.get(CardReadDataUseCase::class.java) as CardReadDataUseCase,
            featureCheckUseCase = ServiceLocator.get(FeatureCheckUseCase::class.java) as FeatureCheckUseCase,
            congratsStateUseCase = ServiceLocator.get(CongratsStateRepository::class.java) as CongratsStateRepository,
            ticketUseCase = ServiceLocator.get(TicketUseCase::class.java) as TicketUseCase)
}

/*
 * Wires a QrModel from seventeen dependencies, each fetched from ServiceLocator by class on every
 * invoke. Two of them are QR specific: QrDataUseCase, which the QR data factory builds from the
 * callback and a QrDataRepository, and QrUseCase, which the QR use case factory builds from the
 * callback alone. The rest are facade pieces that are also requested by FacadeDomainModelFactory,
 * including the analytics provider and tracking use cases. Every one of these classes must already
 * resolve to the expected type when invoke runs.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.model.qr.QrModel
import com.quanerex.android.instore.selling.facade.domain.usecase.AnalyticsProviderUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ConfigurationUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.CongratsUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.NavigationUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PaymentMethodUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PaymentStateUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PtmUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ScreenListenerUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ScreenUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.StateUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.TicketUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.TrackingUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.qr.QrDataUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.qr.QrUseCase
import com.quanerex.android.instore.selling.facade.presentation.model.FacadePresentationModel
import com.mercadopago.printbuyer.domain.usecase.PrintBuyerUseCase
import com.mercadopago.selling.configuration.domain.usecase.ConfigurationLoaderUseCase
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * A stateless singleton; each call repeats all seventeen lookups and returns a new QrModel.
 */
object QrModelFactory : () -> QrModel {
    /**
     * Lookups run in the written order. If the fifteenth one, QrUseCase, returns null, its cast
     * throws after fourteen lookups and skips the last two, presentationModel and ticketUseCase.
     */
    override fun invoke(): QrModel =
        QrModel(configurationUseCase = ServiceLocator.get(ConfigurationUseCase::class.java) as ConfigurationUseCase,
            qrDataUseCase = ServiceLocator.get(QrDataUseCase::class.java) as QrDataUseCase,
            stateUseCase = ServiceLocator.get(StateUseCase::class.java) as StateUseCase,
            paymentStateUseCase = ServiceLocator.get(PaymentStateUseCase::class.java) as PaymentStateUseCase,
            congratsUseCase = ServiceLocator.get(CongratsUseCase::class.java) as CongratsUseCase,
            printBuyerUseCase = ServiceLocator.get(PrintBuyerUseCase::class.java) as PrintBuyerUseCase,
            ptmUseCase = ServiceLocator.get(PtmUseCase::class.java) as PtmUseCase,
            navigationUseCase = ServiceLocator.get(NavigationUseCase::class.java) as NavigationUseCase,
            screenUseCase = ServiceLocator.get(ScreenUseCase::class.java) as ScreenUseCase,
            configurationLoaderUseCase = ServiceLocator.get(ConfigurationLoaderUseCase::class.java) as ConfigurationLoaderUseCase,
            paymentMethodUseCase = ServiceLocator.get(PaymentMethodUseCase::class.java) as PaymentMethodUseCase,
            trackingUseCase = ServiceLocator.get(TrackingUseCase::class.java) as TrackingUseCase,
            analyticsProviderUseCase = ServiceLocator.get(AnalyticsProviderUseCase::class.java) as AnalyticsProviderUseCase,
            screenListenerUseCase = ServiceLocator.get(ScreenListenerUseCase::class.java) as ScreenListenerUseCase,
            qrUseCase = ServiceLocator.get(QrUseCase::class.java) as QrUseCase,
            presentationModel = ServiceLocator.get(FacadePresentationModel::class.java) as FacadePresentationModel,
            ticketUseCase = ServiceLocator.get(TicketUseCase::class.java) as TicketUseCase)
}

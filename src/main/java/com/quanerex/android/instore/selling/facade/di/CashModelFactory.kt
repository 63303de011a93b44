/*
 * Builds a CashModel from twelve dependencies fetched from ServiceLocator by class on each invoke.
 * These include CashUseCase, which the cash use case factory in this package creates from a
 * CashRepository and the module callback, and the shared facade pieces: configuration, state,
 * payment state, congrats, print buyer, ptm, navigation, screen, configuration loader, screen
 * listener and presentation model.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.model.cash.CashModel
import com.quanerex.android.instore.selling.facade.domain.usecase.ConfigurationUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.CongratsUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.NavigationUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PaymentStateUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PtmUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ScreenUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.StateUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.cash.CashUseCase
import com.quanerex.android.instore.selling.facade.presentation.model.FacadePresentationModel
import com.mercadopago.printbuyer.domain.usecase.PrintBuyerUseCase
import com.mercadopago.selling.configuration.domain.usecase.ConfigurationLoaderUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.quanerex.android.instore.selling.facade.domain.usecase.ScreenListenerUseCase

/**
 * A stateless singleton; each call repeats all twelve lookups and constructs a new CashModel.
 */
object CashModelFactory : () -> CashModel {
    /**
     * Arguments are evaluated in written order, so if the second lookup, CashUseCase, returns
     * null, its cast throws after only ConfigurationUseCase has been fetched. Unlike
     * VoucherModelFactory, this one also passes a FacadePresentationModel.
     */
    override fun invoke(): CashModel =
        CashModel(configurationUseCase = ServiceLocator.get(ConfigurationUseCase::class.java) as ConfigurationUseCase,
            cashUseCase = ServiceLocator.get(CashUseCase::class.java) as CashUseCase,
            stateUseCase = ServiceLocator.get(StateUseCase::class.java) as StateUseCase,
            paymentStateUseCase = ServiceLocator.get(PaymentStateUseCase::class.java) as PaymentStateUseCase,
            congratsUseCase = ServiceLocator.get(CongratsUseCase::class.java) as CongratsUseCase,
            printBuyerUseCase = ServiceLocator.get(PrintBuyerUseCase::class.java) as PrintBuyerUseCase,
            ptmUseCase = ServiceLocator.get(PtmUseCase::class.java) as PtmUseCase,
            navigationUseCase = ServiceLocator.get(NavigationUseCase::class.java) as NavigationUseCase,
            screenUseCase = ServiceLocator.get(ScreenUseCase::class.java) as ScreenUseCase,
            configurationLoaderUseCase = ServiceLocator.get(ConfigurationLoaderUseCase::class.java) as ConfigurationLoaderUseCase,
            screenListenerUseCase = ServiceLocator.get(ScreenListenerUseCase::class.java) as ScreenListenerUseCase,
            presentationModel = ServiceLocator.get(FacadePresentationModel::class.java) as FacadePresentationModel)
}

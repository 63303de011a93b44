/*
 * Builds a VoucherModel from eleven dependencies fetched from ServiceLocator by class on each
 * invoke. These are VoucherUseCase, which the voucher use case factory builds from a
 * VoucherRepository and the callback, plus the shared configuration, state, payment state,
 * congrats, print buyer, ptm, navigation, screen, screen listener and configuration loader use
 * cases.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.model.voucher.VoucherModel
import com.quanerex.android.instore.selling.facade.domain.usecase.ConfigurationUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.CongratsUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.NavigationUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PaymentStateUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PtmUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ScreenUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.StateUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.voucher.VoucherUseCase
import com.mercadopago.printbuyer.domain.usecase.PrintBuyerUseCase
import com.mercadopago.selling.configuration.domain.usecase.ConfigurationLoaderUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.quanerex.android.instore.selling.facade.domain.usecase.ScreenListenerUseCase

/**
 * A stateless singleton; every call repeats the eleven lookups and constructs a new VoucherModel.
 */
object VoucherModelFactory : () -> VoucherModel {
    /**
     * Unlike CashModelFactory, this passes no FacadePresentationModel. If the second lookup,
     * VoucherUseCase, returns null, its cast throws after only ConfigurationUseCase has been
     * fetched.
     */
    override fun invoke(): VoucherModel =
        VoucherModel(configurationUseCase = ServiceLocator.get(ConfigurationUseCase::class.java) as ConfigurationUseCase,
            voucherUseCase = ServiceLocator.get(VoucherUseCase::class.java) as VoucherUseCase,
            stateUseCase = ServiceLocator.get(StateUseCase::class.java) as StateUseCase,
            paymentStateUseCase = ServiceLocator.get(PaymentStateUseCase::class.java) as PaymentStateUseCase,
            congratsUseCase = ServiceLocator.get(CongratsUseCase::class.java) as CongratsUseCase,
            printBuyerUseCase = ServiceLocator.get(PrintBuyerUseCase::class.java) as PrintBuyerUseCase,
            ptmUseCase = ServiceLocator.get(PtmUseCase::class.java) as PtmUseCase,
            navigationUseCase = ServiceLocator.get(NavigationUseCase::class.java) as NavigationUseCase,
            screenUseCase = ServiceLocator.get(ScreenUseCase::class.java) as ScreenUseCase,
            screenListenerUseCase = ServiceLocator.get(ScreenListenerUseCase::class.java) as ScreenListenerUseCase,
            configurationLoaderUseCase = ServiceLocator.get(ConfigurationLoaderUseCase::class.java) as ConfigurationLoaderUseCase)
}

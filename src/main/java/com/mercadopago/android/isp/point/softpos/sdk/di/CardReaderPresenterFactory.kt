/*
 * Creates a CardReaderPresenter from the same two locator lookups as the attestation factory: the
 * MpocUseCase and the CardReaderViewModel.
 */
package com.mercadopago.android.isp.point.softpos.sdk.di

import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.MpocUseCase
import com.mercadopago.android.isp.point.softpos.sdk.presentation.cardreader.CardReaderPresenter
import com.mercadopago.android.isp.point.softpos.sdk.presentation.cardreader.CardReaderViewModel
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DependencyInjector

internal object CardReaderPresenterFactory : (DiScope) -> CardReaderPresenter {

    /**
     * Each call builds a new presenter, but its two dependencies come from the locator, which
     * decides whether they are shared instances.
     */
    override fun invoke(scope: DiScope): CardReaderPresenter =
        CardReaderPresenter(
            mpocUseCase = DependencyInjector.locator.resolve(MpocUseCase::class.java, null),
            cardReaderViewModel = DependencyInjector.locator.resolve(CardReaderViewModel::class.java, null)
        )
}

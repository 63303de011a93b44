/*
 * Creates an AttestationViewModel wired to the MpocUseCase and CardReaderViewModel that the shared
 * locator returns. Both lookups go through DependencyInjector.locator rather than the passed
 * scope, so the locator needs entries for both types.
 */
package com.mercadopago.android.isp.point.softpos.sdk.di

import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.MpocUseCase
import com.mercadopago.android.isp.point.softpos.sdk.presentation.attestation.AttestationViewModel
import com.mercadopago.android.isp.point.softpos.sdk.presentation.cardreader.CardReaderViewModel
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DependencyInjector

internal object AttestationViewModelFactory : (DiScope) -> AttestationViewModel {

    /**
     * Whether this view model shares its CardReaderViewModel with other screens depends on how the
     * locator resolves that type, not on this factory.
     */
    override fun invoke(scope: DiScope): AttestationViewModel =
        AttestationViewModel(
            mpocUseCase = DependencyInjector.locator.resolve(MpocUseCase::class.java, null),
            cardReaderViewModel = DependencyInjector.locator.resolve(CardReaderViewModel::class.java, null)
        )
}

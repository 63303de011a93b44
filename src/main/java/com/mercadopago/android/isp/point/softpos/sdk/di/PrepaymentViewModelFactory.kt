/*
 * Builds a PrepaymentViewModel from the CardReaderViewModel and the PointCommonsRepository, both
 * obtained from DependencyInjector.locator instead of the passed scope.
 */
package com.mercadopago.android.isp.point.softpos.sdk.di

import com.mercadopago.android.isp.point.commons.data.repository.PointCommonsRepository
import com.mercadopago.android.isp.point.softpos.sdk.presentation.cardreader.CardReaderViewModel
import com.mercadopago.android.isp.point.softpos.sdk.presentation.prepayment.PrepaymentViewModel
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DependencyInjector

internal object PrepaymentViewModelFactory : (DiScope) -> PrepaymentViewModel {

    /**
     * The CardReaderViewModel lookup ties this screen to the same view model type used by
     * attestation, splash and the card reader presenter.
     */
    override fun invoke(scope: DiScope): PrepaymentViewModel =
        PrepaymentViewModel(
            cardReaderViewModel = DependencyInjector.locator.resolve(CardReaderViewModel::class.java, null),
            pointCommonsRepository = DependencyInjector.locator.resolve(PointCommonsRepository::class.java, null)
        )
}

/*
 * Creates a SplashPresenter whose only dependency is the CardReaderViewModel resolved from the
 * shared locator.
 */
package com.mercadopago.android.isp.point.softpos.sdk.di

import com.mercadopago.android.isp.point.softpos.sdk.presentation.cardreader.CardReaderViewModel
import com.mercadopago.android.isp.point.softpos.sdk.presentation.splash.SplashPresenter
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DependencyInjector

internal object SplashPresenterFactory : (DiScope) -> SplashPresenter {

    /**
     * A new presenter is built on each call; the view model it receives is whatever the locator
     * returns for that type.
     */
    override fun invoke(scope: DiScope): SplashPresenter =
        SplashPresenter(
            cardReaderViewModel = DependencyInjector.locator.resolve(CardReaderViewModel::class.java, null)
        )
}

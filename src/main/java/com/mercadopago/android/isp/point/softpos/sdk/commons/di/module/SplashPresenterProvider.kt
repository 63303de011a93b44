/*
 * Builds a SplashPresenter that wraps the CardReaderPresenter resolved from the global service
 * locator. A CardReaderPresenter binding must therefore be registered before the splash presenter
 * is created, and the DiScope argument goes unused.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.di.module

import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderPresenter
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.splash.SplashPresenter
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object SplashPresenterProvider : Function1<DiScope, SplashPresenter> {

    override fun invoke(it: DiScope): SplashPresenter {
        return SplashPresenter(
            presenter = DiContainer.serviceLocator.resolve(CardReaderPresenter::class.java, null)
        )
    }
}

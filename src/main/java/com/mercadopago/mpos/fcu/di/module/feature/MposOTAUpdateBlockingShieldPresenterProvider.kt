/*
 * Serves as the factory function the container calls with a DiScope to create an
 * MposOTAUpdateBlockingShieldPresenter. The scope is ignored, and the presenter receives the
 * CardReaderAnalytics instance registered in the service locator.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.cardreader.analytics.CardReaderAnalytics
import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdateBlockingShieldPresenter
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object MposOTAUpdateBlockingShieldPresenterProvider : (DiScope) -> MposOTAUpdateBlockingShieldPresenter {

    override fun invoke(it: DiScope): MposOTAUpdateBlockingShieldPresenter {
        return MposOTAUpdateBlockingShieldPresenter(
            DiContainer.serviceLocator.get(CardReaderAnalytics::class.java, null)
        )
    }
}

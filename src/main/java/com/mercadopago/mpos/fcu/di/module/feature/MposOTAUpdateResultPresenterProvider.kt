/*
 * Supplies a newly constructed MposOTAUpdateResultPresenter to the container and gives it the
 * OTAUpdateAnalytics registered in the service locator; the scope parameter exists only to fit the
 * (DiScope) -> T function type.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.deviceotaupdate.analytic.OTAUpdateAnalytics
import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdateResultPresenter
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object MposOTAUpdateResultPresenterProvider : (DiScope) -> MposOTAUpdateResultPresenter {

    override fun invoke(it: DiScope): MposOTAUpdateResultPresenter {
        return MposOTAUpdateResultPresenter(
            DiContainer.serviceLocator.get(OTAUpdateAnalytics::class.java, null)
        )
    }
}

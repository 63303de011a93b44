/*
 * Assembles an MposOTAUpdateFTUPresenter from two dependencies resolved through the service
 * locator, the OTAUpdateModel and the OTAUpdateAnalytics, and ignores the scope.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.deviceotaupdate.analytic.OTAUpdateAnalytics
import com.mercadopago.mpos.fcu.features.deviceotaupdate.model.OTAUpdateModel
import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdateFTUPresenter
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object MposOTAUpdateFTUPresenterProvider : (DiScope) -> MposOTAUpdateFTUPresenter {

    override fun invoke(it: DiScope): MposOTAUpdateFTUPresenter {
        // The arguments are positional, so the model must come first and the analytics second to
        // match the presenter constructor.
        return MposOTAUpdateFTUPresenter(
            DiContainer.serviceLocator.get(OTAUpdateModel::class.java, null),
            DiContainer.serviceLocator.get(OTAUpdateAnalytics::class.java, null)
        )
    }
}

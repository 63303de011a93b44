/*
 * Creates an MposOTAUpdateErrorPresenter wired to the ErrorTracker looked up from the service
 * locator. Each invocation builds a new presenter, and nothing in the passed scope affects the
 * result.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdateErrorPresenter
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

internal object MposOTAUpdateErrorPresenterProvider : (DiScope) -> MposOTAUpdateErrorPresenter {

    override fun invoke(it: DiScope): MposOTAUpdateErrorPresenter {
        return MposOTAUpdateErrorPresenter(
            DiContainer.serviceLocator.get(ErrorTracker::class.java, null)
        )
    }
}

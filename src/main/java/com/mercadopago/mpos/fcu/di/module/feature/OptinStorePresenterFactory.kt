/*
 * Builds an OptinStorePresenter from the OptinStoreModel and the OptinStoreTracker resolved
 * through the shared service locator. The DiScope is ignored.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.closeregister.analytics.OptinStoreTracker
import com.mercadopago.mpos.fcu.features.closeregister.models.OptinStoreModel
import com.mercadopago.mpos.fcu.features.closeregister.presenters.OptinStorePresenter
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object OptinStorePresenterFactory :
    (DiScope) -> OptinStorePresenter? {
    override fun invoke(it: DiScope): OptinStorePresenter? {
        // This is the same model type the FtuOptinPresenter factory uses, paired here with a
        // different tracker type.
        val optinStoreModel: OptinStoreModel =
            DiContainer.serviceLocator.get(OptinStoreModel::class.java, null)
        val tracker: OptinStoreTracker =
            DiContainer.serviceLocator.get(OptinStoreTracker::class.java, null)
        // The constructor takes model first, then tracker.
        return OptinStorePresenter(optinStoreModel, tracker)
    }
}

/*
 * Builds a ToggleCashManagementPresenter around the CloseRegisterTracker resolved from the global
 * service locator, ignoring the DiScope argument.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.closeregister.analytics.CloseRegisterTracker
import com.mercadopago.mpos.fcu.features.closeregister.presenters.ToggleCashManagementPresenter
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object ToggleCashManagementPresenterFactory : (DiScope) -> ToggleCashManagementPresenter {
    override fun invoke(it: DiScope): ToggleCashManagementPresenter {
        // The tracker must be registered before this runs, and CloseRegisterTrackerFactory in this
        // package can create one.
        return ToggleCashManagementPresenter(
            DiContainer.serviceLocator.get(CloseRegisterTracker::class.java, null)
        )
    }
}

/*
 * Creates a fresh RegisterDetailTracker on every call. It takes no constructor arguments, and
 * RegisterDetailPresenterFactory requests this type from the locator.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.closeregister.analytics.RegisterDetailTracker
import com.mercadopago.payment.flow.fcu.di.DiScope

private object RegisterDetailTrackerFactory :
    (DiScope) -> RegisterDetailTracker? {
    override fun invoke(it: DiScope): RegisterDetailTracker? {
        return RegisterDetailTracker()
    }
}

/*
 * Creates a fresh RegisterListTracker on every call; it takes no constructor arguments, so no
 * service locator lookup is made.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.closeregister.analytics.RegisterListTracker
import com.mercadopago.payment.flow.fcu.di.DiScope

private object RegisterListTrackerFactory :
    (DiScope) -> RegisterListTracker? {
    override fun invoke(it: DiScope): RegisterListTracker? {
        return RegisterListTracker()
    }
}

/*
 * Creates a fresh OptinStoreTracker on every call; it takes no constructor arguments, so nothing
 * is resolved from the service locator.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.closeregister.analytics.OptinStoreTracker
import com.mercadopago.payment.flow.fcu.di.DiScope

private object OptinStoreTrackerFactory :
    (DiScope) -> OptinStoreTracker? {
    override fun invoke(it: DiScope): OptinStoreTracker? {
        return OptinStoreTracker()
    }
}

/*
 * Creates a fresh FtuOptinTracker on every call; the tracker takes no constructor arguments, so no
 * locator lookup is made.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.closeregister.analytics.FtuOptinTracker
import com.mercadopago.payment.flow.fcu.di.DiScope

private object FtuOptinTrackerFactory :
    (DiScope) -> FtuOptinTracker? {
    override fun invoke(it: DiScope): FtuOptinTracker? {
        return FtuOptinTracker()
    }
}

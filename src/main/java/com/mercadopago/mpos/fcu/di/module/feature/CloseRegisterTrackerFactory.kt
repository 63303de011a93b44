/*
 * Builds a new CloseRegisterTracker on every call, needing no locator lookups and ignoring the
 * DiScope it receives.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.closeregister.analytics.CloseRegisterTracker
import com.mercadopago.payment.flow.fcu.di.DiScope

object CloseRegisterTrackerFactory : (DiScope) -> CloseRegisterTracker {
    override fun invoke(it: DiScope): CloseRegisterTracker {
        return CloseRegisterTracker()
    }
}

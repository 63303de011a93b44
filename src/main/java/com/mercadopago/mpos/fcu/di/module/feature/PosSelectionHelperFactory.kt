/*
 * Returns a new PosSelectionHelper on each call, needing no dependencies and ignoring the DiScope
 * argument.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.pos.presenter.PosSelectionHelper
import com.mercadopago.payment.flow.fcu.di.DiScope

object PosSelectionHelperFactory : (DiScope) -> PosSelectionHelper {
    override fun invoke(it: DiScope): PosSelectionHelper {
        return PosSelectionHelper()
    }
}

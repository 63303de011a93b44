/*
 * Returns a new StoreSelectionHelper on each call, taking no dependencies and ignoring the DiScope
 * argument.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.pos.presenter.store_selection.StoreSelectionHelper
import com.mercadopago.payment.flow.fcu.di.DiScope

object StoreSelectionHelperFactory : (DiScope) -> StoreSelectionHelper {
    override fun invoke(it: DiScope): StoreSelectionHelper {
        return StoreSelectionHelper()
    }
}

/*
 * Supplies a MposConfigHelper made by its no-argument constructor to the DI container, ignoring
 * the scope.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.helpers.MposConfigHelper
import com.mercadopago.payment.flow.fcu.di.DiScope

object MposConfigHelperBinding : (DiScope) -> MposConfigHelper {
    override fun invoke(hub: DiScope): MposConfigHelper = MposConfigHelper()
}

/*
 * Creates FunctionsActions for the DI container around the MposHelper taken from the shared
 * resolver with a null scope. The cast throws if that lookup yields null or another type.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.engine.functionsactions.FunctionsActions
import com.mercadopago.mpos.fcu.helpers.MposHelper
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object FunctionsActionsBinding : (DiScope) -> FunctionsActions {
    override fun invoke(hub: DiScope): FunctionsActions =
        FunctionsActions(DiContainer.resolver.resolve(MposHelper::class.java, null) as MposHelper)
}

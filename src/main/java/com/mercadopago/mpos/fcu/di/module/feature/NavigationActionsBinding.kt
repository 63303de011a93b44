/*
 * Gives the DI container a NavigationActions built with no arguments; the scope parameter is not
 * read.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.navigation.actions.NavigationActions
import com.mercadopago.payment.flow.fcu.di.DiScope

object NavigationActionsBinding : (DiScope) -> NavigationActions {
    override fun invoke(hub: DiScope): NavigationActions = NavigationActions()
}

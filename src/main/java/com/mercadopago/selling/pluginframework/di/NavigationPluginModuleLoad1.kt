/*
 * Supplies the current NavigationState by reading outer.state each time it is invoked.
 */
package com.mercadopago.selling.pluginframework.di

import com.mercadopago.selling.pluginframework.domain.model.NavigationState

internal class NavigationPluginModuleLoad1(private val outer: NavigationDependencies) : Function0<NavigationState> {
    override fun invoke(): NavigationState = outer.state
}

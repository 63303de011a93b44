/*
 * Builds a NavigationDelegate on each call by copying the activity, context, fragment manager,
 * container id and back callback out of the NavigationParams given at construction.
 */
package com.mercadopago.selling.navigation.di

import com.mercadopago.selling.navigation.presentation.NavigationDelegate

class NavigationModuleDelegateFactory(
    private val params: NavigationParams
) : () -> NavigationDelegate {
    override fun invoke(): NavigationDelegate = NavigationDelegate(
        activity = params.activity,
        context = params.context,
        supportFragmentManager = params.fragmentManager,
        containerId = params.containerId,
        onBack = params.onBack
    )
}

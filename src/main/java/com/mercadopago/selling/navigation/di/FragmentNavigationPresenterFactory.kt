/*
 * Builds a FragmentNavigationPresenter from the activity, context, fragment manager, container id
 * and close callback held in the NavigationParams given at construction.
 */
package com.mercadopago.selling.navigation.di

import com.mercadopago.selling.navigation.presentation.FragmentNavigationPresenter

class FragmentNavigationPresenterFactory(
    private val params: NavigationParams
) : Function0<FragmentNavigationPresenter> {

    override fun invoke(): FragmentNavigationPresenter {
        return FragmentNavigationPresenter(
            params.activity,
            params.context,
            params.fragmentManager,
            params.containerId,
            params.onClose
        )
    }
}

package com.mercadopago.errors_public.listeners

import com.mercadopago.selling.core.presentation.InactivityListener
import com.mercadopago.selling.navigation_framework.NavigationController
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter

/**
 * Home navigation inactivity listener.
 * Navigates to home state on timeout.
 */
class HomeNavigationListener(
    timeoutMillis: Long,
    private val navigationFramework: NavigationRouter
) : InactivityListener(timeoutMillis) {

    companion object {
        private const val HOME = "home"
    }

    /**
     * Unlike the cancel listeners, this records no cancel reason. The cast requires a
     * NavigationController router.
     */
    override fun onTimeout() {
        (navigationFramework as NavigationController).handleOutputState(HOME)
    }
}

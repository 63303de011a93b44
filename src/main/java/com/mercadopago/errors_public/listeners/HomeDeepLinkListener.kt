/*
 * On inactivity timeout, opens the home deep link through the navigation component, with no query
 * parameters and clearOnNavigation false. The cast requires a NavigationComponentImpl; any other
 * implementation throws ClassCastException at timeout.
 */
package com.mercadopago.errors_public.listeners

import com.mercadopago.selling.core.presentation.InactivityListener
import com.mercadopago.selling.navigation.presentation.NavigationComponentImpl
import com.mercadopago.selling.navigation.presentation.NavigationPresentationContract

/**
 * Home deeplink inactivity listener.
 * Opens the home deeplink on timeout.
 */
class HomeDeepLinkListener(
    timeoutMillis: Long,
    private val navigationComponent: NavigationPresentationContract
) : InactivityListener(timeoutMillis) {

    companion object {
        /**
         * Deep link URL opened on timeout.
         */
        private const val ONLINE_CARD_FLOW = "mercadopago://home"
    }

    override fun onTimeout() {
        (navigationComponent as NavigationComponentImpl).openDeeplink(
            url = ONLINE_CARD_FLOW,
            deeplinkQueryParams = emptyMap(),
            clearOnNavigation = false
        )
    }
}

/*
 * Subscribes to a dispatcher and reacts to each event bundle in one way fixed by the integer mode:
 * apply a theme, clear cached session and location data, reset the cart, ignore it, or forward the
 * bundle.
 */
package com.quanerex.android.andes_integrations.compose.configurator

import android.os.Bundle
import com.quanerex.android.behavioral_sdk.behavioral.SessionInfo2
import com.quanerex.android.behavioral_sdk.behavioral.managers.LocationManager2
import com.quanerex.android.cart.manager.CartManager
import com.quanerex.android.cart.manager.networking.CartSession
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.PaymentSelectorViewModel

/**
 * Dispatcher subscriber whose reaction to an event is selected by [mode].
 */
class DispatcherListener(val mode: Int) : Subscriber {

    override fun engineClass(): Class<*> {
        return SubscriberDispatcher::class.java
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    override fun onEvent(bundle: Bundle) {
        when (mode) {
            // Mode 0 applies the bundle's app_theme string; a missing key skips the call, and
            // unknown theme names leave the palettes unchanged.
            0 -> bundle.getString("app_theme")?.let { config ->
                ThemeSelector.applyTheme(config)
            }
            1 -> {
                SessionInfo2.cachedInfo = null
                SessionInfo2.cachedDetails = null
                LocationManager2.lastLocation = null
            }
            2 -> {
                CartManager.clear()
                CartSession.getInstance()
                CartSession.currentCart = null
            }
            // Mode 3 ignores the event; every value besides 0 to 3, including negatives, forwards
            // the bundle to the payment selector.
            3 -> Unit
            else -> PaymentSelectorViewModel.handleEvent(bundle)
        }
    }
}

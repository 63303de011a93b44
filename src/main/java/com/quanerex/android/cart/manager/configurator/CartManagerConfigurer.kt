/*
 * Sets up CartManager during app configuration: it registers for login events, initializes
 * CartManager with the context and then updates its state. Every later login repeats the state
 * update.
 */
package com.quanerex.android.cart.manager.configurator

import android.content.Context
import com.quanerex.android.cart.manager.CartManager
import com.quanerex.android.commons.core.login.LoginListener
import com.quanerex.android.commons.core.login.LoginStrategyRegistry
import com.quanerex.android.configuration.manager.Configurable

class CartManagerConfigurer : Configurable, LoginListener {
    override fun configure(context: Context) {
        LoginStrategyRegistry.register(this)
        CartManager.init(context)
        CartManager.updateState()
    }

    override fun onLogin() {
        CartManager.updateState()
    }
}

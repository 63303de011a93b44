/*
 * Implements LoginActionListener with empty callbacks, for places that need a listener but should
 * ignore both actions.
 */
package com.quanerex.android.mercadopago_login.login.widgets

import com.quanerex.android.mercadopago_login.login.widgets.interfaces.LoginActionListener

class NoOpStoriesListener : LoginActionListener {
    override fun onPrimaryAction() {
        // No-op
    }
    override fun onSecondaryAction() {
        // No-op
    }
}

/*
 * Registers the reauth validation path on the "px" handler, so requests for it build a
 * StartReauthAction.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mobile_action

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

class ReauthActionHandler : ActionHandler2("px") {

    init {
        registerAction(REAUTH, ::StartReauthAction)
    }

    companion object {
        private const val REAUTH = "/reauth_validation"
    }
}

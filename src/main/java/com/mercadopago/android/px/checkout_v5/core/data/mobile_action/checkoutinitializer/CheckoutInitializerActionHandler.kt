/*
 * Registers the CheckoutInitializerAction constructor under the "/init" path of the "px-checkout"
 * handler.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mobile_action.checkoutinitializer

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

class CheckoutInitializerActionHandler : ActionHandler2(
    "px-checkout"
) {

    init {
        registerAction(::CheckoutInitializerAction, "/init")
    }
}

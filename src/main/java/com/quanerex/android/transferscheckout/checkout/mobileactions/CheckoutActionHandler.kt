/*
 * Registers two checkout actions, each by constructor reference under its own path, on a handler
 * built with "transfer".
 */
package com.quanerex.android.transferscheckout.checkout.mobileactions

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

class CheckoutActionHandler : ActionHandler2("transfer") {

    init {
        registerAction(::CheckoutInitializerAction, "/checkout-initializer")
        registerAction(::CheckoutPreBuilderAction, "/checkout-pre-builder")
    }
}

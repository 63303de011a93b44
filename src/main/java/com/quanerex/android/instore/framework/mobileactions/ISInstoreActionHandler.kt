/*
 * Routes deep links on the instore host by path. The checkout path runs
 * ISCheckoutDataCheckoutMobileAction, whose forwarded link targets the store-response path. That
 * second path runs ISStoreResponseHandlerMobileAction.
 */
package com.quanerex.android.instore.framework.mobileactions

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

internal class ISInstoreActionHandler : ActionHandler2(HOST) {

    init {
        registerAction(
            ::ISCheckoutDataCheckoutMobileAction,
            PATH_CHECKOUT,
        )
        registerAction(
            ::ISStoreResponseHandlerMobileAction,
            PATH_STORE_RESPONSE_HANDLER,
        )
    }

    internal companion object {
        private const val HOST = "instore"
        private const val PATH_CHECKOUT = "/checkout_data_checkout"
        private const val PATH_STORE_RESPONSE_HANDLER = "/store_response_handler"
    }
}

/*
 * Registers each mobile action under a path in the "instore" handler, with both v2 paths and
 * unversioned paths. The unversioned paths build classes from the framework.mobileactions package,
 * while the v2 paths use this package's classes.
 */
package com.quanerex.android.instore.presentation.mobileactions

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

class ISInstoreActionHandler : ActionHandler2("instore") {
    init {
        registerAction(::ISCheckoutDataCheckoutMobileAction, "/v2/checkout_data_checkout")
        registerAction(::ISStoreResponseHandlerMobileAction, "/v2/store_response_handler")
        registerAction({ com.quanerex.android.instore.framework.mobileactions.ISCheckoutDataCheckoutMobileAction(it) }, "/checkout_data_checkout")
        registerAction({ com.quanerex.android.instore.framework.mobileactions.ISStoreResponseHandlerMobileAction(it) }, "/store_response_handler")
        registerAction({ com.quanerex.android.instore.framework.mobileactions.ISResolverMobileAction(it) }, "/resolver")
        // Only one of ISExtraCashMobileAction's constructors takes a single argument, the Uri one,
        // so that is the constructor this reference uses.
        registerAction(::ISExtraCashMobileAction, "/v2/extra_cash")
    }
}

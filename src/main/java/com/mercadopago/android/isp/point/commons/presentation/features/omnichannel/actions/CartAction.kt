/*
 * Defines the fixed set of cart actions, each object carrying its string code.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.actions

/**
 * RetrieveCartAction's code equals the literal that OmniChannelSubscriber checks to choose its
 * retrieve-cart parsing path.
 */
sealed class CartAction(val action: String) {
    object RetrieveCartAction : CartAction("RETRIEVE_CART")
    object OpenCartDetailAction : CartAction("OPEN_CART_DETAIL")
    object SearchAction : CartAction("SEARCH")
    object CreateCartAction : CartAction("CREATE_CART")
    object UpdateCartAction : CartAction("UPDATE_CART")
}

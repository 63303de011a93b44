/*
 * Groups the cart screen's display switches with defaults, so callers pass only the options they
 * change.
 */
package com.quanerex.android.cart.manager.model.tracking

class CartViewOptions(
    val showSavedItems: Boolean = true,
    val showRecomendations: Boolean = true,
    val showSearchButton: Boolean = true,
    val flowInfo: Map<String, Any>? = null,
    val showSkeleton: Boolean = false,
    val showEmptyCart: Boolean = true,
    val totalAnimation: String = "zoomout"
)

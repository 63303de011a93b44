/*
 * Reports an add-to-cart in two ways: one TrackBuilder event on "/add_to_cart", carrying the
 * caller's context string and the tracking actions of the cart's active items that match the added
 * bodies, and one Firebase Analytics ADD_TO_CART event per added body with its item id and
 * quantity. The TrackBuilder event is always sent, and the Firebase events only when a Context is
 * passed.
 */
package com.quanerex.android.cart.manager.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.quanerex.android.cart.manager.model.Cart
import com.quanerex.android.cart.manager.networking.dto.AddItemBody
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

class CartTracker {

    companion object {
        fun trackAddToCart(cart: Cart, addedItems: List<AddItemBody>, contextA2C: String, context: Context?) {
            val trackBuilder = TrackBuilder(TrackType.EVENT, "/add_to_cart")

            // Null when nothing was added or the cart has no activeItems, so the "items" data is
            // then null instead of an empty list.
            val actions: List<String?>? =
                if (addedItems.isNotEmpty() && cart.activeItems != null) {
                    val activeItems = cart.activeItems.items!!
                    // An active item matching several added bodies appears once, and a body
                    // matching several active items contributes each of them.
                    val addedActiveItems = activeItems.filter { activeItem ->
                        addedItems.any { addedItem -> activeItem.equalsPartially(addedItem) }
                    }

                    addedActiveItems.map { it.trackingInfo.action }
                } else {
                    null
                }
            trackBuilder.withData("items", actions)

            trackBuilder.withData("context", contextA2C)

            trackBuilder.send()

            context?.let {
                addedItems.forEach { addItemBody ->
                    val bundle = Bundle()
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, addItemBody.itemId)
                    bundle.putLong(FirebaseAnalytics.Param.QUANTITY, addItemBody.quantity)

                    FirebaseAnalytics.getInstance(it)
                        .logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
                }
            }
        }
    }
}

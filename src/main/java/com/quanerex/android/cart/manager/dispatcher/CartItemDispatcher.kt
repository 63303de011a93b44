/*
 * Publishes a quantity update as a Bundle that holds its JSON text under the key "response". If
 * serialization throws, the error is logged and the bundle is still published without that key, so
 * receivers must allow for it to be missing.
 */
package com.quanerex.android.cart.manager.dispatcher

import android.os.Bundle
import com.quanerex.android.cart.manager.model.cartitemsquantity.CartItemsQuantityMapper
import com.quanerex.android.cart.manager.model.cartitemsquantity.CartItemsQuantityUpdated
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.data_dispatcher.core.DataDispatcher

/**
 * Serializes a [CartItemsQuantityUpdated] into a bundle and publishes it on two dispatchers
 * under the same channel.
 */

class CartItemDispatcher {

    /**
     * lazy delays building the mapper until dispatch first reads it.
     */
    private val lazyMapper = lazy { CartItemsQuantityMapper() }

    fun dispatch(response: CartItemsQuantityUpdated) {
        val dependencyContainer = lazyMapper.value

        val responseBundle = Bundle()

        try {
            GsonParser.getInstance().Json5(response)?.let {
                responseBundle.putString("response",
                    it)
            }
        } catch (e: Exception) {
            e.message
            Log.error("toBundle")
        }

        // Both publishes send the same bundle instance on the same channel name, so subscribers of
        // either one receive identical content.
        DataDispatcher.publish("cart_everywhere_item_updated", responseBundle)

        EventBus.post("cart_everywhere_item_updated", responseBundle)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

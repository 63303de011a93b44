/*
 * Handles the result of an item-kit update request. Failures and unsuccessful responses go to
 * handleUpdateItemFailure. On success with a Cart body, every update-item callback gets the new
 * cart. If the command that issued the call carries an item, its own listener is notified too, and
 * a tracking event is sent for the matching active item. dispatchResponse then runs on every
 * successful response. The delegate is nullable, and when it is null all handling is skipped
 * through the safe calls.
 */
package com.quanerex.android.cart.manager.networking.delegate

import com.quanerex.android.cart.manager.commands.UpdateItemKitCommand
import com.quanerex.android.cart.manager.model.Cart
import com.quanerex.android.cart.manager.model.CartResponse
import com.quanerex.android.cart.manager.model.api.CartItem
import com.quanerex.android.cart.manager.networking.CartNetworkMarker
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.cart.manager.utils.RequestExceptionFactory
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class UpdateItemKitCallback(private val cartServiceManagerDelegate: CartNetworkMarker?) : Callback<Any> {

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val exception = RequestExceptionFactory.getInstance().createFromCall(call, t)
        (cartServiceManagerDelegate as CartServiceManager?)?.handleUpdateItemFailure(call, exception)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (!response.isSuccessful) {
            val requestException: RequestException = RequestExceptionFactory.getInstance().createFromResponse(response)
            (cartServiceManagerDelegate as CartServiceManager?)?.handleUpdateItemFailure(call, requestException)
            // Returning here keeps a failed response from also reaching dispatchResponse at the
            // end of onResponse.
            return
        }

        (cartServiceManagerDelegate as CartServiceManager?)?.let {
            // The body is read before the type check, so a non-Cart body still reaches
            // dispatchResponse below.
            val cartResponse = response.body() as CartResponse?

            if (response.body() is Cart) {
                // findCommand maps the call back to the command that started it. A missing command
                // gives null and skips the listener and tracking, while a command of another type
                // makes the cast throw.
                val updateItemKitCommand = it.findCommand(call) as UpdateItemKitCommand?
                val updateItemCallbacks = it.updateItemCallbacks
                if (updateItemKitCommand?.item != null) {
                    CartItem(updateItemKitCommand.item)
                }

                (response.body() as Cart).let { cart ->
                    for (updateItemCallback in updateItemCallbacks) {
                        // The shared callbacks fire before the command's own listener. Unlike the
                        // cart fetch path, this list is iterated without a lock.
                        updateItemCallback.onUpdateItemKitSuccess(cart)
                    }
                    updateItemKitCommand?.item?.let { item ->
                        updateItemKitCommand.listener?.onUpdateItemKitSuccess(cart)
                        // Only the first active item matching the updated item is tracked
                        val updatedItem = cart.activeItems?.items?.firstOrNull { activeItem ->
                            activeItem != null && activeItem.elementId == item.id
                        }
                        // No event is sent when no active item's elementId equals the item id, for
                        // example when the cart has no active items.
                        if (updatedItem != null) {
                            TrackBuilder(TrackType.EVENT, "/cart/my_cart/update_item_kit")
                                .withData(updatedItem.trackingInfo.action).send()
                        }
                    }
                }
            }

            it.dispatchResponse(call, cartResponse)
        }
    }
}

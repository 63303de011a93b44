/*
 * Handles the network result of an add-item request for the manager passed in, which is cast to
 * CartServiceManager on every path. When u.D returns true, the body is treated as null,
 * ErrorModalDto or Cart. A Cart result finds the added item, notifies the pending command's
 * listener, tracks the add, removes the pending command, notifies every add-item callback, and
 * then hands the cart to the manager and the session. Otherwise, and on transport failure, a
 * request exception is built and passed to handleAddItemResponseFailure, together with the raw
 * response or null.
 */
package com.quanerex.android.cart.manager.networking.delegate

import android.text.TextUtils
import com.google.firebase.perf.config.u
import com.quanerex.android.cart.manager.commands.AddItemCommand
import com.quanerex.android.cart.manager.model.Cart
import com.quanerex.android.cart.manager.model.CartResponse
import com.quanerex.android.cart.manager.model.item.Item
import com.quanerex.android.cart.manager.model.modal.ErrorModalDto
import com.quanerex.android.cart.manager.networking.CartNetworkMarker
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.cart.manager.networking.CartSession
import com.quanerex.android.cart.manager.networking.dto.AddItemBody
import com.quanerex.android.cart.manager.utils.CartTracker
import com.quanerex.android.cart.manager.utils.RequestExceptionFactory
import com.quanerex.android.commons.logging.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

/**
 * The constructor argument is typed as CartNetworkMarker but is cast to CartServiceManager in both
 * callbacks, so any other implementation fails with ClassCastException when a result arrives.
 */
class AddItemDelegate(@JvmField val cartServiceManager: CartNetworkMarker) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (u.D(call, "call", response, "response")) {
            val cartManager = cartServiceManager as CartServiceManager
            val cartResponse: CartResponse? = response.body() as CartResponse?
            val addItemCommand: AddItemCommand? = try {
                // The pending command is looked up by the Call object. Any exception from the
                // lookup or the cast is logged and treated as no command, so the listener,
                // tracking and removal steps are all skipped.
                cartManager.findCommand(call) as AddItemCommand?
            } catch (e: Exception) {
                Log.logError(cartManager)
                null
            }
            // A null body counts as a failure: the command's listener, if any, and every add-item
            // callback receive onRequestFailure with all-null arguments.
            if (cartResponse == null) {
                if (addItemCommand != null) {
                    if (addItemCommand.listener != null) {
                        addItemCommand.listener!!.onRequestFailure(null, null, null)
                    }
                }
                // The callbacks are iterated while holding the list's own lock, so code that
                // changes the list needs to lock the same object to avoid concurrent modification
                // during this loop.
                synchronized(cartManager.addItemCallbacks) {
                    cartManager.addItemCallbacks.forEach {
                        it.onRequestFailure(null, null, null)
                    }
                }
            } else if (cartResponse is ErrorModalDto) {
                // An error modal response ends here: no listener, callback or pending-command
                // removal happens on this path.
                cartManager.showErrorModal2(call, cartResponse)
            } else if (cartResponse is Cart) {
                // addedItem stays null when there is no command, the command has no item, or the
                // cart has no activeItems. In those cases the listener and tracking are skipped,
                // but the callbacks still get onAddItemSuccess with null.
                var addedItem: Item? = null
                if (addItemCommand != null) {
                    val commandItem = addItemCommand.item
                    if (commandItem != null && cartResponse.activeItems != null) {
                        // Falls back to the command's item when the cart does not contain it
                        addedItem = commandItem
                        // Items are matched by id. For example, a command item with id 42, checked
                        // against active items 17 and 42, picks the cart's instance of 42. With no
                        // match, the command's own item is kept.
                        for (itemToSearch in cartResponse.activeItems.items) {
                            if (itemToSearch != null && commandItem.id == itemToSearch.id) {
                                addedItem = itemToSearch
                                break
                            }
                        }
                    }
                    if (addItemCommand.listener != null && addedItem != null) {
                        addItemCommand.listener!!.onAddItemSuccess(cartResponse, addedItem)
                    }
                    val trackingContext = addItemCommand.trackingContext
                    // Tracking runs only for a non-empty tracking context. The single item is
                    // mapped to an AddItemBody with its item id, selected quantity and variation
                    // id, and a null quantity at this point throws NullPointerException.
                    if (!TextUtils.isEmpty(trackingContext) && addedItem != null) {
                        val items: MutableList<Item> = ArrayList()
                        items.add(addedItem)
                        CartTracker.trackAddToCart(
                            cartResponse,
                            items.map {
                                val cartItem = AddItemBody()
                                cartItem.setItemId(it.getItemId())
                                cartItem.setQuantity(it!!.quantity!!.selected)
                                cartItem.setVariationId(it.getVariationId())
                                cartItem
                            },
                            trackingContext,
                            cartManager.context
                        )
                    }
                    // The pending command is removed only on the Cart path, and only after the
                    // listener and tracking have run.
                    cartManager.removePendingCommand(addItemCommand)
                }
                // callbacks
                synchronized(cartManager.addItemCallbacks) {
                    cartManager.addItemCallbacks.forEach {
                        it.onAddItemSuccess(cartResponse, addedItem)
                    }
                }
                // handleCartResponse is called with false after all callbacks have run. The
                // session's cartInfo is then replaced with this response's info.
                cartManager.handleCartResponse(call, cartResponse, false)
                val cartSession = CartSession.getInstance()
                cartSession.cartInfo = cartResponse.info
                Calendar.getInstance()
                CartSession.getInstance()
            }
        } else {
            val requestException = RequestExceptionFactory.createFromResponse(response)
            (cartServiceManager as CartServiceManager).handleAddItemResponseFailure(
                call,
                requestException,
                response
            )
        }
    }

    /**
     * A transport failure reaches the same handler as an error response, but with null in place of
     * the response.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val requestException = RequestExceptionFactory.createFromCall(call, t)
        (cartServiceManager as CartServiceManager).handleAddItemResponseFailure(
            call,
            requestException,
            null
        )
    }
}

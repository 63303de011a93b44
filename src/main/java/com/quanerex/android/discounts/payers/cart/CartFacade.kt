/*
 * Wraps the shared cart singletons (CartServiceManager, CartSession, CartManager) for this module.
 * It registers StoreViewModel listeners on the service manager's callback lists, builds the cart
 * deep link, and reads or replaces the session cart. It also sends item updates as commands whose
 * calls are recorded in pendingCommands. Through CartCallbacks it refreshes the cart when a
 * retrieved cart has items.
 */
package com.quanerex.android.discounts.payers.cart

import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import com.quanerex.android.cart.manager.CartManager
import com.quanerex.android.cart.manager.commands.Command
import com.quanerex.android.cart.manager.commands.UpdateItemKitCommand
import com.quanerex.android.cart.manager.model.Cart
import com.quanerex.android.cart.manager.model.CartResponse
import com.quanerex.android.cart.manager.model.CartState
import com.quanerex.android.cart.manager.model.api.CartItem
import com.quanerex.android.cart.manager.model.tracking.CartViewOptions
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.cart.manager.networking.CartSession
import com.quanerex.android.cart.manager.utils.CartLocationUtils
import com.quanerex.android.discounts.payers.vip.view.UpdateItemCallback
import com.quanerex.android.discounts.payers.vsp.ui.StoreViewModel
import retrofit2.Call
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Calendar

class CartFacade : CartCallbacks {

    /**
     * defaultPaymentMethod is set on the class, not on an instance, so constructing any CartFacade
     * changes it for every later user of CartServiceManager.
     */
    init {
        // Sets the default payment method of the Cart to be mercadopago
        CartServiceManager.defaultPaymentMethod = "mercadopago"
    }

    fun addDeleteItemListener(deleteItemListener: StoreViewModel) {
        val serviceManager = CartServiceManager.getInstance()
        // The lock is the list object itself, so only code that also synchronizes on this same
        // list is kept out while the add runs.
        synchronized(serviceManager.deleteItemCallbacks) {
            serviceManager.deleteItemCallbacks.add(deleteItemListener)
        }
    }

    fun addRemoveAllItemsListener(removeAllItemsListener: StoreViewModel) {
        val serviceManager = CartServiceManager.getInstance()
        // Uses the same locking pattern as the delete-item list, but on removeAllItemsCallbacks.
        synchronized(serviceManager.removeAllItemsCallbacks) {
            serviceManager.removeAllItemsCallbacks.add(removeAllItemsListener)
        }
    }

    fun detachDeleteItemListener(deleteItemListener: StoreViewModel) {
        val serviceManager = CartServiceManager.getInstance()
        synchronized(serviceManager.deleteItemCallbacks) {
            // Takes the same lock as addDeleteItemListener, so a removal cannot interleave with a
            // concurrent add on that list.
            serviceManager.deleteItemCallbacks.remove(deleteItemListener)
        }
    }

    /**
     * Builds the deep link that opens the cart with the given flow info.
     */
    fun buildCartUrl(flowInfo: Map<String, Any>?): String {
        // Only flowInfo comes from the caller and the other arguments are fixed, so every query
        // flag except flow_info is the same on every call.
        val cartViewOptions = CartViewOptions(false, false, false, flowInfo, true, false, "counter")
        val builder = StringBuilder("mercadopago://cart?show_saved_items=")
        builder.append(cartViewOptions.showSavedItems)
        builder.append("&show_recomendations=")
        builder.append(cartViewOptions.showRecommendations)
        builder.append("&show_search_button=")
        builder.append(cartViewOptions.showSearchButton)
        // When flowInfo is null, the flow_info parameter is left out of the link entirely.
        if (cartViewOptions.flowInfo != null) {
            try {
                builder.append("&flow_info=")
                // The LONG policy writes Long values as JSON strings, and URL-encoding keeps the
                // braces and quotes from breaking the query. For example, mapOf("a" to 1L) becomes
                // {"a":"1"} and then %7B%22a%22%3A%221%22%7D.
                builder.append(
                    URLEncoder.encode(
                        GsonBuilder()
                            .setLongSerializationPolicy(LongSerializationPolicy.STRING).create()
                            .toJson(cartViewOptions.flowInfo),
                        "UTF-8"
                    )
                )
            } catch (e: UnsupportedEncodingException) {
                // "&flow_info=" is appended before the encoding runs, so if the encoding throws,
                // the link still carries the key with an empty value.
                e.printStackTrace()
            }
        }
        // These three parameters are appended whether or not flow_info was added.
        return builder.append("&show_skeleton=").append(cartViewOptions.showSkeleton)
            .append("&show_empty_cart=").append(cartViewOptions.showEmptyCart)
            .append("&total_animation=").append(cartViewOptions.totalAnimation).toString()
    }

    fun getCartState(): CartState? {
        // Manager state is updated before the session is read, so the conversion uses the cart as
        // it stands after that update.
        CartManager.updateState()
        val cart = CartSession.getInstance().cart
        // Returns null when the session holds no cart.
        return cart?.convertToCartState()
    }

    fun setCart(cart: Cart) {
        CartSession.getInstance().cart = cart
        val cartSession = CartSession.getInstance()
        // The timestamp is taken after the cart is stored, so lastUpdate records when this
        // replacement happened.
        cartSession.lastUpdate = Calendar.getInstance()
    }

    fun updateItem(
        id: String,
        quantity: Int,
        variationId: String?,
        selectedVariation: List<*>?,
        image: String?,
        idPack: String?,
        listener: UpdateItemCallback
    ) {
        val cartItem = CartItem(id, quantity, variationId, selectedVariation, image)
        CartManager.instance.run {
            state.takeIf {
                // When the manager is not ENABLED, the whole block is skipped: no request is made
                // and the listener is never called.
                it == com.quanerex.android.cart.manager.State.ENABLED
            }?.let {
                val serviceManager = CartServiceManager.getInstance()
                val command: Command = UpdateItemKitCommand(
                    CartItem.toItem(cartItem),
                    CartLocationUtils.getLocation(serviceManager.location),
                    idPack,
                    listener,
                    serviceManager.callbacks,
                    serviceManager.buildRequestParams()
                )
                // The request starts here, and each returned Call is stored against its command in
                // pendingCommands.
                val call: Call<CartResponse> = command.execute(serviceManager)
                // Keep track of the running request and the command that started it
                serviceManager.pendingCommands[call] = command
            }
        }
    }

    override fun cartRetrieved() {
        // CartLoadedCallback calls this only after it has received a cart that has items.
        CartManager.refreshCart()
    }
}

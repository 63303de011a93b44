/*
 * Coordinates cart network work: the constructor builds a CartApi service and registers on
 * RestClientBus under one requester id, so the @RestResponse methods below receive bus results.
 * Cart operations become Command objects whose execute returns a Retrofit Call, and each Call is
 * stored in pendingCommands so later success and failure handlers can find the originating
 * command. Responses are written into CartSession (cart, cartInfo, cartOptions) before they are
 * fanned out to callback sets, most of which are iterated while holding that set's monitor.
 * Failure handlers build a tagged display message through ErrorUtils and end by notifying cart
 * callbacks through notifyError.
 */
package com.quanerex.android.cart.manager.networking

import android.content.Context
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.cart.manager.CartInfoListener
import com.quanerex.android.cart.manager.commands.AbstractValidatableCommand
import com.quanerex.android.cart.manager.commands.AddItemCommand
import com.quanerex.android.cart.manager.commands.Command
import com.quanerex.android.cart.manager.commands.DeleteItemCommand
import com.quanerex.android.cart.manager.commands.UpdateItemKitCommand
import com.quanerex.android.cart.manager.commands.UpdateLocationCommand
import com.quanerex.android.cart.manager.commands.UpdateQuantityItemCommand
import com.quanerex.android.cart.manager.dispatcher.CartDispatcher
import com.quanerex.android.cart.manager.dispatcher.CartItemDispatcher
import com.quanerex.android.cart.manager.getcart.cache.CartCache
import com.quanerex.android.cart.manager.model.Cart
import com.quanerex.android.cart.manager.model.CartInfo
import com.quanerex.android.cart.manager.model.CartResponse
import com.quanerex.android.cart.manager.model.api.CartItem
import com.quanerex.android.cart.manager.model.cartOptions.CartOptions
import com.quanerex.android.cart.manager.model.congrats.CongratsResponse
import com.quanerex.android.cart.manager.model.item.Item
import com.quanerex.android.cart.manager.model.modal.ErrorModalDisplay
import com.quanerex.android.cart.manager.model.modal.ErrorModalDto
import com.quanerex.android.cart.manager.model.shipping.Shipping
import com.quanerex.android.cart.manager.networking.callbacks.AddItemCallback
import com.quanerex.android.cart.manager.networking.callbacks.CallbackTag
import com.quanerex.android.cart.manager.networking.callbacks.CartCallback
import com.quanerex.android.cart.manager.networking.callbacks.CartOptionsCallback
import com.quanerex.android.cart.manager.networking.callbacks.CartRequestFailureCallback
import com.quanerex.android.cart.manager.networking.callbacks.DeleteItemCallback
import com.quanerex.android.cart.manager.networking.callbacks.RemoveAllItemsCallback
import com.quanerex.android.cart.manager.networking.callbacks.UpdateItemQuantityCallback
import com.quanerex.android.cart.manager.networking.delegate.CartItemsQuantityDelegate
import com.quanerex.android.cart.manager.utils.CartLocationUtils
import com.quanerex.android.cart.manager.utils.ErrorUtils
import com.quanerex.android.cart.scp.activeitems.ActiveItemsPresenter
import com.quanerex.android.cart.scp.congrats.data.CongratsCallback
import com.quanerex.android.cart.scp.congrats.presenter.CongratsPresenterImpl
import com.quanerex.android.cart.scp.congrats.presenter.CongratsView2
import com.quanerex.android.discounts.payers.vsp.ui.StoreViewModel
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.adapter.bus.RestClientBus
import com.quanerex.android.restclient.adapter.bus.annotation.RestResponse
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import com.quanerex.android.restclient.adapter.bus.tag.RequesterId
import java.io.IOException
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArraySet
import retrofit2.Call
import retrofit2.Response

/**
 * Each instance registers itself on RestClientBus in init, and the requester id it uses comes from
 * the shared companion tag.
 */
class CartServiceManager(context: Context) : CartNetworkTag, CartNetworkMarker {
    // Creation
    companion object {
        @JvmField
        var instance: CartServiceManager? = null
        @JvmField
        val requesterTag = CartServiceManager::class.java.simpleName + "-" + Calendar.getInstance().timeInMillis
        @JvmField
        var defaultPaymentMethod: String? = null

        @JvmStatic
        fun getInstance(): CartServiceManager? {
            var cartServiceManager: CartServiceManager?
            synchronized(CartServiceManager::class.java) {
                cartServiceManager = instance
            }
            return cartServiceManager
        }
    }

    // Contexts
    val context: Context
    /**
     * Created in init together with pendingCommands, which maps each in-flight Call to the Command
     * that produced it.
     */
    val commandDispatcher: CartItemDispatcher

    // Command Handling
    val pendingCommands: HashMap<Call<*>, Command>

    // Network
    val cartApi: CartApi

    // Callbacks
    val cartCallbacks: HashSet<CartCallback> = HashSet()
    /**
     * Notified by handleAddItemResponseFailure through onRequestFailure, with the failing item
     * when a command is known.
     */
    val requestFailureCallbacks: HashSet<AddItemCallback> = HashSet()
    /**
     * Notified by handleAddItemFailure through onCartRequestFailure.
     */
    val addItemCallbacks: HashSet<CartRequestFailureCallback> = HashSet()
    /**
     * A copy-on-write set iterates over a snapshot, so adding or removing listeners during a
     * dispatch cannot throw ConcurrentModificationException.
     */
    val cartInfoListeners: CopyOnWriteArraySet<CartInfoListener> = CopyOnWriteArraySet()
    val cartOptionsCallbacks: CopyOnWriteArraySet<CartOptionsCallback> = CopyOnWriteArraySet()
    val congratsCallbacks: HashSet<CongratsCallback> = HashSet()
    val recommendationCallbacks: HashSet<ActiveItemsPresenter> = HashSet()
    val updateItemCallbacks: HashSet<CallbackTag> = HashSet()
    val deleteItemCallbacks: HashSet<DeleteItemCallback> = HashSet()
    /**
     * handleRemoveAllItemsFailure casts each element to RemoveAllItemsCallback, so only such
     * objects can be stored here without a ClassCastException during dispatch.
     */
    val removeAllCallbacks: HashSet<Any> = HashSet()
    val requestMap: HashMap<Any, Any> = HashMap()
    val quantityCallbacks: HashSet<UpdateItemQuantityCallback> = HashSet()
    /**
     * Held untyped and cast to ErrorModalDisplay in showErrorModal2; while it is null, error
     * modals are skipped.
     */
    var errorModalView: Any? = null

    init {
        commandDispatcher = CartItemDispatcher()
        CartDispatcher()
        pendingCommands = HashMap()
        val requesterId = RequesterId.from(requesterTag)

        val restClientBuilder = RestClient.createBuilder("https://frontend.marketplace.example")
        restClientBuilder.tags.put(RequesterId::class.java, requesterId)
        cartApi = restClientBuilder.createService(CartApi::class.java)

        RestClientBus.register(this, requesterId)
        this.context = context
    }

    // Command Handling
    fun removePendingCommand(command: Command?) {
        // Matches by equals on the value, not by the key; it scans every entry and removes only
        // the first matching Call, and a null command matches nothing.
        val toRemove: Call<*>? = pendingCommands.filterValues { it == command }.keys.firstOrNull()
        toRemove?.let {
            pendingCommands.remove(it)
        }
    }

    /**
     * The modal is shown with the pending command only when it is an AbstractValidatableCommand;
     * with no command, or one of another type, it gets null.
     */
    fun showErrorModal2(call: Call<*>?, errorModalDto: ErrorModalDto?) {
        if (errorModalView != null) {
            val command = findCommand(call)
            var absCommand: AbstractValidatableCommand? = null
            if (command != null) {
                try {
                    // A command of another type makes this cast throw; the exception is logged,
                    // absCommand stays null, and the modal is still shown.
                    absCommand = command as AbstractValidatableCommand?
                } catch(e: ClassCastException) {
                    val msg = "showErrorModal. Command is not AbstractValidatableCommand: ${e.message}"
                    AppMonitoring.e(msg, emptyMap())
                }
            }
            (errorModalView as ErrorModalDisplay).showErrorModal(errorModalDto, absCommand)
        }
    }

    /**
     * The iterator's remove is used so the map can change during traversal. Only the first command
     * whose item id matches is dropped and undone, and it leaves the map before undo runs; HashMap
     * order decides which one that is when several match.
     */
    fun cancelPendingItem(id: String?) {
        val each = pendingCommands.iterator()
        while (each.hasNext()) {
            val command = each.next().value
            val item = command.getItem()
            if (item != null && item.id == id) {
                each.remove()
                command.undo(this)
                return
            }
        }
    }

    // Updating Item
    fun updateItemQuantity(item: CartItem, removeFromCart: Boolean, from: String?): Call<CartResponse> {
        // With no cached cart this defaults to false.
        val hasFreeShipping = CartSession.getInstance().cart?.hasFreeShipping() ?: false
        val command = UpdateQuantityItemCommand(CartItem.toItem(item), item.targetList, CartLocationUtils.getSiteId(context), cartApi, hasFreeShipping, removeFromCart, from, getPaymentMethod())

        // The Call is stored only after execute returns, so findCommand returns null for this call
        // until the put has happened.
        val call = command.execute(this)
        pendingCommands[call] = command
        return call
    }

    fun updateLocation(zipCode: String?, addressId: String?): Call<CartResponse> {
        val hasFreeShipping = CartSession.getInstance().cart?.hasFreeShipping() ?: false
        val command = UpdateLocationCommand(CartLocationUtils.getSiteId(context), cartApi, true, hasFreeShipping, zipCode, addressId, getPaymentMethod())
        val call = command.execute(this)
        pendingCommands[call] = command
        return call
    }

    // Adding Item
    fun addAddItemCallback(callback: CartRequestFailureCallback?) {
        // Registration is guarded by the set's own monitor, so a callback added twice is kept
        // once.
        synchronized(addItemCallbacks) {
            if (!addItemCallbacks.contains(callback)) {
                addItemCallbacks.add(callback)
            }
        }
    }

    fun addRequestFailureCallback(callback: AddItemCallback?) {
        synchronized(requestFailureCallbacks) {
            if (!requestFailureCallbacks.contains(callback)) {
                requestFailureCallbacks.add(callback)
            }
        }
    }

    fun addCartOptionsCallback(callback: CartOptionsCallback?) {
        synchronized(cartOptionsCallbacks) {
            if (!cartOptionsCallbacks.contains(callback)) {
                cartOptionsCallbacks.add(callback)
            }
        }
    }

    // View Cart
    fun addCartCallback(cartCallback: CartCallback?): Cart? {
        // Returns the cached cart only on first registration. A null callback, an already
        // registered callback, or an empty session all return null.
        var toReturn: Cart? = null
        synchronized(cartCallbacks) {
            if (cartCallback != null && !cartCallbacks.contains(cartCallback)) {
                cartCallbacks.add(cartCallback)
                toReturn = CartSession.getInstance().cart
            }
        }
        return toReturn
    }

    // Removing Item
    fun deleteItem(itemVO: CartItem, trackEvent: Boolean, from: String?): Call<CartResponse> {
        // deleteItem, updateItemQuantity and updateLocation all follow the same pattern: read the
        // free-shipping flag from the cached cart, build a command, execute it, and track its
        // Call.
        val itemToDelete = CartItem.toItem(itemVO)
        val freeShipping = CartSession.getInstance().cart?.hasFreeShipping() ?: false
        val command = DeleteItemCommand(cartApi, itemToDelete, itemVO.targetList, context, freeShipping, trackEvent, from, getPaymentMethod())

        val call = command.execute(this)

        // The command executes in every case, but disabled items are not tracked, so failure
        // handlers find no command and pass a null item for them.
        if (!itemVO.disabled) pendingCommands[call] = command
        return call
    }

    fun removeRequestFailureCallback(callback: AddItemCallback?) {
        synchronized(requestFailureCallbacks) { requestFailureCallbacks.remove(callback) }
    }

    fun removeCartOptionsCallback(callback: CartOptionsCallback?) {
        synchronized(cartOptionsCallbacks) { cartOptionsCallbacks.remove(callback) }
    }

    fun removeCartCallback(cartCallback: CartCallback?) {
        synchronized(cartCallbacks) {
            if (cartCallback != null) {
                cartCallbacks.remove(cartCallback)
            }
        }
    }

    /**
     * Removes the store view model from the remove-all callback set.
     */
    fun removeStoreCallback(callback: StoreViewModel?) {
        synchronized(removeAllCallbacks) { removeAllCallbacks.remove(callback) }
    }

    // Network layer
    fun fetchItemsQuantity(isUnderSessionExpiredExperiment: Boolean) {
        // The last known quantity is sent, or 0 when the session has none. The response goes to
        // CartItemsQuantityDelegate rather than through the bus.
        val cartItemsQuantityUpdated = CartSession.getInstance().cartItemsQuantityUpdated
        val quantity = cartItemsQuantityUpdated?.quantity ?: 0

        val call = cartApi.getItemsQuantity(CartLocationUtils.getSiteId(context), quantity, isUnderSessionExpiredExperiment)
        // Takes the cache lock without changing the cache
        synchronized(CartCache) {
        }
        call.enqueue(CartItemsQuantityDelegate(this))
    }

    fun fetchCart() {
        // Requests cart options for the site and the current user id while locking cartApi; the
        // method's return value is not kept here.
        synchronized(cartApi) {
            cartApi.getCartOptions(CartLocationUtils.getSiteId(context), AuthenticationInstance.userId, false)
        }
    }

    // Utils
    fun findCommand(call: Call<*>?): Command? {
        // Matches by reference identity, unlike removePendingCommand. return@forEach only skips to
        // the next entry, but keys are unique, so at most one entry matches; a null call yields
        // null.
        var toReturn: Command? = null
        pendingCommands.forEach {
            if (it.key === call) {
                toReturn = it.value
                return@forEach
            }
        }
        return toReturn
    }

    fun getPaymentMethod(): String {
        return defaultPaymentMethod ?: "mercadopago"
    }

    fun handleCartResponse(call: Call<*>, cart: Cart, onlyTotals: Boolean) {
        // The cart and its timestamp are stored before any callback runs, so callbacks that read
        // CartSession see the new cart.
        CartSession.getInstance().cart = cart
        CartSession.getInstance().lastUpdate = Calendar.getInstance()
        val cartInfo = cart.info
        val cartOptions = CartSession.getInstance().cartOptions
        // Cart options are refetched when none are cached, when they have no badge, or when the
        // badge counts differ. For example, a cart badge quantity of 3 against a cached options
        // badge of 2 calls fetchCart.
        if ((cartOptions == null || cartOptions.badgeIcon == null)
                || (cartInfo.badgeIcon.quantity != cartOptions.badgeIcon.quantity)) {
            fetchCart()
        }
        if (onlyTotals) {
            updateCartInfo(cartInfo)
        }
        synchronized(cartCallbacks) {
            // Iterating a copy lets a callback call removeCartCallback on this thread (the monitor
            // is reentrant) without breaking the loop.
            val callbacks = HashSet(cartCallbacks)
            for (callback in callbacks) {
                callback.onCartRetrieved(cart)
                val command = findCommand(call)
                // Only commands with an undo action also send shipping info, meaning the command's
                // message, action text and item id, to every callback after onCartRetrieved.
                if (command?.hasUndoAction() == true) {
                    command.id
                    callback.onShippingInfoReceived(command.getMessage(), command.getActionText(), command.getItem()?.id)
                }
            }
        }
    }

    // CALLBACKS
    fun dispatchResponse(call: Call<*>, response: CartResponse?) {
        // A null response reports a shipping failure with no details to every cart callback. An
        // ErrorModalDto opens the modal, a Cart goes through handleCartResponse with onlyTotals
        // set, and any other type is ignored.
        if (response == null) {
            synchronized(cartCallbacks) {
                for (callback in cartCallbacks) {
                    callback.onShippingFailure(null, null)
                }
            }
        } else {
            if (response is ErrorModalDto)
                showErrorModal2(call, response as ErrorModalDto?)
            else if (response is Cart)
                handleCartResponse(call, response as Cart, true)
        }
        val command = findCommand(call)
        // Commands with an undo action stay in pendingCommands after their response, where
        // cancelPendingItem can still find and undo them.
        if (command != null && !command.hasUndoAction()) {
            removePendingCommand(command)
        }
    }

    /**
     * The failed request is sent to every cart callback together with the exception.
     */
    fun notifyCartFailure(call: Call<*>, error: RequestException) {
        synchronized(cartCallbacks) {
            for (callback in cartCallbacks) {
                callback.onShippingFailure(error, call.request())
            }
        }
    }
    /**
     * The tag selects the message in ErrorUtils and is passed unchanged to callbacks; the status
     * code is derived from the exception, which may be null.
     */
    fun notifyError(call: Call<*>, e: RequestException?, errorTag: Int) {
        synchronized(cartCallbacks) {
            val statusCode = ErrorUtils.getStatusCode(e)
            val message = ErrorUtils.getErrorMessage(context, errorTag, e)
            for (callback in cartCallbacks) {
                callback.onPathFailure(message, call.request(), statusCode, errorTag)
            }
        }
    }

    // MoveItem
    fun onMoveItemFailure(call: Call<*>, e: RequestException) {
        // Without a response the tag is -1. Otherwise a body containing "active" gives tag 0 and
        // any other body gives 1. A read error or a missing body is only logged, and no callback
        // is notified.
        try {
            if (e.response == null) {
                notifyError(call, e, -1)
            } else {
                // The !! turns a missing body into the NullPointerException caught below; string()
                // reads the whole body.
                val hasItemInCartString = if (e.response.body()!!.string().contains("active")) 0 else 1
                notifyError(call, e, hasItemInCartString)
            }
        } catch (e: IOException) {
            if (e.message == null) {
               AppMonitoring.e("Exception non identified in onMoveItemFailure - CartServiceManager", emptyMap())
            } else {
                AppMonitoring.e(e.message.toString(), emptyMap())
            }
        } catch (e: NullPointerException){
            if (e.message == null) {
                AppMonitoring.e("Exception non identified in onMoveItemFailure - CartServiceManager", emptyMap())
            } else {
                AppMonitoring.e(e.message.toString(), emptyMap())
            }
        }

    }

    //Update Item
    fun handleUpdateItemFailure(call: Call<*>, e: RequestException) {

        // The pending command is cast to UpdateItemKitCommand, so this handler expects that type
        // or no command at all.
        val command: UpdateItemKitCommand? = findCommand(call) as UpdateItemKitCommand?
        val request = e.request
        command?.item?.let { CartItem(it) }
        // Every update-item callback, then the command's own listener when it has an item, and
        // finally the cart callbacks all receive the failure with tag 7.
        for (callback in updateItemCallbacks) {
            val displayMessage = ErrorUtils.getErrorMessage(context, 7, e)
            callback.onUpdateItemFailure(e, request, displayMessage)
        }

        if (command?.item != null) {
            val listener = command.listener
            if (listener != null) {
                val displayMessage = ErrorUtils.getErrorMessage(context, 7, e)
                listener.onUpdateItemFailure(e, request, displayMessage)
            }
        }
        notifyError(call, e, 7)
    }

    // Remove All
    fun handleRemoveAllItemsFailure(call: Call<*>, e: RequestException) {
        // notifyError runs while the remove-all lock is held, so the cart callback lock is taken
        // inside it and the locks are always acquired in that order here.
        synchronized(removeAllCallbacks) {
            for (callback in removeAllCallbacks) {
                (callback as RemoveAllItemsCallback).onRemoveAllItemsFailure(call, e)
            }
            notifyError(call, e, 3)
        }
    }

    // Update Quantity
    fun handleUpdateQuantityFailure(call: Call<*>, e: RequestException) {
        val request = e.request
        val command: Command? = findCommand(call)
        // The failed item is rebuilt from the pending command; it is null when no command is
        // tracked for this call.
        val routeToUpdate = command?.item?.let { CartItem(it) }
        for (callback in quantityCallbacks) {
            callback.onUpdateItemQuantityFailure(e, request, ErrorUtils.getErrorMessage(context, 2, e), routeToUpdate)
        }
        notifyError(call, e, 2)
    }

    // Delete Item
    fun handleDeleteItemFailure(call: Call<*>, e: RequestException) {
        // The command lookup is repeated for each delete callback, which yields the same item each
        // time. Tag 3 is also used by the remove-all failure handler.
        for (callback in deleteItemCallbacks) {
            val command: Command? = findCommand(call)
            val routeToDelete = command?.item?.let { CartItem(it) }
            callback.onDeleteItemFailure(e, call.request(), ErrorUtils.getErrorMessage(context, 3, e), routeToDelete)
        }
        notifyError(call, e, 3)
    }

    // Get Shipping
    @RestResponse(identifier = 1993)
    fun onGetShippingSuccess(response: Response<Shipping>) {
        // The body is passed as is to every cart callback and may be null.
        synchronized(cartCallbacks) {
            val body = response.body()
            for (callback in cartCallbacks) {
                callback.onShippingSuccess(body)
            }
        }
    }

    /**
     * The success and failure handlers share identifier 1993 and differ only in their parameter
     * type.
     */
    @RestResponse(identifier = 1993)
    fun onGetShippingFailure(e: RequestException) {
        val request = e.request
        synchronized(cartCallbacks) {
            val statusCode = ErrorUtils.getStatusCode(e)
            val message = ErrorUtils.getErrorMessage(context, 5, e)
            for (callback in cartCallbacks) {
                callback.onPathFailure(message, request, statusCode, 5)
            }
        }
    }

    // Add Item
    fun handleAddItemFailure(call: Call<*>, e: RequestException) {
        val request = e.request
        val message = ErrorMessage.fromException(e)
        // For a 400 whose parsed error code is "missing_location" while an AddItemCommand is
        // pending, nothing is notified and the command stays pending; any other failure reaches
        // every add-item callback and removes the command.
        val command = findCommand(call) as AddItemCommand?
        CartSession.getInstance()
        val isCartError = ErrorUtils.getStatusCode(e) == 400 && (e.response?.code() ?: -1) == 400 && message != null && "missing_location" == message.errorCode
        // A missing location on a pending add item is not reported to the callbacks
        if (!isCartError || command == null) {
            synchronized(addItemCallbacks) {
                for (callback in addItemCallbacks) {
                    callback.onCartRequestFailure(e, request)
                }
            }
            command?.let { removePendingCommand(it) }
        }
    }

    /**
     * Uses the same missing-location test as handleAddItemFailure. When it does not apply, the
     * command's listener is told first and the command is removed, and then every request-failure
     * callback is notified with the item, or with null when no command is tracked.
     */
    fun handleAddItemResponseFailure(call: Call<*>, e: RequestException, response: Response<*>?) {
        val message = ErrorMessage.fromException(e)
        val request = e.request
        val command = findCommand(call) as AddItemCommand?
        CartSession.getInstance()
        val item: Item?
        val isCartError = ErrorUtils.getStatusCode(e) == 400 && (e.response?.code() ?: -1) == 400 && message != null && "missing_location" == message.errorCode
        if (!isCartError || command == null) {
            if (command != null) {
                item = command.item
                command.getListener()?.onRequestFailure(e, request, item)
                removePendingCommand(command)
            } else {
                item = null
            }

            // The original exception is kept unless both a response and a parsed error message are
            // available.
            var exceptionToSend: RequestException = e
            synchronized(requestFailureCallbacks) {
                if (response != null && message != null) {
                    // Rebuilds the exception so that its response carries the display message
                    val messageToSend = message.displayMessage
                    exceptionToSend = RequestException(response.raw().newBuilder()
                            .message(messageToSend)
                            .build())
                }
                for (callback in requestFailureCallbacks) {
                    callback.onRequestFailure(exceptionToSend, request, item)
                }
            }
        }
    }

    // Active Items
    @RestResponse(identifier = 2003)
    fun onGetRecommendationsSuccess(response: Response<CongratsResponse>) {
        // The body, possibly null, is sent to each registered ActiveItemsPresenter.
        val congratsResponse = response.body()
        synchronized(recommendationCallbacks) {
            for (callback in recommendationCallbacks) {
                callback.showCongrats(congratsResponse)
            }
        }
    }

    // Congrats Items
    @RestResponse(identifier = 2002)
    fun onAddCongratsItemsSuccess(response: Response<CongratsResponse>) {
        val congratsResponse = response.body()
        // The cart refetch starts before the congrats callbacks are told.
        fetchCart()
        synchronized(congratsCallbacks) { for (callback in congratsCallbacks) callback.onCongratsReceived(congratsResponse) }
    }

    @RestResponse(identifier = 2002)
    fun onAddCongratsItemsFailure(e: RequestException) {
        e.request
        // -1 stands in for the status when the exception has no response.
        val statusCode = e.response?.code() ?: -1
        val errorMessage = ErrorMessage.fromException(e)
        // True only when both status checks give 400 and the parsed error code is
        // "missing_location"; in that case views show no error, but each callback's error and
        // response are still cleared.
        val hasLocation = ErrorUtils.getStatusCode(e) == 400 && (e.response?.code() ?: -1) == 400
                && errorMessage != null && "missing_location" == errorMessage.errorCode
        synchronized(congratsCallbacks) {
            for (callback in congratsCallbacks) {
                callback.error = null
                callback.response = null
                val reference = callback.presenterRef
                // The error is shown only when the reference still holds a presenter whose view is
                // set. That presenter and view are assumed to be CongratsPresenterImpl and
                // CongratsView2.
                if (reference != null && reference.get() != null) {
                    val presenter = reference.get() as CongratsPresenterImpl
                    val view = presenter.view
                    if (view != null && !hasLocation) {
                        (view as CongratsView2).showError(statusCode)
                        view.hideLoading()
                    }
                }
            }
        }
    }

    // Get Cart Options
    @RestResponse(identifier = 2004)
    fun onGetCartOptionsSuccess(response: Response<CartOptions?>) {
        val cartOptions = response.body()
        synchronized(cartOptionsCallbacks) {
            // The options are stored before callbacks run. A null body clears the cached options,
            // so the next handleCartResponse calls fetchCart.
            CartSession.getInstance().cartOptions = cartOptions
            Calendar.getInstance()
            CartSession.getInstance()
            for (callback in cartOptionsCallbacks) {
                callback.onCartOptionsSuccess(cartOptions)
            }
        }
    }

    @RestResponse(identifier = 2004)
    fun onGetCartOptionsFailure(e: RequestException?) {
        // Every cart options callback is told of the failure, with no details passed.
        synchronized(cartOptionsCallbacks) {
            for (callback in cartOptionsCallbacks) {
                e?.request
                callback.onCartOptionsFailure()
            }
        }
    }

    // Get Cart Info
    @RestResponse(identifier = 1992)
    fun onGetCartInfoSuccess(response: Response<CartInfo?>) {
        // The body may be null, which clears the cached cart info in updateCartInfo.
        updateCartInfo(response.body())
    }

    @RestResponse(identifier = 1992)
    fun onGetCartInfoFailure(e: RequestException?) {
        synchronized(cartInfoListeners) {
            for (callback in cartInfoListeners) {
                e?.request
            }
        }
    }

    // Update Cart Info
    fun updateCartInfo(cartInfo: CartInfo?) {
        // The info is stored first. The static refreshMenus is then called once per registered
        // listener, so three listeners give three calls and none gives no call.
        synchronized(cartInfoListeners) {
            CartSession.getInstance().cartInfo = cartInfo
            Calendar.getInstance()
            CartSession.getInstance()
            for (callback in cartInfoListeners) {
                CartInfoListener.refreshMenus()
            }
        }
    }
}

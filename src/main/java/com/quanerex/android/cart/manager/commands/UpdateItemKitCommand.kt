/*
 * Sends one cart item's kit selection to the cart API. execute builds an updateItemKit request
 * from the item's ids, selected quantity, note and kits, enqueues it with a callback bound to the
 * given delegate, and returns the call. If no CartApi was given, nothing is sent and null is
 * returned. The command has no undo, and its message and action texts are empty.
 */
package com.quanerex.android.cart.manager.commands

import com.quanerex.android.cart.manager.model.CartResponse
import com.quanerex.android.cart.manager.model.item.Item
import com.quanerex.android.cart.manager.networking.CartApi
import com.quanerex.android.cart.manager.networking.CartNetworkMarker
import com.quanerex.android.cart.manager.networking.callbacks.CallbackTag
import com.quanerex.android.cart.manager.networking.delegate.UpdateItemKitCallback
import com.quanerex.android.cart.manager.networking.dto.UpdateItemKitBody
import com.quanerex.android.cart.manager.utils.PaymentMethodDefaults
import retrofit2.Call

class UpdateItemKitCommand @JvmOverloads constructor(
    private val item: Item,
    private val siteId: String,
    private val flowInfo: String?,
    val listener: CallbackTag?,
    private val cartApi: CartApi?,
    private val flowType: String? = null,
) : Command {

    override fun execute(delegate: CartNetworkMarker?): Call<CartResponse>? {
        return cartApi?.let {
            // The payment method is derived from flowType, which defaults to null when the short
            // constructor is used.
            val call = cartApi.updateItemKit(
                item.id,
                siteId,
                PaymentMethodDefaults.getPaymentMethodOrDefault(flowType),
                flowInfo,
                UpdateItemKitBody(
                    itemId = item.itemId,
                    selected = item.quantity.selected,
                    note = item.note,
                    itemKits = item.itemKits
                )
            )
            // The request runs asynchronously, and its result goes to UpdateItemKitCallback rather
            // than to the caller of execute.
            call.enqueue(UpdateItemKitCallback(delegate))
            call
        }
    }

    override fun undo(delegate: CartNetworkMarker?) {
        // not implemented
    }

    override fun getMessage(): String {
        return ""
    }

    override fun getActionText(): String {
        return ""
    }

    override fun getId() = 8

    override fun getItem() = item

    override fun hasUndoAction() = false
}

/*
 * Sends an item's edited note to the cart backend as an asynchronous request and reports the
 * result through the delegate passed to execute. The request carries the item's id, the site, the
 * resolved flow type and a body with the item id, selected quantity and note. The command offers
 * no undo.
 */
package com.quanerex.android.cart.manager.commands

import com.quanerex.android.cart.manager.model.CartResponse
import com.quanerex.android.cart.manager.model.item.Item
import com.quanerex.android.cart.manager.networking.CartApi
import com.quanerex.android.cart.manager.networking.CartServiceManagerDelegate
import com.quanerex.android.cart.manager.networking.delegate.UpdateNoteCallback
import com.quanerex.android.cart.manager.networking.dto.UpdateNoteBody
import com.quanerex.android.cart.manager.utils.FlowTypeUtils
import retrofit2.Call

class UpdateNoteItemCommand @JvmOverloads constructor(
    override val item: Item,
    private val targetList: String,
    private val siteId: String,
    private val cartApi: CartApi?,
    private val flowType: String? = null
) : Command {

    override val id: Int = 7

    override val message: String = ""

    override val actionText: String = ""

    override fun execute(delegate: CartServiceManagerDelegate): Call<CartResponse>? {
        // Returns null without sending anything when no CartApi was supplied.
        return cartApi?.updateNote(
            item.id,
            siteId,
            FlowTypeUtils.getFlowType(flowType),
            UpdateNoteBody(item.itemId, item.quantity.selected, item.note)
        )?.also {
            // The call is enqueued before it is returned, so the caller gets a request already in
            // flight and must not enqueue or execute it again.
            it.enqueue(UpdateNoteCallback(delegate))
        }
    }

    override fun hasUndoAction(): Boolean = false

    override fun undo(delegate: CartServiceManagerDelegate) = Unit
}

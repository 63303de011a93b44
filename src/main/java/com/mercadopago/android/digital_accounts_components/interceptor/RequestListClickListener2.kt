/*
 * Routes a click on a request row to selection (code 0) or deletion (any other code), looking the
 * item up by the holder's position.
 */
package com.mercadopago.android.digital_accounts_components.interceptor

import android.view.View

class RequestListClickListener2(
    private val adapter: RequestListAdapter,
    private val viewHolder: RequestListAdapter.RequestViewHolder,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                // The position is read at click time, so the callback gets the row's current item
                // after list changes.
                val item = adapter.currentList[viewHolder.bindingAdapterPosition]
                adapter.onRequestSelected(item)
            }
            else -> {
                val item = adapter.currentList[viewHolder.bindingAdapterPosition]
                viewHolder.onDeleteRequest(item)
            }
        }
    }
}

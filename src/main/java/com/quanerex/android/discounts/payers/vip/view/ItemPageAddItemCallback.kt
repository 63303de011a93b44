/*
 * Forwards the cart manager's add-item outcome to the view model. Success calls successOnAddItem
 * and ignores the cart and item, while failure passes only the request exception to
 * failureOnAddItem.
 */
package com.quanerex.android.discounts.payers.vip.view

import com.quanerex.android.cart.manager.model.Cart
import com.quanerex.android.cart.manager.model.item.Item
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import okhttp3.Request

class ItemPageAddItemCallback(
    private val viewModel: ItemPageViewModel
) : com.quanerex.android.cart.manager.networking.callbacks.AddItemCallback {
    override fun onAddItemSuccess(cart: Cart?, item: Item?) {
        viewModel.successOnAddItem()
    }
    override fun onRequestFailure(
        requestException: RequestException,
        request: Request,
        item: Item?
    ) {
        viewModel.failureOnAddItem(requestException)
    }
}

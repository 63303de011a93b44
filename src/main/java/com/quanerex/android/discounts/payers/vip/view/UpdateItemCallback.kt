/*
 * Tags a cart update with the view model and nullable item and variation ids; the class has no
 * body of its own.
 */
package com.quanerex.android.discounts.payers.vip.view

import com.quanerex.android.cart.manager.networking.callbacks.CallbackTag

class UpdateItemCallback(
    private val viewModel: ItemPageViewModel,
    private val itemId: String?,
    private val variationId: String?
) : CallbackTag

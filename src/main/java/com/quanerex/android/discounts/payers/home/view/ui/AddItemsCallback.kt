/*
 * Wraps HomeViewModel.addItems as a (HomeModel) -> Unit function value, forwarding each model to
 * the view model.
 */
package com.quanerex.android.discounts.payers.home.view.ui

import com.quanerex.android.discounts.payers.home.domain.models.HomeModel

internal class AddItemsCallback(private val receiver: HomeViewModel) : (HomeModel) -> Unit {

    @Suppress("KotlinConstantConditions")
    override fun invoke(item: HomeModel) = receiver.addItems(item)
}

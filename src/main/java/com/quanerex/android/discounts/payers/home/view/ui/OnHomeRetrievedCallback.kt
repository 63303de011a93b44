/*
 * Wraps HomeViewModel.onHomeRetrieved as a (HomeModel) -> Unit function value, handing each
 * retrieved model to the view model.
 */
package com.quanerex.android.discounts.payers.home.view.ui

import com.quanerex.android.discounts.payers.home.domain.models.HomeModel

internal class OnHomeRetrievedCallback(private val receiver: HomeViewModel) : (HomeModel) -> Unit {

    @Suppress("KotlinConstantConditions")
    override fun invoke(item: HomeModel) = receiver.onHomeRetrieved(item)
}

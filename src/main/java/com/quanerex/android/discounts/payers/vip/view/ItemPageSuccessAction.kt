/*
 * Passes each loaded item page response straight to the view model's onSuccess handler.
 */
package com.quanerex.android.discounts.payers.vip.view

import com.quanerex.android.discounts.payers.vip.domain.ItemPageResponse

internal class ItemPageSuccessAction(private val receiver: ItemPageViewModel): (ItemPageResponse) -> Unit {
    override fun invoke(response: ItemPageResponse) {
        receiver.onSuccess(response)
    }
}

/*
 * A retry callback that reloads the item page by calling the view model's request.
 */
package com.quanerex.android.discounts.payers.vip.view

internal class ItemPageRetryAction(private val receiver: ItemPageViewModel): () -> Unit {
    override fun invoke() {
        receiver.makeRequestLoadItemPage()
    }
}

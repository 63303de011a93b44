/*
 * Passes a story URL to the adapter listener, with true when this position is the last item.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.screen.components

internal class StoriesAdapterBindListener(
    private val target: StoriesAdapter,
    private val position: Int
) : (String) -> Unit {
    override fun invoke(url: String) =
        target.listener.invoke(url, position == target.items.lastIndex)
}

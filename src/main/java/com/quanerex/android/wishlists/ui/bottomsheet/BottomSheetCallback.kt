/*
 * Turns the results of two page actions into activity work. With kind 0 it passes a URL and a
 * redirect flag to the activity's loadUrl. With any other kind it reads a response bundle plus a
 * parsed ComponentEntity, announces a bookmark event, may record the added item id in
 * WishlistsManager, republishes the bundle and closes the activity.
 */
package com.quanerex.android.wishlists.ui.bottomsheet

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.wishlists.domain.entities.BookmarkEvent
import com.quanerex.android.wishlists.domain.entities.ComponentEntity
import com.quanerex.android.wishlists.manager.WishlistsManager
import java.util.concurrent.ConcurrentSkipListSet

internal class BottomSheetCallback(
    private val activity: WishlistsBsActivity,
    private val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                activity.loadUrl(p1 as String?, p2 as Boolean)
            }
            else -> {
                val data = p1 as Bundle
                val response = p2 as ComponentEntity?

                val messageType = response?.snackBarData?.messageType
                // Any message type other than "success", including a null response, is reported as
                // REMOVE_SUCCESS.
                val eventType = if (messageType == "success") {
                    BookmarkEvent.EventType.ADD_SUCCESS
                } else {
                    BookmarkEvent.EventType.REMOVE_SUCCESS
                }
                val bookmarkData = Bundle()
                bookmarkData.putSerializable("BookmarkEvent", BookmarkEvent().bookmarkEvent(eventType, activity.itemId))

                EventBus.post("BookmarkTopic", bookmarkData)

                DataDispatcher.publish("BookmarkTopic", bookmarkData)

                val itemId = activity.itemId
                if (itemId != null && messageType == "success") {
                    // Adds the item to the bookmarked item ids without duplicating it
                    if (activity.viewModelManager?.viewModel != null) {
                        val manager = WishlistsManager.getInstance()
                        // Removes any existing copy of the id, appends it, and swaps in a new
                        // ConcurrentSkipListSet, so the id appears once.
                        manager.itemIds = ConcurrentSkipListSet(
                            manager.itemIds.toList().asSequence().filter { it != itemId }.plus(itemId).toList()
                        )
                    }
                }

                DataDispatcher.publish("WISHLIST_TOPIC", data)

                // Runs last, after both topics have been published.
                activity.finish()
            }
        }
    }
}

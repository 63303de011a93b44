/*
 * Composable slot that draws an item's thumbnail at the default size. It takes the type, image and
 * content description from the item's thumbnail and fills it with a ThumbnailItemContent built
 * from the same item and index.
 */
package com.quanerex.android.mp.banking.sdui.multibalance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.b0
import com.quanerex.android.andes.components.thumbnail.AndesThumbnail
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.mp.banking.sdui.multibalance.domain.MultiBalanceItem

class ThumbnailContentSlot(
    private val item: MultiBalanceItem,
    private val index: b0
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val thumbnail = item.thumbnail
        // Items without a thumbnail render nothing here.
        if (thumbnail != null) {
            AndesThumbnail(
                type = thumbnail.type,
                size = AndesThumbnailSize.Default,
                image = thumbnail.image,
                contentDescription = thumbnail.contentDescription,
                content = ThumbnailItemContent(item, index)
            )
        }
    }
}

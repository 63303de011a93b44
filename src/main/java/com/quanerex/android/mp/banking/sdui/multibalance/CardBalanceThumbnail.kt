/*
 * Shows the given url as a remote image in a simple thumbnail, with its size taken from the item's
 * thumbnail settings.
 */
package com.quanerex.android.mp.banking.sdui.multibalance

import androidx.compose.runtime.Composable
import com.quanerex.android.mp.banking.sdui.multibalance.model.MultiBalanceItem
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize

@Composable
fun CardBalanceThumbnail(url: String, item: MultiBalanceItem) {
    FujiThumbnail.Simple(
        FujiThumbnailProperties.Simple(
            FujiThumbnailContent.Image(FujiImageSource.Remote(url)),
            item.thumbnail.size?.value ?: FujiThumbnailSize.SIZE_32
        )
    )
}

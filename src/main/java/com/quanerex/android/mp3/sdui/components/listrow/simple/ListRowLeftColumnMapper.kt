package com.quanerex.android.mp3.sdui.components.listrow.simple

import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleLeftColumn
import com.quanerex.android.mp3.sdui.components.thumbnail.toFujiThumbnailContent

/**
 * Maps a [ListRowLeftColumn] from SDUI domain model to the corresponding [FujiListRowSimpleLeftColumn]
 * configurable value object contract.
 *
 * @receiver The SDUI left column.
 *
 * @return The [FujiListRowSimpleLeftColumn] object.
 */
internal fun ListRowLeftColumn.toFujiLeftColumn(): FujiListRowSimpleLeftColumn =
    when (this) {
        is ThumbnailContent -> FujiListRowSimpleLeftColumn.Thumbnail(content.toFujiThumbnailContent())
        is IconContent -> FujiListRowSimpleLeftColumn.Icon(FujiImageSource.Icon.Custom(content))
        is ListRowLeftColumn.Thumbnail -> FujiListRowSimpleLeftColumn.Thumbnail(content.toFujiThumbnailContent())
        is ListRowLeftColumn.Icon -> FujiListRowSimpleLeftColumn.Icon(FujiImageSource.Icon.Custom(content))
    }

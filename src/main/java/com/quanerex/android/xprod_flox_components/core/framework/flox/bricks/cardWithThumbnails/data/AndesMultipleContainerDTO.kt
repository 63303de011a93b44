package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.cardWithThumbnails.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesThumbnailMultiple.data.ThumbnailMultipleItemData
import java.io.Serializable

/**
 * Container with thumbnail
 * @property size                           Size of thumbnail in the card.
 * @property assets                         The thumbnails, each with the url of its image.
 * @property items                          A list of ThumbnailMultipleItemData.
 */
@Model
data class AndesMultipleContainerDTO(
        val overflow: Int? = null,
        val type: String? = null,
        val size: String? = null,
        @Deprecated("Use items property with ThumbnailMultipleItemData instead")
        val assets: List<ThumbnailDTO> = emptyList(),
        val items: List<ThumbnailMultipleItemData> = emptyList()
) : Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable between builds; change it only
     * when a field change makes the old serialized form incompatible.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}

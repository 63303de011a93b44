package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.cardWithThumbnails.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Thumbnail data
 * @property src                  The url for image of thumbnail.
 */
@Model
data class ThumbnailDTO(
        val src: String
) : Serializable {

    /**
     * The version id is fixed because these objects are serialized inside the assets list of
     * AndesMultipleContainerDTO.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}

package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.cardWithThumbnails.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.data.BaseData

/**
 * [BaseData] implementation to parse the model of the cardWithThumbnails brick.
 *
 * @property container                      Container to create a container with the card.
 * @property title                          The title of the card.
 * @property subtitle                       The subtitle of the card.
 * @property icon                           The icon of the card.
 * @property onClick                        Click event for the thumbnails card.
 * @property padding                        Padding of separation between content.
 */
@Model
data class CardWithThumbnailsData(
        val container: AndesMultipleContainerDTO? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val icon: String? = null,
        val onClick: FloxEvent<*>? = null,
        val padding: Int = 8
) : BaseData<CardWithThumbnailsData>() {

    /**
     * UI_TYPE is a compile-time constant, so it can be passed to annotation arguments such as
     * FloxBrickType, which only accept constants.
     */
    companion object {
        /**
         * UI_TYPE constant will match the brick definition "ui_type" field.
         */
        const val UI_TYPE = "xprodfe_card_with_thumbnails"
    }
}

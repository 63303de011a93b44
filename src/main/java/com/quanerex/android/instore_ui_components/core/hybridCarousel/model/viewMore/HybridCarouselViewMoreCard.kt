/*
 * A serializable carousel item pairing an image with a main title, reporting the VIEW_MORE item
 * type. Its height is 14 + 100 + 13 = 127 when the title is valid, and 113 otherwise.
 */
package com.quanerex.android.instore_ui_components.core.hybridCarousel.model.viewMore

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.hybridCarousel.TouchpointItemType
import com.quanerex.android.instore_ui_components.core.hybridCarousel.model.CarouselItemModel
import java.io.Serializable

@Model
class HybridCarouselViewMoreCard(
    val mainImage: String,
    val mainTitle: ViewMoreMainTitle
) : Serializable, CarouselItemModel {

    /**
     * Read back through adapterPosition; assign this field directly to change the reported
     * position.
     */
    var position = 0

    /**
     * Uses the VIEW_MORE ordinal, so reordering TouchpointItemType changes this value.
     */
    override val itemType: Int
        get() = TouchpointItemType.VIEW_MORE.ordinal

    override var adapterPosition: Int
        set(value) {
        }
        get() = position

    // The title adds its own height only when it can be shown
    override fun getHeight(): Double =
        (if (mainTitle?.isValid() == true) 14.0 else 0.0) +
            100.0 +
            13.0
}

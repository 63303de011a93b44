package com.quanerex.credits_sdui_engine.ui.renderers.andesheader

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

class AndesHeaderRenderer {

    /**
     * Main data model for AndesHeader SDUI component
     *
     * @param navigationLevel Navigation level of the header
     * @param backgroundType Background type
     * @param titleBrickId Reference to the brick that contains the title
     * @param leftContentBrickId Reference to the brick that contains the left side content
     * @param rightContentBrickId Reference to the brick that contains the right side content
     * @param customContentBrickId Reference to the brick that contains the custom content
     */
    @Model
    data class AndesHeaderBrickData(
        @SerializedName("navigation_level")
        val navigationLevel: String? = null,

        @SerializedName("background_type")
        val backgroundType: String? = null,

        @SerializedName("title_brick_id")
        val titleBrickId: String? = null,

        @SerializedName("left_content_brick_id")
        val leftContentBrickId: String? = null,

        @SerializedName("right_content_brick_id")
        val rightContentBrickId: String? = null,

        @SerializedName("custom_content_brick_id")
        val customContentBrickId: String? = null
    )
}

/*
 * Describes the banner's look and text as read by Gson. The text may hold an {img} placeholder,
 * which bindOfferBanner fills from odrImage (JSON key "icon").
 */
package com.quanerex.android.loyalty_ui_components.components.offerbanner.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.models.GradientModel
import com.quanerex.android.loyalty_ui_components.components.models.LabelModel

@Model
data class BannerModel(
        @SerializedName("gradient")
        val gradientModel: GradientModel? = null,
        @SerializedName("section_height")
        val sectionHeight: Float? = SECTION_HEIGHT_DEFAULT,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("text_style")
        val textStyleModel: LabelModel? = null,
        @SerializedName("icon")
        val odrImage : String? = null
) {
    companion object {
        /**
         * Height in dp used when none is given. An explicit null height gives 0 in setupBanner.
         */
        private const val SECTION_HEIGHT_DEFAULT = 41f
    }
}

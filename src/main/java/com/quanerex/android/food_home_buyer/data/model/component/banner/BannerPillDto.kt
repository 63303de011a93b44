package com.quanerex.android.food_home_buyer.data.model.component.banner

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Component model for the data of the banner pill
 *
 * @param text Text to display on the pill
 * @param color Color of the text
 * @param backgroundColor Color of the background
 * @param backgroundOpacity Opacity of the background
 * @param weight Weight of the text
 * @param size Size of the text
 * @param cornerRadius Corner radius of the background
 * @param horizontalPadding Horizontal padding of the text
 * @param verticalPadding Vertical padding of the text
 * @param position Position of the pill
 * @param positionPadding Position padding of the pill
 */
@Model
data class BannerPillDto(
    val text: String?,
    val color: String?,
    @SerializedName("background_color")
    val backgroundColor: String?,
    @SerializedName("background_opacity")
    val backgroundOpacity: Float? = null,
    val weight: String?,
    val size: String?,
    @SerializedName("corner_radius")
    val cornerRadius: Int? = null,
    @SerializedName("horizontal_padding")
    val horizontalPadding: Int? = null,
    @SerializedName("vertical_padding")
    val verticalPadding: Int? = null,
    val position: String? = null,
    @SerializedName("position_padding")
    val positionPadding: Int? = null
)

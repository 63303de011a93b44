/*
 * Lists the text styles a server payload may name, each bound by Gson to its lowercase JSON
 * string, with title sizes from XL to XS and body sizes from L to XS.
 */
package com.quanerex.android.da_management.commons.entities.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep stops shrinking from renaming the constants that Gson reads by reflection.
 */
@Keep
@Model
enum class AndesTextStyleDto {
    @SerializedName("andes_text_style_title_xl")
    ANDES_TEXT_STYLE_TITLE_XL,
    @SerializedName("andes_text_style_title_l")
    ANDES_TEXT_STYLE_TITLE_L,
    @SerializedName("andes_text_style_title_m")
    ANDES_TEXT_STYLE_TITLE_M,
    @SerializedName("andes_text_style_title_s")
    ANDES_TEXT_STYLE_TITLE_S,
    @SerializedName("andes_text_style_title_xs")
    ANDES_TEXT_STYLE_TITLE_XS,
    @SerializedName("andes_text_style_body_l")
    ANDES_TEXT_STYLE_BODY_L,
    @SerializedName("andes_text_style_body_m")
    ANDES_TEXT_STYLE_BODY_M,
    @SerializedName("andes_text_style_body_s")
    ANDES_TEXT_STYLE_BODY_S,
    @SerializedName("andes_text_style_body_xs")
    ANDES_TEXT_STYLE_BODY_XS,
}

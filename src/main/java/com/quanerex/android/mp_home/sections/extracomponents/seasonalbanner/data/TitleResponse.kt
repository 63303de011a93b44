/*
 * Title text with separate light and dark colors; the keys "color" and "color_dark_mode" feed
 * textColor and textColorDarkMode, and all may be null.
 */
package com.quanerex.android.mp_home.sections.extracomponents.seasonalbanner.data

import com.google.gson.annotations.SerializedName

data class TitleResponse(
    @SerializedName("text") val text: String?,
    @SerializedName("color") val textColor: String?,
    @SerializedName("color_dark_mode") val textColorDarkMode: String?
) {
    override fun toString(): String = "TitleResponse(text=$text, textColor=$textColor, textColorDarkMode=$textColorDarkMode)"
}

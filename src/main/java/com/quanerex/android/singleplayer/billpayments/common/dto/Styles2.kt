/*
 * Holds one optional font style, which Gson reads from the text_font_style JSON key.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.singleplayer.billpayments.common.dto.styles.TextFontStyle

data class Styles2(
    @SerializedName("text_font_style")
    val textFontStyle: TextFontStyle? = null
)

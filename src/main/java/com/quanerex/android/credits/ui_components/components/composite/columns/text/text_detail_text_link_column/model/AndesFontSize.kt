/*
 * Lists the text size tokens, each serialized by Gson under its lowercase snake_case name, and
 * maps every token to a size in sp.
 */
package com.quanerex.android.credits.ui_components.components.composite.columns.text.text_detail_text_link_column.model

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class AndesFontSize: Serializable {
    @SerializedName("title_xl")
    TITLE_XL,
    @SerializedName("title_l")
    TITLE_L,
    @SerializedName("title_m")
    TITLE_M,
    @SerializedName("title_s")
    TITLE_S,
    @SerializedName("title_xs")
    TITLE_XS,
    @SerializedName("body_l")
    BODY_L,
    @SerializedName("body_m")
    BODY_M,
    @SerializedName("body_s")
    BODY_S,
    @SerializedName("body_xs")
    BODY_XS;

    /**
     * The when is exhaustive, so a new entry needs a branch here; TITLE_S and BODY_L both give
     * 16.sp, and TITLE_XS and BODY_M both give 14.sp.
     */
    val fontSize: TextUnit
        get() = when (this) {
            TITLE_XL -> 24.sp
            TITLE_L -> 20.sp
            TITLE_M -> 18.sp
            TITLE_S -> 16.sp
            TITLE_XS -> 14.sp
            BODY_L -> 16.sp
            BODY_M -> 14.sp
            BODY_S -> 12.sp
            BODY_XS -> 10.sp
        }

    companion object
}

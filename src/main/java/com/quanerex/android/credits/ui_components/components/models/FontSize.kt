/*
 * Gson turns lowercase size names from JSON into these constants, and each constant then resolves
 * to an AndesTextViewStyle and to a FontSizeFormat. The enum is Serializable so a constant can be
 * stored in serialized data, and parse gives a string lookup outside Gson.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import java.io.Serializable

enum class FontSize : Serializable {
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
     * The when has no else branch, so a new constant will not compile until it gets a branch here
     * and in getFormat.
     */
    fun getAndesStyle(): AndesTextViewStyle =
        when (this) {
            TITLE_XL -> AndesTextViewStyle.i
            TITLE_L -> AndesTextViewStyle.f
            TITLE_M -> AndesTextViewStyle.g
            TITLE_S -> AndesTextViewStyle.h
            TITLE_XS -> AndesTextViewStyle.j
            BODY_L -> AndesTextViewStyle.a
            BODY_M -> AndesTextViewStyle.b
            BODY_S -> AndesTextViewStyle.c
            BODY_XS -> AndesTextViewStyle.d
        }

    fun getFormat(): FontSizeFormat =
        when (this) {
            TITLE_XL -> FontSizeTitleXL
            TITLE_L -> FontSizeTitleL
            TITLE_M -> FontSizeTitleM
            TITLE_S -> FontSizeTitleS
            TITLE_XS -> FontSizeTitleXS
            BODY_L -> FontSizeBodyL
            BODY_M -> FontSizeBodyM
            BODY_S -> FontSizeBodyS
            BODY_XS -> FontSizeBodyXS
        }

    companion object {
        /**
         * This matches constant names, not serialized names: "title_xl" uppercases to TITLE_XL,
         * while an unknown value such as "title_xxl" makes valueOf throw IllegalArgumentException.
         */
        fun parse(value: String) = valueOf(value.uppercase())
    }
}

/*
 * Lists the allowed text sizes, each tied to a dimen resource id read from d, and lets Gson turn a
 * JSON string such as andes_text_size_14 into its constant.
 */
package com.quanerex.android.da_management.commons.entities.ui.styles

import androidx.annotation.DimenRes
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.d
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
enum class TextSize(@DimenRes val dimenRes: Int) {
    /**
     * Gson matches the SerializedName string, not the constant name; a JSON value with no matching
     * name yields null rather than an exception.
     */
    @SerializedName("andes_text_size_10")
    ANDES_TEXT_SIZE_10(d.andes_text_size_10),

    @SerializedName("andes_text_size_12")
    ANDES_TEXT_SIZE_12(d.andes_text_size_12),

    @SerializedName("andes_text_size_14")
    ANDES_TEXT_SIZE_14(d.andes_text_size_14),

    @SerializedName("andes_text_size_16")
    ANDES_TEXT_SIZE_16(d.andes_text_size_16),

    @SerializedName("andes_text_size_18")
    ANDES_TEXT_SIZE_18(d.andes_text_size_18),

    @SerializedName("andes_text_size_20")
    ANDES_TEXT_SIZE_20(d.andes_text_size_20),

    @SerializedName("andes_text_size_22")
    ANDES_TEXT_SIZE_22(d.andes_text_size_22),

    @SerializedName("andes_text_size_24")
    ANDES_TEXT_SIZE_24(d.andes_text_size_24),

    @SerializedName("andes_text_size_26")
    ANDES_TEXT_SIZE_26(d.andes_text_size_26),

    @SerializedName("andes_text_size_28")
    ANDES_TEXT_SIZE_28(d.andes_text_size_28),

    @SerializedName("andes_text_size_30")
    ANDES_TEXT_SIZE_30(d.andes_text_size_30),

    @SerializedName("andes_text_size_32")
    ANDES_TEXT_SIZE_32(d.andes_text_size_32),

    @SerializedName("andes_text_size_36")
    ANDES_TEXT_SIZE_36(d.andes_text_size_36),

    @SerializedName("andes_text_size_40")
    ANDES_TEXT_SIZE_40(d.andes_text_size_40),

    @SerializedName("andes_text_size_44")
    ANDES_TEXT_SIZE_44(d.andes_text_size_44),

    @SerializedName("andes_text_size_48")
    ANDES_TEXT_SIZE_48(d.andes_text_size_48),

    @SerializedName("andes_text_size_52")
    ANDES_TEXT_SIZE_52(d.andes_text_size_52),

    /**
     * Names step by 2 from 10 to 32 and by 4 from 32 to 56, so sizes like 34 or 38 have no
     * constant.
     */
    @SerializedName("andes_text_size_56")
    ANDES_TEXT_SIZE_56(d.andes_text_size_56)
}

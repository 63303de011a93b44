/*
 * Holds text attributes (text, font weight, style and color) and writes them to a Parcel that
 * AndesTextAttrsCreator reads back field by field in the same order. The three enums are stored by
 * constant name.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesTextColorApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesTextFontWeightApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesTextStyleApiModel

data class AndesTextAttrs(
    val text: String?,
    val fontWeight: AndesTextFontWeightApiModel?,
    val style: AndesTextStyleApiModel?,
    val color: AndesTextColorApiModel?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Text needs no presence flag because writeString accepts null and readString returns it.
        dest.writeString(text)
        // Each optional enum writes 0 when null, or 1 followed by its name. For example, with only
        // color set the stream is text, 0, 0, 1, color name.
        if (fontWeight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(fontWeight.name)
        }
        if (style == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(style.name)
        }
        if (color == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(color.name)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AndesTextAttrs> = AndesTextAttrsCreator()
    }
}

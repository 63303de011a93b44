/*
 * Holds label text settings and turns the raw color, weight and style strings into Andes text view
 * values. Each resolver returns null when its string is missing or unknown. Parcelling writes the
 * four strings in field order, then textSize as a presence flag followed by its value, and
 * LabelDTOCreator reads them back in that same order.
 */
package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PropertiesLabelDTO(
    val text: String? = null,
    private val color: String? = null,
    private val weight: String? = null,
    private val style: String? = null,
    val textSize: Int? = null
) : Parcelable {

    fun getColor(): AndesTextViewColor? {
        // Case is ignored, so "primary" matches PRIMARY. Any other value, including null, yields
        // null.
        return when (color?.uppercase()) {
            "PRIMARY" -> AndesTextViewColor.h.b
            "DISABLED" -> AndesTextViewColor.c.b
            "CAUTION" -> AndesTextViewColor.a.b
            "INVERTED" -> AndesTextViewColor.d.b
            "POSITIVE" -> AndesTextViewColor.g.b
            "NEGATIVE" -> AndesTextViewColor.f.b
            "SECONDARY" -> AndesTextViewColor.i.b
            else -> null
        }
    }

    fun resolveFontWeight(): AndesFontWeightStyle? {
        // Only SEMIBOLD and REGULAR are recognised, in any case; for example, "Bold" returns null.
        return when (weight?.uppercase()) {
            "SEMIBOLD" -> AndesFontWeightStyle.b.b
            "REGULAR" -> AndesFontWeightStyle.a.b
            else -> null
        }
    }

    fun resolveStyle(): AndesTextViewStyle? {
        // Keys are style names with no separators, so "titleM" matches but "TITLE_M" or "title m"
        // returns null.
        return when (style?.uppercase()) {
            "TITLEL" -> AndesTextViewStyle.f.b
            "TITLEM" -> AndesTextViewStyle.g.b
            "TITLES" -> AndesTextViewStyle.h.b
            "TITLEXL" -> AndesTextViewStyle.i.b
            "TITLEXS" -> AndesTextViewStyle.j.b
            "BODYL" -> AndesTextViewStyle.a.b
            "BODYM" -> AndesTextViewStyle.b.b
            "BODYS" -> AndesTextViewStyle.c.b
            "BODYXS" -> AndesTextViewStyle.d.b
            else -> null
        }
    }

    class LabelDTOCreator : Parcelable.Creator<PropertiesLabelDTO> {
        override fun createFromParcel(parcel: Parcel): PropertiesLabelDTO {
            val text = parcel.readString()
            val color = parcel.readString()
            val weight = parcel.readString()
            val style = parcel.readString()
            // The flag is read first, and only a non-zero flag is followed by the size. This keeps
            // the two reads aligned with writeToParcel.
            val textSize = if (parcel.readInt() == 0) null else parcel.readInt()

            return PropertiesLabelDTO(text, color, weight, style, textSize)
        }

        override fun newArray(size: Int): Array<PropertiesLabelDTO?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(color)
        dest.writeString(weight)
        dest.writeString(style)
        // An Int? cannot go through writeInt directly, so a 0/1 flag marks null. Without the flag,
        // a stored size of 0 could not be told apart from an absent one.
        if (textSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(textSize)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertiesLabelDTO> = LabelDTOCreator()
    }
}

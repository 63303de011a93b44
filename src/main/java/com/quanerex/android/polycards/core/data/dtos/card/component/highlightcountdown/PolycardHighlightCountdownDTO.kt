/*
 * Carries a highlight's text, a style reference or inline style, alternate texts for active and
 * inactive states and an optional countdown, and copies them to and from an Android Parcel.
 * writeToParcel and createFromParcel share one field order: text, stylesId, styles, altTextActive,
 * altTextInactive, countdown. Strings go through writeString and readString, which carry null
 * themselves. The two object fields get a leading 0/1 flag, followed by the nested object's fields
 * when it is present.
 */
package com.quanerex.android.polycards.core.data.dtos.card.component.highlightcountdown

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.polycards.core.domain.models.commons.style.PolycardStyleModel

@Model
data class PolycardHighlightCountdownDTO(
    val text: String?,
    val stylesId: String?,
    val styles: PolycardStyleModel?,
    val altTextActive: String?,
    val altTextInactive: String?,
    val countdown: PolycardCountdownDTO?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolycardHighlightCountdownDTO> = object : Parcelable.Creator<PolycardHighlightCountdownDTO> {
            // The argument order here must match the write order exactly, because Parcel reads are
            // positional; a nested PolycardCountdownDTO reads all of its own fields before the
            // call returns.
            override fun createFromParcel(source: Parcel): PolycardHighlightCountdownDTO =
                PolycardHighlightCountdownDTO(
                    source.readString(),
                    source.readString(),
                    source.readInt().let { if (it == 0) null else PolycardStyleModel.CREATOR.createFromParcel(source) },
                    source.readString(),
                    source.readString(),
                    source.readInt().let { if (it == 0) null else PolycardCountdownDTO.CREATOR.createFromParcel(source) }
                )

            override fun newArray(size: Int): Array<PolycardHighlightCountdownDTO?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(stylesId)
        if (styles == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            styles.writeToParcel(dest, flags)
        }
        dest.writeString(altTextActive)
        dest.writeString(altTextInactive)
        // A null countdown takes one int; a present one adds its periodEnd, animation flag and
        // value, stylesId and styles after the 1.
        if (countdown == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            countdown.writeToParcel(dest, flags)
        }
    }

    override fun toString(): String {
        return "PolycardHighlightCountdownDTO(text=$text, stylesId=$stylesId, styles=$styles" +
                ", altTextActive=$altTextActive, altTextInactive=$altTextInactive, countdown=$countdown)"
    }
}

/*
 * Holds a countdown's end value, animation flag and a style reference or inline style, and copies
 * them to and from an Android Parcel. writeToParcel and CREATOR.createFromParcel must walk the
 * fields in the same order: periodEnd, animation, stylesId, styles. Each nullable non-string field
 * is preceded by an int presence flag, 0 for null and 1 for present.
 */
package com.quanerex.android.polycards.core.data.dtos.card.component.highlightcountdown

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.polycards.core.domain.models.commons.style.PolycardStyleModel

@Model
data class PolycardCountdownDTO(
    val periodEnd: String?,
    val animation: Boolean?,
    val stylesId: String?,
    val styles: PolycardStyleModel?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolycardCountdownDTO> = object : Parcelable.Creator<PolycardCountdownDTO> {
            override fun createFromParcel(source: Parcel): PolycardCountdownDTO =
                PolycardCountdownDTO(
                    source.readString(),
                    source.readInt().let { if (it == 0) null else source.readInt() != 0 },
                    source.readString(),
                    source.readInt().let { if (it == 0) null else PolycardStyleModel.CREATOR.createFromParcel(source) }
                )

            override fun newArray(size: Int): Array<PolycardCountdownDTO?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * If a field is added, removed or moved here, createFromParcel must change the same way, or
     * later reads will take the wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(periodEnd)
        if (animation == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (animation) 1 else 0)
        }
        dest.writeString(stylesId)
        if (styles == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            styles.writeToParcel(dest, flags)
        }
    }

    override fun toString(): String {
        return "PolycardCountdownDTO(periodEnd=$periodEnd, animation=$animation" +
                ", stylesId=$stylesId, styles=$styles)"
    }
}

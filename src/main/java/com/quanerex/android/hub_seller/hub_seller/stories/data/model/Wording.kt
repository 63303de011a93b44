/*
 * Story text with a color, optional highlights and an optional alignment string that textGravity
 * maps to an Android Gravity constant. writeToParcel and WordingCreator share one field order,
 * with a 0/1 marker before highlights.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data.model

import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Wording(
    val text: String,
    val color: String,
    val highlights: Highlights?,
    private val alignment: String?
) : Parcelable, Serializable {

    /**
     * Only the exact strings "end" and "center" match. Null or any other value, such as "start" or
     * "END", falls back to Gravity.START.
     */
    val textGravity: Int get() = when (alignment) {
        END -> Gravity.END
        CENTER -> Gravity.CENTER
        else -> Gravity.START
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(text)
            writeString(color)

            if (highlights == null) {
                writeInt(0)
            } else {
                writeInt(1)
                highlights.writeToParcel(this, flags)
            }

            // Alignment needs no presence marker because writeString accepts null, and
            // WordingCreator reads it without !!, so a null survives the round trip.
            writeString(alignment)
        }
    }

    companion object {
        private const val serialVersionUID = 1L

        private const val END = "end"
        private const val CENTER = "center"

        @JvmField
        val CREATOR: Parcelable.Creator<Wording> = WordingCreator()
    }

    class WordingCreator : Parcelable.Creator<Wording> {
        override fun createFromParcel(parcel: Parcel) = Wording(
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Highlights.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Wording?> = arrayOfNulls(size)
    }
}

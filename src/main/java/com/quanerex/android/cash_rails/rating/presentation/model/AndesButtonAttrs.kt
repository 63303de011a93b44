/*
 * Holds button attributes and makes them Parcelable by hand. writeToParcel writes the five strings
 * in declaration order, and Creator reads them back in that same order to rebuild the object.
 */
package com.quanerex.android.cash_rails.rating.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AndesButtonAttrs(
    val action: String = "",
    val target: String = "",
    val accessibilityText: String? = null,
    val type: String = "",
    val icon: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel, since swapping two lines on one side silently swaps
     * field values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeString(target)
        dest.writeString(accessibilityText)
        dest.writeString(type)
        dest.writeString(icon)
    }

    class Creator : Parcelable.Creator<AndesButtonAttrs> {
        /**
         * Only accessibilityText may come back null; the other four are asserted non-null and
         * would throw if the parcel held a null there.
         */
        override fun createFromParcel(parcel: Parcel) = AndesButtonAttrs(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<AndesButtonAttrs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AndesButtonAttrs> = Creator()
    }
}

/*
 * Holds a label and a count for a text field, parcelled as a string and then an int through
 * writeToParcel and the nested Creator.
 */
package com.quanerex.android.cash_rails.rating.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class TextFieldAttrs(
    val label: String = "",
    val maxCount: Int = -1,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The label must be written before maxCount, because createFromParcel reads them in that
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeInt(maxCount)
    }

    private class Creator : Parcelable.Creator<TextFieldAttrs> {
        /**
         * `!!` throws if the label slot is null, but writeToParcel only writes a non-null label.
         */
        override fun createFromParcel(parcel: Parcel): TextFieldAttrs = TextFieldAttrs(
            label = parcel.readString()!!,
            maxCount = parcel.readInt()
        )

        override fun newArray(size: Int): Array<TextFieldAttrs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextFieldAttrs> = Creator()
    }
}

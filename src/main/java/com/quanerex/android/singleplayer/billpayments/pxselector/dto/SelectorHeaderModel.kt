/*
 * Holds an optional title and subtitle for the selector header, sent by Java serialization or as a
 * Parcelable that is also nested inside SelectorConfigurationModel's parcel.
 */
package com.quanerex.android.singleplayer.billpayments.pxselector.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SelectorHeaderModel(
    val title: String? = null,
    val subtitle: String? = null
) : Serializable, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectorHeaderModel> = ParcelCreator()
        private const val serialVersionUID: Long = 8527517127577228861L
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The title is written before the subtitle, and the creator reads them in that same order.
        dest.writeString(title)
        dest.writeString(subtitle)
    }

    class ParcelCreator : Parcelable.Creator<SelectorHeaderModel> {
        override fun createFromParcel(parcel: Parcel): SelectorHeaderModel {
            // Kotlin evaluates arguments left to right, so the first readString yields the title;
            // swapping the writes would swap the fields.
            return SelectorHeaderModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SelectorHeaderModel?> {
            return arrayOfNulls(size)
        }
    }
}

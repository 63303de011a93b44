/*
 * Holds an icon's key, image source and alt text, and copies them through a Parcel as three
 * nullable strings in a fixed order.
 */
package com.quanerex.android.ml_cards.core.models

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class IconInterpolation(
    val key: String? = null,
    val src: String? = null,
    val altText: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(key)
        writeString(src)
        writeString(altText)
    }

    companion object CREATOR : Parcelable.Creator<IconInterpolation> {
        /**
         * Reads the three strings in the same order writeToParcel wrote them. A Parcel carries no
         * field names, so reordering either side would silently swap key, src and altText.
         */
        override fun createFromParcel(parcel: Parcel): IconInterpolation {
            return IconInterpolation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IconInterpolation?> {
            return arrayOfNulls(size)
        }
    }
}

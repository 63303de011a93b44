/*
 * Makes Metadata Parcelable. writeToParcel writes type and then timestamp as two strings, and
 * CREATOR reads them back in that order. Swapping the order on either side would swap the two
 * values.
 */
package com.quanerex.android.assistant.chat.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Metadata(
    val type: String? = null,
    val timestamp: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(timestamp)
    }

    override fun toString() = "Metadata(" +
        "type=" + type + ", " +
        "timestamp=" + timestamp + ")"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Metadata> {
            // Type is read before timestamp because Kotlin evaluates constructor arguments left to
            // right.
            override fun createFromParcel(source: Parcel): Metadata = Metadata(
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<Metadata?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds an optional title string and an optional Help, and flattens them into a Parcel. The title
 * is written first, then an int flag followed by the Help only when it is present.
 * createFromParcel consumes the parcel in that same order.
 */
package com.quanerex.android.cashout.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Header(
    val title: String?,
    val help: Help?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // A 0 alone marks a missing Help; with 1, Help's own fields follow immediately and are
        // read by Help.CREATOR.
        if (help == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            help.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Header> {
        override fun createFromParcel(parcel: Parcel): Header {
            return Header(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Help.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Header?> {
            return arrayOfNulls(size)
        }
    }
}

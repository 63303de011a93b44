/*
 * Holds an icon's status and name and round-trips them through a Parcel as two strings in a fixed
 * order.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class Icon(
    val status: String?,
    val name: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel must read in this same order, status first and then name, or the two
        // values come back swapped.
        dest.writeString(status)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Icon> {
        override fun createFromParcel(parcel: Parcel): Icon {
            return Icon(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Icon?> {
            return arrayOfNulls(size)
        }
    }
}

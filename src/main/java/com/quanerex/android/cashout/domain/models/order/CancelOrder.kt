/*
 * Wraps an optional Status so it can travel in a Parcel. A leading int flag records whether the
 * status is present, and the rest of the data uses Status's own parcel format.
 */
package com.quanerex.android.cashout.domain.models.order

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.cashout.domain.models.Status
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CancelOrder(
    val status: Status?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A lone 0 marks null. A 1 is followed by the Status bytes, and createFromParcel reads
        // those back only when the flag is non-zero.
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            status.writeToParcel(dest, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<CancelOrder> {
        override fun createFromParcel(parcel: Parcel) = CancelOrder(
            status = if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<CancelOrder>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelOrder> = ParcelCreator()
    }
}

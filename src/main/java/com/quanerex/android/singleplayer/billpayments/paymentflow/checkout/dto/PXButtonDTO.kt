/*
 * A button label with an optional target, parcelled as two strings in declaration order and also
 * Java-serializable.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
@StabilityInferred(parameters = 1)
data class PXButtonDTO(
    val label: String,
    val target: String?
) : Parcelable, Serializable {

    companion object {
        private const val serialVersionUID = 87443303790350260L

        @JvmField
        val CREATOR: Parcelable.Creator<PXButtonDTO> = ParcelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // writeString accepts null, and readString returns it as null, so target needs no separate
        // flag.
        dest.writeString(target)
    }

    class ParcelCreator : Parcelable.Creator<PXButtonDTO> {
        override fun createFromParcel(parcel: Parcel) = PXButtonDTO(
            parcel.readString()!!, parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PXButtonDTO>(size)
    }
}

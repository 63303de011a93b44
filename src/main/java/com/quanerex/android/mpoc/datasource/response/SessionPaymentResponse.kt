/*
 * Holds a response record with an optional id, three nullable strings and two flags, and flattens
 * it into an Android Parcel. writeToParcel and the CREATOR companion must use the same field
 * order, because a Parcel is read back sequentially with no field names.
 */
package com.quanerex.android.mpoc.datasource.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SessionPaymentResponse(
    val id: Long?,
    val requestSignature: Boolean = false,
    val status: String?,
    val transactionId: String?,
    val statusDetail: String?,
    val isReversed: Boolean = false,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nullable id is preceded by a presence flag
        if (id == null) {
            // With 0 here, createFromParcel skips the long read, so a null id takes one int and a
            // present id takes an int plus a long.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        // Booleans travel as ints. On read, any nonzero value becomes true.
        dest.writeInt(if (requestSignature) 1 else 0)
        dest.writeString(status)
        dest.writeString(transactionId)
        dest.writeString(statusDetail)
        dest.writeInt(if (isReversed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates the creator through the static CREATOR field, which is why this companion
     * carries that name.
     */
    companion object CREATOR : Parcelable.Creator<SessionPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): SessionPaymentResponse {
            // The arguments are read in exactly the write order, so reordering either side would
            // silently shift values between fields.
            return SessionPaymentResponse(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SessionPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }
}

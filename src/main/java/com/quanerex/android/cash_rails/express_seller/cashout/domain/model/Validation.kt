/*
 * Describes one amount rule: a message, a ValidationType, an optional numeric limit and an
 * optional Track. Each nullable field that is not a string gets a 0/1 int flag before its payload.
 * createFromParcel reads the flags and payloads in exactly the order writeToParcel emits them.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Validation(
    val message: String?,
    val type: ValidationType?,
    val value: Double?,
    val track: Track?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The message has no flag because writeString already carries null.
        dest.writeString(message)
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            type.writeToParcel(dest, flags)
        }
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A value of 0.0 still writes flag 1 and then 0.0, so a zero limit stays distinct from
            // an absent one.
            dest.writeDouble(value)
        }
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Validation> = object : Parcelable.Creator<Validation> {
            // Kotlin evaluates these arguments left to right, which keeps the reads aligned with
            // the write order.
            override fun createFromParcel(parcel: Parcel) = Validation(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ValidationType.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Track.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Validation>(size)
        }
    }
}

/*
 * Holds a status plus an optional retry time, error and result text, and copies itself to and from
 * an Android Parcel by hand. writeToParcel and the Parcel constructor must handle the fields in
 * the same order. The status goes first as its enum name, and each nullable field follows as an
 * int flag: 0 for null, or 1 followed by the value.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.delay

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cashin.payer.v2.domain.models.ErrorText
import kotlinx.parcelize.parcelableCreator

@Keep
@Model
data class CheckRycSeller(
    val status: CheckRycStatus,
    val retryTime: Int?,
    val error: ErrorText?,
    val text: ResultText?
): Parcelable {

    companion object CREATOR : Parcelable.Creator<CheckRycSeller> {
        override fun createFromParcel(parcel: Parcel) = CheckRycSeller(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CheckRycSeller?>(size)
    }

    /**
     * Kotlin evaluates these arguments in the order they are written, so the parcel reads happen
     * in that order. A null or unknown status name makes the !! or valueOf throw.
     */
    internal constructor(parcel: Parcel): this (
        status = CheckRycStatus.valueOf(parcel.readString()!!),
        retryTime = if (parcel.readInt() == 0) { null } else {
            parcel.readInt()
        },
        error = if (parcel.readInt() == 0) { null } else {
            parcelableCreator<ErrorText>().createFromParcel(parcel)
        },
        text = if (parcel.readInt() == 0) { null } else {
            ResultText(parcel)
        }
    )

    /**
     * For retryTime 30 with no error and no text, the parcel gets the status name, then 1, 30, 0,
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status.name)
        if (retryTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(retryTime)
        }
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        }
        if (text == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            text.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}

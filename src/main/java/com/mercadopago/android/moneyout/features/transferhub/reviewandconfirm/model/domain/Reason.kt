/*
 * Holds a reason's id and description and implements Parcelable by hand; ReasonsDto writes and
 * reads each Reason inline through these methods.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Reason(
    val id: String,
    val description: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(id)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reason> =
            object : Parcelable.Creator<Reason> {
                // Must read id before description, as written; reversing either side swaps the two
                // fields.
                override fun createFromParcel(parcel: Parcel) = Reason(parcel.readString()!!, parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Reason>(size)
            }
    }
}

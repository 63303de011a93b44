/*
 * Code wraps one integer, which defaults to zero, and parcels it as a single int.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Code(
    val code: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Code> {
            // Reads exactly the one int that writeToParcel wrote, so the two must stay in step.
            override fun createFromParcel(parcel: Parcel) = Code(parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<Code>(size)
        }
    }
}

/*
 * Pairs an operation code with its data and flattens both into a Parcel. The code string is
 * written first, then the work is handed to FAOperationData, so CREATOR reads them back in that
 * same order.
 */
package com.quanerex.android.security_two_fa.faceauth.domine.data.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FAOperation(
    val code: String,
    val data: FAOperationData,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        data.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAOperation> = object : Parcelable.Creator<FAOperation> {
            override fun createFromParcel(parcel: Parcel) =
                FAOperation(parcel.readString()!!, FAOperationData.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int) = arrayOfNulls<FAOperation>(size)
        }
    }
}

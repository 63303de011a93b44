/*
 * Wraps an optional congrats value and writes it to a Parcel behind a presence flag. The flag is 0
 * for null, or 1 followed by the congrats fields, and CREATOR reads them back in that same order.
 */
package com.quanerex.android.remedy.dtos.responses

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.dtos.Congrats

@Model
data class CongratsResponse(val congrats: Congrats?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (congrats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            congrats.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CongratsResponse> {
        override fun createFromParcel(parcel: Parcel): CongratsResponse {
            // Any nonzero flag counts as present, so only a 0 yields a null congrats.
            val congrats = if (parcel.readInt() == 0) null else Congrats.CREATOR.createFromParcel(parcel)
            return CongratsResponse(congrats)
        }

        override fun newArray(size: Int): Array<CongratsResponse?> {
            return arrayOfNulls(size)
        }
    }
}

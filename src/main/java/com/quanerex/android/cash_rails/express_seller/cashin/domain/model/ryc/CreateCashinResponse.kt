/*
 * Pairs a cash-in creation outcome with an optional message key and parcels both by hand. The
 * status is written as its enum name and rebuilt through valueOf.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.domain.model.ryc

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CreateCashinResponse(
    val status: CreateCashinStatus,
    val errorMessageKey: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order must match createFromParcel, which reads the status first and then
        // errorMessageKey.
        dest.writeString(status.name)
        dest.writeString(errorMessageKey)
    }

    companion object CREATOR : Parcelable.Creator<CreateCashinResponse> {
        override fun createFromParcel(parcel: Parcel) =
            CreateCashinResponse(
                CreateCashinStatus.valueOf(parcel.readString()!!),
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<CreateCashinResponse>(size)
    }
}

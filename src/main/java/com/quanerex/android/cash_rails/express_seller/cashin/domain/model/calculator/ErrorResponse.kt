/*
 * Holds an optional redirect string and makes it Parcelable by hand, writing and reading that one
 * nullable string so it can be passed in a Bundle or Intent.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.domain.model.calculator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
class ErrorResponse(val redirect: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(redirect)
    }

    companion object CREATOR : Parcelable.Creator<ErrorResponse> {
        /**
         * Reads back the single string written by writeToParcel, so a null redirect comes back as
         * null.
         */
        override fun createFromParcel(parcel: Parcel) =
            ErrorResponse(
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<ErrorResponse>(size)
    }
}

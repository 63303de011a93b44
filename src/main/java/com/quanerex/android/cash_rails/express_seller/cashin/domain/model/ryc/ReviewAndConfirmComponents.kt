/*
 * Bundles the status, user and token for a review-and-confirm step and parcels them by hand. The
 * user's own parcel layout is nested after a presence marker.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.domain.model.ryc

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ReviewAndConfirmComponents(
    val status: String?,
    val user: ReviewAndConfirmUser?,
    val token: String?,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        // A 0 or 1 marker records whether user fields follow, because the user's strings are
        // written inline, not as a nullable parcelable.
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        dest.writeString(token)
    }

    companion object CREATOR : Parcelable.Creator<ReviewAndConfirmComponents> {
        override fun createFromParcel(parcel: Parcel) =
            ReviewAndConfirmComponents(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ReviewAndConfirmUser.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<ReviewAndConfirmComponents>(size)
    }
}

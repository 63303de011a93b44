/*
 * Holds a user's name and image URL for the review-and-confirm step, parcelled as two nullable
 * strings in a fixed order.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.domain.model.ryc

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ReviewAndConfirmUser(
    val name: String?,
    val imageUrl: String?,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * ReviewAndConfirmComponents embeds these strings directly in its own parcel, so adding a
     * field here shifts where it reads the token.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<ReviewAndConfirmUser> {
        override fun createFromParcel(parcel: Parcel) =
            ReviewAndConfirmUser(
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<ReviewAndConfirmUser>(size)
    }
}

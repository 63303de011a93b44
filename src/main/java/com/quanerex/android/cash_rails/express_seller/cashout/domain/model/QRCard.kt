/*
 * Holds two nullable strings, a description and a pattern, and moves them through an Android
 * Parcel by writing and reading them in one fixed order.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class QRCard(
    val description: String?,
    val pattern: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel. writeString accepts
     * null, so either field comes back as null when it went in as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(pattern)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QRCard> = object : Parcelable.Creator<QRCard> {
            override fun createFromParcel(parcel: Parcel) = QRCard(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<QRCard>(size)
        }
    }
}

/*
 * Carries an amount and a title as nullable strings through an Android Parcel, with writeToParcel
 * and ParcelCreator using the same field order.
 */
package com.quanerex.android.cashout.domain.models.order

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AmountCard(
    val amount: String?,
    val title: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * No presence flags are needed here because Parcel stores null strings itself;
     * createFromParcel must read amount first and then title.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(title)
    }

    class ParcelCreator : Parcelable.Creator<AmountCard> {
        override fun createFromParcel(parcel: Parcel) = AmountCard(
            amount = parcel.readString(),
            title = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<AmountCard>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmountCard> = ParcelCreator()
    }
}

/*
 * Parcelable pair of a nullable name and an image URL. writeToParcel writes name and then
 * imageUrl, and CREATOR reads them back in that same order. The Parcel string calls carry null
 * themselves, so no presence flags are needed. Calculator writes a user only after its own
 * presence flag.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.domain.model.calculator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * This is a plain class rather than a data class, so two instances compare equal only by
 * reference.
 */
@Keep
@Model
internal class CalculatorUser(
    val name: String?,
    val imageUrl: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<CalculatorUser> {
        override fun createFromParcel(parcel: Parcel): CalculatorUser {
            return CalculatorUser(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CalculatorUser?> {
            return arrayOfNulls(size)
        }
    }
}

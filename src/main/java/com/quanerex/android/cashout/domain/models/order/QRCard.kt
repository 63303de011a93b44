/*
 * Carries a nullable description and pattern across Android components by writing both strings
 * into a Parcel and reading them back in the same order.
 */
package com.quanerex.android.cashout.domain.models.order

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class QRCard(
    val description: String?,
    val pattern: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this write order in step with createFromParcel, description first and then pattern;
     * swapping one side puts each value into the other field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(pattern)
    }

    companion object CREATOR : Parcelable.Creator<QRCard> {
        override fun createFromParcel(parcel: Parcel): QRCard {
            return QRCard(
                description = parcel.readString(),
                pattern = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<QRCard?> {
            return arrayOfNulls(size)
        }
    }
}

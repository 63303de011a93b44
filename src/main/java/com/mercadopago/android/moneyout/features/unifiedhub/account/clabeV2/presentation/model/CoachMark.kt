/*
 * Carries a coach mark's optional position and three optional texts, and makes it Parcelable so
 * Android can pass it between components. A Parcel carries no field names, so writeToParcel and
 * createFromParcel must handle the same values in the same order.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class CoachMark(
    val position: Int?,
    val text: String?,
    val buttonText: String?,
    val description: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoachMark> = object : Parcelable.Creator<CoachMark> {
            override fun createFromParcel(parcel: Parcel): CoachMark {
                // The first readInt is the presence flag, and a second readInt happens only when
                // that flag is not 0. A null position therefore takes one Int from the Parcel, and
                // a set position takes two.
                return CoachMark(
                    position = if (parcel.readInt() == 0) null else parcel.readInt(),
                    text = parcel.readString(),
                    buttonText = parcel.readString(),
                    description = parcel.readString(),
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<CoachMark>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A position of 3 is written as 1, 3, and a null position as a lone 0. This is the layout
        // createFromParcel expects.
        if (position == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(position)
        }
        dest.writeString(text)
        dest.writeString(buttonText)
        dest.writeString(description)
    }
}

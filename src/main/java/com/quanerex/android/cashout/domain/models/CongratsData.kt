/*
 * Holds eight nullable strings and lets Android pass them between components as a Parcelable.
 * writeToParcel writes every field in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order, passing them by position to the constructor. Both lists must stay
 * aligned whenever a field is added, removed or reordered.
 */
package com.quanerex.android.cashout.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CongratsData(
    val headerTitle: String?,
    val buttonLabel: String?,
    val description: String?,
    val title: String?,
    val number: String?,
    val numberDescription: String?,
    val movement: String?,
    val movementDescription: String?
) : Parcelable {

    override fun describeContents(): Int = 0
    /**
     * Parcel.writeString accepts null, so each field goes out with no presence flag, and
     * readString returns null for it again.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerTitle)
        dest.writeString(buttonLabel)
        dest.writeString(description)
        dest.writeString(title)
        dest.writeString(number)
        dest.writeString(numberDescription)
        dest.writeString(movement)
        dest.writeString(movementDescription)
    }

    companion object CREATOR : Parcelable.Creator<CongratsData> {
        override fun createFromParcel(parcel: Parcel): CongratsData {
            return CongratsData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CongratsData?> {
            return arrayOfNulls(size)
        }
    }
}

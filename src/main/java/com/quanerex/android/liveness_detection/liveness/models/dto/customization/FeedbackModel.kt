/*
 * Holds styling for a feedback view (colors, font, corner radius, elevation and a pulsing-text
 * flag) and round-trips it through a Parcel, with the reader taking values in the same order the
 * writer emits them.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.customization

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@KeepName
class FeedbackModel(
    var backgroundColors: String? = null,
    var cornerRadius: Int = 0,
    var textFont: String? = null,
    var textColor: String? = null,
    var elevation: Int = 0,
    var enablePulsatingText: Boolean = false,

    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackModel> =
            FeedbackModelCreator()
    }

    class FeedbackModelCreator : Parcelable.Creator<FeedbackModel> {
        override fun createFromParcel(parcel: Parcel): FeedbackModel {
            // The order is string, int, string, string, int, int, and reordering either side
            // shifts every later field, so a mismatch mixes values up.
            return FeedbackModel(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FeedbackModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(backgroundColors)
        writeInt(cornerRadius)
        writeString(textFont)
        writeString(textColor)
        writeInt(elevation)
        // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        writeInt(if (enablePulsatingText) 1 else 0)

    }
}

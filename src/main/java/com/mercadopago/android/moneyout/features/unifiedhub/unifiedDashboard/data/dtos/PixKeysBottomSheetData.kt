/*
 * Holds a bottom sheet's title and content plus two optional track objects, filled from JSON
 * through the serialized names and passed between Android components as a Parcel. writeToParcel
 * and CREATOR.createFromParcel must stay in step: two strings, then, for each track in turn, an
 * int flag (0 for null, 1 for present) followed by that track's own parcel data.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class PixKeysBottomSheetData(
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("track") val track: PixKeysBottomSheetTrack?,
    @SerializedName("dismiss_track") val dismissTrack: PixKeysBottomSheetTrack?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
        // The flag comes before each nullable track so the reader knows whether track data
        // follows; leaving it out would shift every later read.
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
        if (dismissTrack == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dismissTrack.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PixKeysBottomSheetData> {
        override fun createFromParcel(parcel: Parcel): PixKeysBottomSheetData {
            return PixKeysBottomSheetData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PixKeysBottomSheetTrack.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PixKeysBottomSheetTrack.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Used by Parcel when it reads arrays of this type; the slots start as null and are filled
         * afterwards.
         */
        override fun newArray(size: Int): Array<PixKeysBottomSheetData?> {
            return arrayOfNulls(size)
        }
    }
}

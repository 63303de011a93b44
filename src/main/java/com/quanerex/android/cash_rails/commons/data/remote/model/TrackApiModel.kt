/*
 * Holds a tracking payload whose JSON keys Gson maps through SerializedName, and makes it
 * Parcelable by hand. writeToParcel and createFromParcel must agree on order: the type string
 * first, then, for each of melidata and analytics, an int flag (0 for null, 1 for present)
 * followed by that model's own parcel data.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class TrackApiModel(
    @SerializedName("type") val type: String?,
    @SerializedName("melidata") val melidata: MelidataApiModel?,
    @SerializedName("analytics") val analytics: AnalyticsApiModel?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TrackApiModel> {
        /**
         * Reads fields in the order writeToParcel wrote them, and any nonzero flag reads a nested
         * model: for example, flags 0 then 1 give null melidata and a parsed analytics.
         */
        override fun createFromParcel(parcel: Parcel): TrackApiModel =
            TrackApiModel(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else MelidataApiModel.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else AnalyticsApiModel.CREATOR.createFromParcel(parcel) }
            )

        override fun newArray(size: Int): Array<TrackApiModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        if (melidata == null) dest.writeInt(0) else {
            dest.writeInt(1)
            melidata.writeToParcel(dest, flags)
        }
        if (analytics == null) dest.writeInt(0) else {
            dest.writeInt(1)
            analytics.writeToParcel(dest, flags)
        }
    }
}

/*
 * Holds two configuration values that Gson reads from JSON under snake_case keys and that pass
 * between Android components as a Parcelable. writeToParcel and the nested creator must agree on
 * the field order: an Int, then a Long.
 */
package com.quanerex.android.liveness_detection.liveness.infrastructure.domain.frustrationindex

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@StabilityInferred(parameters = 1)
@Model
data class LdCxConfigurationModel(
    @SerializedName("user_cancelled_count")
    val userCancelledCount: Int,

    @SerializedName("user_time_count")
    val userTimeCount: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the Int first and the Long second. createFromParcel reads them back by position in
     * this order, so reordering either side would misread both values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userCancelledCount)
        parcel.writeLong(userTimeCount)
    }

    class CxConfigurationCreator : Parcelable.Creator<LdCxConfigurationModel> {
        override fun createFromParcel(parcel: Parcel) = LdCxConfigurationModel(
            parcel.readInt(), parcel.readLong()
        )

        override fun newArray(size: Int): Array<LdCxConfigurationModel?> = arrayOfNulls(size)
    }

    companion object {
        // Android looks the creator up through the static CREATOR field
        @JvmField
        val CREATOR: Parcelable.Creator<LdCxConfigurationModel> = CxConfigurationCreator()
    }
}

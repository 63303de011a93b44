package com.quanerex.android.authentication_enrollment.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Data class representing the FeatureFlag feature enabled response.
 *
 * @property id String value representing the feature id that was queried.
 * @property status Boolean value informing wether the queried feature is enabled or not.
 */
@Model
data class FeatureFlagFeatureEnabledResponse(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: Boolean
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Write order must match createFromParcel: id first, then status as 1 for true or 0 for false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeInt(if (status) 1 else 0)
    }

    class ParcelCreator : Parcelable.Creator<FeatureFlagFeatureEnabledResponse> {
        /**
         * Reads fields in the same order writeToParcel wrote them; any nonzero int becomes true.
         */
        override fun createFromParcel(parcel: Parcel) = FeatureFlagFeatureEnabledResponse(
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<FeatureFlagFeatureEnabledResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator() as Parcelable.Creator<FeatureFlagFeatureEnabledResponse>
    }
}

/*
 * Wraps the id that Gson sends under "trusted_third_id" and parcels it as one long.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.first.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 *  Model class that represent the body of `TTPFAddTrustedThirdByUserIDRequest`.
 */
@Model
data class TTPFAddTrustedThirdByUserIDBody(
    @SerializedName("trusted_third_id") val trustedThirdID: Long
): Parcelable {
    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This long is the parcel's only content, and createFromParcel reads it back with readLong
        // from the same position.
        dest.writeLong(trustedThirdID)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TTPFAddTrustedThirdByUserIDBody> {
            override fun createFromParcel(parcel: Parcel) = TTPFAddTrustedThirdByUserIDBody(
                trustedThirdID = parcel.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<TTPFAddTrustedThirdByUserIDBody>(size)
        }
    }
}

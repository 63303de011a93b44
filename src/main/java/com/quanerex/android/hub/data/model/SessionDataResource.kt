/*
 * Describes a session as its access tokens, granted scopes, device profile and optional nonce
 * tokens, and flattens it into an Android Parcel. Lists of Parcelable items are written as a count
 * followed by each item, scopes as a string list, and the nullable nonce list behind a presence
 * flag. The creator reads the same sequence back, so any change to the write order must be
 * mirrored there.
 */
package com.quanerex.android.hub.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class SessionDataResource(
    @SerializedName("access_tokens") val accessTokens: List<AccessTokenResource>,
    @SerializedName("scopes") val scopes: List<String>,
    @SerializedName("device_profile") val deviceProfile: DeviceProfile,
    @SerializedName("nonce_tokens") val nonceTokens: List<NonceSSO>?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the creator knows how many tokens to read; with two tokens the
        // parcel holds 2 and then each token's fields.
        dest.writeInt(accessTokens.size)
        for (accessToken in accessTokens) {
            accessToken.writeToParcel(dest, flags)
        }
        dest.writeStringList(scopes)
        deviceProfile.writeToParcel(dest, flags)
        // A leading 0 marks a missing list, 1 a present one followed by its size
        if (nonceTokens == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nonceTokens.size)
            for (nonceToken in nonceTokens) {
                nonceToken.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionDataResource> = SessionDataResourceCreator()
    }

    class SessionDataResourceCreator : Parcelable.Creator<SessionDataResource> {
        override fun createFromParcel(parcel: Parcel): SessionDataResource {
            val accessTokenCount = parcel.readInt()
            val accessTokens = ArrayList<AccessTokenResource>(accessTokenCount)
            repeat(accessTokenCount) {
                accessTokens.add(AccessTokenResource.CREATOR.createFromParcel(parcel))
            }
            // scopes is non-null when written, so writeStringList stores a real list and the value
            // read back here is not null.
            val scopes = parcel.createStringArrayList()!!
            val deviceProfile = DeviceProfile.CREATOR.createFromParcel(parcel)
            // A flag of 0 means null, while an empty list is written as 1 followed by 0, so it
            // comes back as an empty list rather than null.
            val nonceTokens = if (parcel.readInt() == 0) {
                null
            } else {
                val nonceTokenCount = parcel.readInt()
                ArrayList<NonceSSO>(nonceTokenCount).also { nonceSSOS ->
                    repeat(nonceTokenCount) {
                        nonceSSOS.add(NonceSSO.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return SessionDataResource(accessTokens, scopes, deviceProfile, nonceTokens)
        }

        override fun newArray(size: Int) = arrayOfNulls<SessionDataResource?>(size)
    }
}

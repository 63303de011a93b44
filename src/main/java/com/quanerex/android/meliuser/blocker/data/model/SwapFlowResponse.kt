/*
 * Carries the blocker check result that Gson reads from JSON (swap block flag, redirect deep link
 * and expiration delay) and makes it Parcelable. writeToParcel and createFromParcel must stay in
 * step: an int for the flag, a string, an int presence marker, then the long only when the marker
 * is 1.
 */
package com.quanerex.android.meliuser.blocker.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SwapFlowResponse(
    @SerializedName("has_swap_block")
    val hasSwapFlow: Boolean,
    @SerializedName("redirect_deep_link")
    val deeplink: String?,
    @SerializedName("expiration_delay")
    val expirationDelay: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasSwapFlow) 1 else 0)
        parcel.writeString(deeplink)
        // A leading 0 marks a missing expiration delay, 1 is followed by its value
        if (expirationDelay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expirationDelay)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's CREATOR field, which this named companion provides.
     */
    companion object CREATOR : Parcelable.Creator<SwapFlowResponse> {
        override fun createFromParcel(source: Parcel): SwapFlowResponse {
            // Any nonzero int reads back as true.
            val hasSwapFlow = source.readInt() != 0
            val deeplink = source.readString()
            // For example, a written 1 followed by 3600 reads back as 3600, while a 0 leaves no
            // long to read and yields null.
            val expirationDelay = if (source.readInt() == 0) null else source.readLong()
            return SwapFlowResponse(hasSwapFlow, deeplink, expirationDelay)
        }

        override fun newArray(size: Int): Array<SwapFlowResponse?> {
            return arrayOfNulls(size)
        }
    }
}

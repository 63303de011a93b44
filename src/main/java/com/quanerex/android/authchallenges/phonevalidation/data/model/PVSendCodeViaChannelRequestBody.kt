/*
 * Request body naming the channel to send a code through, together with its PVRequestContext. Gson
 * serializes it to JSON, and it is parcelled so it can pass between components.
 */
package com.quanerex.android.authchallenges.phonevalidation.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PVSendCodeViaChannelRequestBody(
    @SerializedName("channel") val channel: PVCodeChannelType,
    @SerializedName("context") val context: PVRequestContext
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVSendCodeViaChannelRequestBody> =
            PVSendCodeViaChannelRequestBodyCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by name. The creator rebuilds it with valueOf, which throws if the
        // name is not a PVCodeChannelType constant, and a null string fails on !!.
        dest.writeString(channel.name)
        // The context writes its fields straight into the same parcel, so PVRequestContext.CREATOR
        // must read them immediately after the channel name.
        context.writeToParcel(dest, flags)
    }
}

class PVSendCodeViaChannelRequestBodyCreator : Parcelable.Creator<PVSendCodeViaChannelRequestBody> {
    override fun createFromParcel(parcel: Parcel): PVSendCodeViaChannelRequestBody =
        PVSendCodeViaChannelRequestBody(
            PVCodeChannelType.valueOf(parcel.readString()!!),
            PVRequestContext.CREATOR.createFromParcel(parcel)
        )

    override fun newArray(size: Int): Array<PVSendCodeViaChannelRequestBody?> = arrayOfNulls(size)
}

/*
 * Server reply to a send-code request, holding the channel used, the channels still available and
 * the code length. Gson fills it from JSON. It is parcelled with the channel list prefixed by its
 * length.
 */
package com.quanerex.android.authchallenges.phonevalidation.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PVSendCodeViaChannelResponse(
    @SerializedName("channel") val channel: PVCodeChannelType,
    @SerializedName("availables_channels") val availableChannels: List<PVCodeChannelType>,
    @SerializedName("code_length") val codeLenght: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVSendCodeViaChannelResponse> =
            PVSendCodeViaChannelResponseCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channel.name)
        // The count goes first so the creator knows how many names to read. For two channels the
        // parcel holds name, 2, name, name, then the code length.
        dest.writeInt(availableChannels.size)
        availableChannels.forEach { dest.writeString(it.name) }
        dest.writeInt(codeLenght)
    }
}

class PVSendCodeViaChannelResponseCreator : Parcelable.Creator<PVSendCodeViaChannelResponse> {
    override fun createFromParcel(parcel: Parcel): PVSendCodeViaChannelResponse =
        PVSendCodeViaChannelResponse(
            PVCodeChannelType.valueOf(parcel.readString()!!),
            mutableListOf<PVCodeChannelType>().apply {
                // An empty list writes 0, so repeat runs no times and the next int read is the
                // code length.
                val size = parcel.readInt()
                repeat(size) { add(PVCodeChannelType.valueOf(parcel.readString()!!)) }
            },
            parcel.readInt()
        )

    override fun newArray(size: Int): Array<PVSendCodeViaChannelResponse?> = arrayOfNulls(size)
}

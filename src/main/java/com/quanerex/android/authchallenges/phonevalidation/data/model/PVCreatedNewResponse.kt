/*
 * Holds the server's reply to creating a validation: the code channels on offer, an optional
 * suggested channel, the phone, a status and a list of messages. Through @JsonAdapter, Gson hands
 * JSON parsing to PVCreatedNewResponseDeserializer rather than reading the fields by reflection.
 * writeToParcel writes the fields in a fixed order and delegates the phone and each message to
 * their own parcel code, and CREATOR reads them back in that same order.
 */
package com.quanerex.android.authchallenges.phonevalidation.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.quanerex.android.authchallenges.phonevalidation.data.deserializer.PVCreatedNewResponseDeserializer
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@JsonAdapter(PVCreatedNewResponseDeserializer::class)
data class PVCreatedNewResponse(
    @SerializedName("available_channels")
    val availableChannels: List<PVCodeChannelType>,
    @SerializedName("id")
    val id: String,
    @SerializedName("phone")
    val phone: PVPhone,
    @SerializedName("status")
    val status: String,
    @SerializedName("suggested_channel")
    val suggestedChannel: PVCodeChannelType?,
    @SerializedName("messages")
    val messages: List<PVMessagesSendCodeResponse>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // Lists go into the parcel as a count and then that many entries: two channels write 2 and
        // then two names, and an empty list writes only 0.
        writeInt(availableChannels.size)
        availableChannels.forEach { writeString(it.name) }
        writeString(id)
        phone.writeToParcel(dest, flags)
        writeString(status)
        // Same 0 or 1 null flag as for the request body's preference, so an absent suggestion
        // costs one int and no string.
        if (suggestedChannel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(suggestedChannel.name)
        }
        // Each message writes its own fields straight after the count, with no separator, so the
        // reader relies on the count and on each message's CREATOR consuming exactly what it
        // wrote.
        writeInt(messages.size)
        messages.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVCreatedNewResponse> = object : Parcelable.Creator<PVCreatedNewResponse> {
            // The size ints drive the loops below, so a count of 0 rebuilds an empty list, and a
            // count that does not match the entries would throw off every read after it.
            override fun createFromParcel(source: Parcel): PVCreatedNewResponse = PVCreatedNewResponse(
                ArrayList<PVCodeChannelType>().apply {
                    val size = source.readInt()

                    for (i in 0 until size) {
                        add(PVCodeChannelType.valueOf(source.readString()!!))
                    }
                },
                source.readString()!!,
                PVPhone.CREATOR.createFromParcel(source),
                source.readString()!!,
                if (source.readInt() == 0) null else PVCodeChannelType.valueOf(source.readString()!!),
                ArrayList<PVMessagesSendCodeResponse>().apply {
                    val size = source.readInt()

                    for (i in 0 until size) {
                        add(PVMessagesSendCodeResponse.CREATOR.createFromParcel(source))
                    }
                }
            )

            override fun newArray(size: Int): Array<PVCreatedNewResponse?> = arrayOfNulls(size)
        }
    }
}

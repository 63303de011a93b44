/*
 * Carries the result of the send-code call, filled from JSON through the SerializedName keys, and
 * lets it move between Android components as a Parcelable. writeToParcel and the creator must
 * handle the same fields in the same order: the channel as its enum name, the code length, and
 * then the retry options and the animation. The two nested objects write their fields straight
 * into this parcel, so their creators are called directly, in the same order.
 */
package com.quanerex.android.authchallenges.phonevalidation.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Response of the messages send code call.
 *
 * @param channel       Phone channel where the code was sent.
 * @param codeLength    Length of the verification code.
 * @param retryOptions  Send again settings.
 * @param animation     Animation to show.
 */
@Model
data class PVMessagesSendCodeResponse(
    @SerializedName("channel")
    val channel: PVCodeChannelType,
    @SerializedName("code_length")
    val codeLength: Int,
    @SerializedName("retry_options")
    val retryOptions: PVRetryOptions,
    @SerializedName("animation")
    val animation: PVMessagesAnimation
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVMessagesSendCodeResponse> = PVMessagesSendCodeResponseCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The read side rebuilds the channel with valueOf, which throws if this name matches no
        // constant.
        dest.writeString(channel.name)
        dest.writeInt(codeLength)
        retryOptions.writeToParcel(dest, flags)
        animation.writeToParcel(dest, flags)
    }

    class PVMessagesSendCodeResponseCreator : Parcelable.Creator<PVMessagesSendCodeResponse> {
        override fun createFromParcel(parcel: Parcel): PVMessagesSendCodeResponse =
            PVMessagesSendCodeResponse(
                PVCodeChannelType.valueOf(parcel.readString()),
                parcel.readInt(),
                PVRetryOptions.CREATOR.createFromParcel(parcel),
                PVMessagesAnimation.CREATOR.createFromParcel(parcel)
            )

        /**
         * Gives an array of the requested size, with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<PVMessagesSendCodeResponse>(size)
    }
}

/*
 * Holds voice-guidance settings whose Gson field names come from the SerializedName annotations,
 * and packs them into an Android Parcel by hand. writeToParcel and CREATOR must handle the same
 * seven fields in the same order, with the boolean carried as an int.
 */
package com.quanerex.android.liveness_detection.liveness.compose.landing.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@KeepName
@Model
data class LDVoiceGuidanceConfiguration(
    @SerializedName("action_turn_on") val actionTurnOn: String? = null,
    @SerializedName("action_turn_off") val actionTurnOff: String? = null,
    @SerializedName("symphonic_value_on") val symphonicValueOn: String? = null,
    @SerializedName("symphonic_value_off") val symphonicValueOff: String? = null,
    @SerializedName("voice_guidance_sound_on") val voiceGuidanceSoundOn: String? = null,
    @SerializedName("voice_guidance_sound_off") val voiceGuidanceSoundOff: String? = null,
    @SerializedName("is_voice_enabled") val isVoiceEnabled: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the six nullable strings first and the flag last as 1 or 0; writeString accepts null,
     * so missing texts come back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actionTurnOn)
        dest.writeString(actionTurnOff)
        dest.writeString(symphonicValueOn)
        dest.writeString(symphonicValueOff)
        dest.writeString(voiceGuidanceSoundOn)
        dest.writeString(voiceGuidanceSoundOff)
        dest.writeInt(if (isVoiceEnabled) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LDVoiceGuidanceConfiguration> = object : Parcelable.Creator<LDVoiceGuidanceConfiguration> {
            // Reads in exactly the write order; swapping two reads would silently move values
            // between properties. Any nonzero int becomes true.
            override fun createFromParcel(parcel: Parcel): LDVoiceGuidanceConfiguration =
                LDVoiceGuidanceConfiguration(
                    actionTurnOn = parcel.readString(),
                    actionTurnOff = parcel.readString(),
                    symphonicValueOn = parcel.readString(),
                    symphonicValueOff = parcel.readString(),
                    voiceGuidanceSoundOn = parcel.readString(),
                    voiceGuidanceSoundOff = parcel.readString(),
                    isVoiceEnabled = parcel.readInt() != 0,
                )

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<LDVoiceGuidanceConfiguration?> = arrayOfNulls(size)
        }
    }
}

/*
 * Carries audio settings (an enabled flag, codec, sample rate, channel count and bitrate) that
 * Gson maps by the serialized names and Android can pass as a Parcelable. writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.quanerex.android.facevalidation.obfuscated.ag

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The defaults give a disabled, empty-codec, 44100 Hz, mono, 128000 bps setup.
 */
public data class FVErrorFVAudioPermissionsNotAvailableError(
    @SerializedName("enabled") val enabled: Boolean = false,
    @SerializedName("codec") private val codec: String = "",
    @SerializedName("sample_rate") val sampleRate: Int = 44100,
    @SerializedName("channels") val channels: Int = 1,
    @SerializedName("bitrate") val bitrate: Int = 128000,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The Boolean goes out as 1 or 0 and is read back as true for any nonzero value.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(codec)
        parcel.writeInt(sampleRate)
        parcel.writeInt(channels)
        parcel.writeInt(bitrate)
    }

    // Printed under the audio config's own type name.
    override fun toString(): String =
        "FVSelfieSessionAudioConfig(enabled=$enabled, codec=$codec, sampleRate=$sampleRate, channels=$channels, bitrate=$bitrate)"

    public companion object CREATOR : Parcelable.Creator<FVErrorFVAudioPermissionsNotAvailableError?> {
        override fun createFromParcel(parcel: Parcel): FVErrorFVAudioPermissionsNotAvailableError =
            FVErrorFVAudioPermissionsNotAvailableError(
                enabled = parcel.readInt() != 0,
                codec = parcel.readString()!!,
                sampleRate = parcel.readInt(),
                channels = parcel.readInt(),
                bitrate = parcel.readInt()
            )

        /**
         * Returns an array whose slots are all null.
         */
        override fun newArray(size: Int): Array<FVErrorFVAudioPermissionsNotAvailableError?> =
            arrayOfNulls(size)
    }
}

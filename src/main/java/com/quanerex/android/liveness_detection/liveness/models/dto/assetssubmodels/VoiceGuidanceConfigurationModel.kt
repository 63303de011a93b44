/*
 * Holds a voice on/off flag and six optional strings for turn-on and turn-off actions, values and
 * sounds, and round-trips them through an Android Parcel. The flag is written last, after the six
 * strings, so the Parcel constructor reads it last too. Moving it in only one of the two methods
 * would misread every value. CREATOR delegates unparcelling to that constructor.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@StabilityInferred(parameters = 0)
@Suppress("MaxLineLength", "MaxLineLength")
class VoiceGuidanceConfigurationModel : Parcelable {
    /**
     * Defaults to enabled when the object is built with the no-arg constructor.
     */
    var isVoiceEnabled: Boolean = true
    var actionTurnOn: String? = null
    var actionTurnOff: String? = null
    var symphonicValueOn: String? = null
    var symphonicValueOff: String? = null
    var voiceGuidanceSoundOn: String? = null
    var voiceGuidanceSoundOff: String? = null

    constructor() {
        // no-op
    }

    constructor(`in`: Parcel) {
        // This preset is replaced at the end of the constructor by the byte read from the parcel.
        isVoiceEnabled = true
        actionTurnOn = `in`.readString()
        actionTurnOff = `in`.readString()
        symphonicValueOn = `in`.readString()
        symphonicValueOff = `in`.readString()
        voiceGuidanceSoundOn = `in`.readString()
        voiceGuidanceSoundOff = `in`.readString()
        // Read last because writeToParcel writes the flag after all six strings, and a nonzero
        // byte means enabled.
        isVoiceEnabled = `in`.readByte().toInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actionTurnOn)
        dest.writeString(actionTurnOff)
        dest.writeString(symphonicValueOn)
        dest.writeString(symphonicValueOff)
        dest.writeString(voiceGuidanceSoundOn)
        dest.writeString(voiceGuidanceSoundOff)
        dest.writeByte((if (isVoiceEnabled) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    private class VoiceGuidanceConfigurationModelCreator : Parcelable.Creator<VoiceGuidanceConfigurationModel> {
        override fun createFromParcel(`in`: Parcel): VoiceGuidanceConfigurationModel {
            return VoiceGuidanceConfigurationModel(`in`)
        }

        override fun newArray(size: Int): Array<VoiceGuidanceConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceGuidanceConfigurationModel> = VoiceGuidanceConfigurationModelCreator()
    }
}

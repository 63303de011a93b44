package com.quanerex.android.personvalidation.camera.infrastructure.domain.imageanalyzer

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Settings of the two frame validators of the object detector: document recognition and blur.
 */
@Model
data class PVValidatorsConfiguration(
    val recognitionConfiguration: PVRecognitionValidatorConfiguration = PVRecognitionValidatorConfiguration(),
    val blurryConfiguration: PVBlurryValidatorConfiguration = PVBlurryValidatorConfiguration(),
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Both nested configs are written inline, recognition first; createFromParcel reads them back
     * through their own CREATOR in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        recognitionConfiguration.writeToParcel(dest, flags)
        blurryConfiguration.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PVValidatorsConfiguration> {
            override fun createFromParcel(parcel: Parcel) = PVValidatorsConfiguration(
                PVRecognitionValidatorConfiguration.CREATOR.createFromParcel(parcel),
                PVBlurryValidatorConfiguration.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<PVValidatorsConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }
}

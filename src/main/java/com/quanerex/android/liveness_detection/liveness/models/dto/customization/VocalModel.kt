/*
 * Holds sound customization settings, a mode string and one nullable string for each spoken
 * prompt, as immutable values, and copies them to and from an Android Parcel. Unlike
 * ResultScreenModel, it is a plain class, so it has no generated equals or copy. writeToParcel and
 * VocalModelCreator.createFromParcel must handle the seven strings in the same order.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.customization

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@KeepName
@Model
class VocalModel(
    val mode: String? = null,
    val pleaseFrameYourFaceInTheOvalSound: String? = null,
    val pleasePressTheButtonToStartSound: String? = null,
    val pleaseMoveCloserSound: String? = null,
    val pleaseRetrySound: String? = null,
    val uploadingSound: String? = null,
    val facescanSuccessfulSound: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so each nullable field needs no separate presence marker.
        dest.writeString(mode)
        dest.writeString(pleaseFrameYourFaceInTheOvalSound)
        dest.writeString(pleasePressTheButtonToStartSound)
        dest.writeString(pleaseMoveCloserSound)
        dest.writeString(pleaseRetrySound)
        dest.writeString(uploadingSound)
        dest.writeString(facescanSuccessfulSound)
    }

    companion object {
        /**
         * The static CREATOR field is how the Parcelable framework locates the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VocalModel> = VocalModelCreator()
    }

    class VocalModelCreator : Parcelable.Creator<VocalModel> {
        /**
         * Reads the seven strings in the same order they are written, so swapping two arguments
         * would silently assign values to the wrong prompts.
         */
        override fun createFromParcel(parcel: Parcel): VocalModel =
            VocalModel(
                mode = parcel.readString(),
                pleaseFrameYourFaceInTheOvalSound = parcel.readString(),
                pleasePressTheButtonToStartSound = parcel.readString(),
                pleaseMoveCloserSound = parcel.readString(),
                pleaseRetrySound = parcel.readString(),
                uploadingSound = parcel.readString(),
                facescanSuccessfulSound = parcel.readString()
            )

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<VocalModel?> = arrayOfNulls(size)
    }
}

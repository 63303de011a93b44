/*
 * Holds the blur-detection settings for a camera flow and carries them between Android components
 * as a Parcelable. writeToParcel writes the five fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.quanerex.android.remedies.models.dto.customcamera.objectdetection.blurrydetection

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@KeepName
class BlurryDetectionConfigurationModel() : Parcelable {
    var doBlurryOnRecognition: Boolean = false
    var varianceThreshold: Int = 0
    var recognitionVarianceThreshold: Int = 0
    var blurryDetectionCountOut: Int = 0
    var validationToResetLastValues: String? = null

    constructor(parcel: Parcel) : this() {
        // The boolean travels as one byte, and any nonzero byte reads back as true, so the 1
        // written by writeToParcel gives true.
        doBlurryOnRecognition = parcel.readByte() != 0.toByte()
        varianceThreshold = parcel.readInt()
        recognitionVarianceThreshold = parcel.readInt()
        blurryDetectionCountOut = parcel.readInt()
        validationToResetLastValues = parcel.readString()
    }

    override fun toString(): String {
        return "BlurryDetectionConfigurationModel(doBlurryOnRecognition=$doBlurryOnRecognition" +
            ", varianceThreshold=$varianceThreshold" +
            ", recognitionVarianceThreshold=$recognitionVarianceThreshold" +
            ", blurryDetectionsCountOut=$blurryDetectionCountOut" +
            ",validationToResetLastValues=$validationToResetLastValues)"
    }

    /**
     * The write order must match the reads in the Parcel constructor exactly. The three Int fields
     * would silently trade values if two writeInt calls were swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (doBlurryOnRecognition) 1 else 0)
        parcel.writeInt(varianceThreshold)
        parcel.writeInt(recognitionVarianceThreshold)
        parcel.writeInt(blurryDetectionCountOut)
        // writeString accepts null and readString gives it back as null, so a null
        // validationToResetLastValues survives the round trip.
        parcel.writeString(validationToResetLastValues)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR is what lets the Parcelable framework find it to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<BlurryDetectionConfigurationModel> {
        override fun createFromParcel(parcel: Parcel): BlurryDetectionConfigurationModel {
            return BlurryDetectionConfigurationModel(parcel)
        }

        override fun newArray(size: Int): Array<BlurryDetectionConfigurationModel?> {
            // Returns an array of the requested size filled with nulls, as the framework expects.
            return arrayOfNulls(size)
        }
    }
}

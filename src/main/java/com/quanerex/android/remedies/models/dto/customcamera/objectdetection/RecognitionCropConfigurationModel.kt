/*
 * Holds four integer crop thresholds, one for each edge: left, top, right and bottom. It writes
 * them to an Android Parcel as four plain ints.
 */
package com.quanerex.android.remedies.models.dto.customcamera.objectdetection

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@KeepName
class RecognitionCropConfigurationModel() : Parcelable {
    /**
     * Every threshold defaults to 0 when it is not set or not read.
     */
    var recognitionCropLeftThreshold: Int = 0
    var recognitionCropTopThreshold: Int = 0
    var recognitionCropRightThreshold: Int = 0
    var recognitionCropBottomThreshold: Int = 0

    override fun toString(): String {
        return "RecognitionCropConfigurationModel(recognitionCropLeftThreshold=$recognitionCropLeftThreshold, " +
            "recognitionCropTopThreshold=$recognitionCropTopThreshold, " +
            "recognitionCropRightThreshold=$recognitionCropRightThreshold, " +
            "recognitionCropBottomThreshold=$recognitionCropBottomThreshold)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * All four values are Ints with no tags, so the reader must read them in the same left, top,
     * right, bottom order. Swapping two reads would silently exchange those edges, for example
     * turning top=10, right=20 into top=20, right=10.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(recognitionCropLeftThreshold)
        parcel.writeInt(recognitionCropTopThreshold)
        parcel.writeInt(recognitionCropRightThreshold)
        parcel.writeInt(recognitionCropBottomThreshold)
    }

    /**
     * The reads mirror writeToParcel one for one, so the Parcel must have been written by this
     * class.
     */
    constructor(parcel: Parcel) : this() {
        recognitionCropLeftThreshold = parcel.readInt()
        recognitionCropTopThreshold = parcel.readInt()
        recognitionCropRightThreshold = parcel.readInt()
        recognitionCropBottomThreshold = parcel.readInt()
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an all-null array
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<RecognitionCropConfigurationModel> {
        override fun createFromParcel(parcel: Parcel): RecognitionCropConfigurationModel {
            return RecognitionCropConfigurationModel(parcel)
        }

        override fun newArray(size: Int): Array<RecognitionCropConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Bundles camera capture settings (model config, validator settings, timeouts, frame delay,
 * analysis size) and moves them through an Android Parcel. writeToParcel writes the two nested
 * configurations first, then the scalars in declaration order, and createFromParcel reads them
 * back in exactly that order. The parcel carries no field tags, so reordering or retyping a field
 * on one side shifts every later read.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.domain.imageanalyzer

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PVObjectDetectorConfiguration(
    val tensorFlowLiteModelConfig: PVTensorFlowLiteModelConfig = PVTensorFlowLiteModelConfig(),
    val validatorConfiguration: PVValidatorsConfiguration = PVValidatorsConfiguration(),
    val captureTimeoutCount: Int = 1,
    val fallbackTimeoutCount: Int = 3,
    val delayBetweenFrames: Long = 700L,
    val fallbackReadyMessage: String = "",
    val imageAnalysisTargetWidth: Int = 0,
    val imageAnalysisTargetHeight: Int = 0,
    val takePictureOnAutomaticCapture: Boolean = false,
    val changeTitleTimeout: Long = 0L,
    val showTargetAnimation: Boolean = false,
    val captureTimeout: Long = 10000L,
    val maxDetections: Int = 5,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nested configurations are written inline with no type marker, so the read side must call
        // their CREATORs directly and in the same sequence.
        tensorFlowLiteModelConfig.writeToParcel(dest, flags)
        validatorConfiguration.writeToParcel(dest, flags)
        dest.writeInt(captureTimeoutCount)
        dest.writeInt(fallbackTimeoutCount)
        dest.writeLong(delayBetweenFrames)
        // The property is non-null, so the written string is never null, which the reader's
        // non-null assertion relies on.
        dest.writeString(fallbackReadyMessage)
        dest.writeInt(imageAnalysisTargetWidth)
        dest.writeInt(imageAnalysisTargetHeight)
        // Booleans travel as ints: 1 for true and 0 for false, and the reader treats any non-zero
        // value as true.
        dest.writeInt(if (takePictureOnAutomaticCapture) 1 else 0)
        dest.writeLong(changeTitleTimeout)
        dest.writeInt(if (showTargetAnimation) 1 else 0)
        dest.writeLong(captureTimeout)
        dest.writeInt(maxDetections)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PVObjectDetectorConfiguration> {
            // Argument order mirrors writeToParcel field by field; for example, the readLong after
            // the first two readInts yields delayBetweenFrames.
            override fun createFromParcel(parcel: Parcel) = PVObjectDetectorConfiguration(
                PVTensorFlowLiteModelConfig.CREATOR.createFromParcel(parcel),
                PVValidatorsConfiguration.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt(),
            )

            override fun newArray(size: Int): Array<PVObjectDetectorConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds the thresholds, aspect ratio range and label lists used by a recognition validator, with a
 * default for every value, and makes them Parcelable so they can be passed between Android
 * components. Serialization is positional, so writeToParcel and the nested creator must list the
 * seven fields in the same order and with the same types.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.domain.imageanalyzer

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@SuppressWarnings("UndocumentedPublicClass", "UndocumentedPublicFunction")
data class PVRecognitionValidatorConfiguration(
        val confidenceThreshold: Int = 30,
        val minAspectRatio: Float = 0.5f,
        val maxAspectRatio: Float = 1.5f,
        val allowedLabels: List<String> = emptyList(),
        val deniedLabels: List<String> = emptyList(),
        val minDocumentWidthPercent: Int = 30,
        val borderThreshold: Int = 0
) : Parcelable {
        override fun describeContents() = 0
        /**
         * Fields are written as int, float, float, string list, string list, int, int.
         * createFromParcel reads them back by position, so reordering either side would shift
         * values between fields of the same type.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(confidenceThreshold)
                dest.writeFloat(minAspectRatio)
                dest.writeFloat(maxAspectRatio)
                dest.writeStringList(allowedLabels)
                dest.writeStringList(deniedLabels)
                dest.writeInt(minDocumentWidthPercent)
                dest.writeInt(borderThreshold)
        }

        companion object {
                @SuppressWarnings("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<PVRecognitionValidatorConfiguration> = PVRecognitionValidatorConfigurationCreator()
        }

        class PVRecognitionValidatorConfigurationCreator : Parcelable.Creator<PVRecognitionValidatorConfiguration> {
                override fun createFromParcel(parcel: Parcel) = PVRecognitionValidatorConfiguration(
                        parcel.readInt(),
                        parcel.readFloat(),
                        parcel.readFloat(),
                        parcel.createStringArrayList(),
                        parcel.createStringArrayList(),
                        parcel.readInt(),
                        parcel.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<PVRecognitionValidatorConfiguration?>(size)
        }
}

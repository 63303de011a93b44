/*
 * Holds seven strings, each tied to a named check: confidence, allowed and denied labels, aspect
 * ratio, camera distance, border distance and blur. It makes them Parcelable for transfer between
 * Android components. Each default is a capitalized form of its property name, so an instance
 * built without arguments still gives a distinct value for every check.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.domain.imageanalyzer

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@SuppressWarnings("UndocumentedPublicClass", "UndocumentedPublicFunction")
data class PVValidationsFeedback(
        val confidence: String = "Confidence",
        val allowedLabels: String = "AllowedLabels",
        val deniedLabels: String = "DeniedLabels",
        val aspectRatio: String = "AspectRatio",
        val cameraDistance: String = "CameraDistance",
        val borderDistance: String = "BorderDistance",
        val blurry: String = "Blurry"
) : Parcelable {
        override fun describeContents() = 0
        /**
         * All seven values are strings, so only their position tells them apart. createFromParcel
         * passes its seven readString results to the constructor in this same order, and swapping
         * two writes here would swap those fields on the reading side without any error.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(confidence)
                dest.writeString(allowedLabels)
                dest.writeString(deniedLabels)
                dest.writeString(aspectRatio)
                dest.writeString(cameraDistance)
                dest.writeString(borderDistance)
                dest.writeString(blurry)
        }

        companion object {
                @SuppressWarnings("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<PVValidationsFeedback> = PVValidationsFeedbackCreator()
        }

        class PVValidationsFeedbackCreator : Parcelable.Creator<PVValidationsFeedback> {
                override fun createFromParcel(parcel: Parcel) = PVValidationsFeedback(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<PVValidationsFeedback?>(size)
        }
}

/*
 * Holds seven PVPillContent results, each empty unless given, and carries them through Android
 * parcels: writeToParcel writes them in sequence and FeedbackParcelCreator reads them back in that
 * same sequence.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.domain.imageanalyzer

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVPillContent

@Model
data class PVPillValidationsFeedback(
    val confidence: PVPillContent = PVPillContent(),
    val allowedLabels: PVPillContent = PVPillContent(),
    val deniedLabels: PVPillContent = PVPillContent(),
    val aspectRatio: PVPillContent = PVPillContent(),
    val cameraDistance: PVPillContent = PVPillContent(),
    val borderDistance: PVPillContent = PVPillContent(),
    val blurry: PVPillContent = PVPillContent()
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The parcel stores no field names, only bytes in order, so this order must match the read
     * order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        confidence.writeToParcel(dest, flags)
        allowedLabels.writeToParcel(dest, flags)
        deniedLabels.writeToParcel(dest, flags)
        aspectRatio.writeToParcel(dest, flags)
        cameraDistance.writeToParcel(dest, flags)
        borderDistance.writeToParcel(dest, flags)
        blurry.writeToParcel(dest, flags)
    }

    class FeedbackParcelCreator : Parcelable.Creator<PVPillValidationsFeedback> {
        /**
         * Each read maps by position to the constructor: the first read becomes confidence and the
         * seventh becomes blurry, so reordering either list mixes values up.
         */
        override fun createFromParcel(parcel: Parcel): PVPillValidationsFeedback {
            return PVPillValidationsFeedback(
                PVPillContent.CREATOR.createFromParcel(parcel),
                PVPillContent.CREATOR.createFromParcel(parcel),
                PVPillContent.CREATOR.createFromParcel(parcel),
                PVPillContent.CREATOR.createFromParcel(parcel),
                PVPillContent.CREATOR.createFromParcel(parcel),
                PVPillContent.CREATOR.createFromParcel(parcel),
                PVPillContent.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PVPillValidationsFeedback?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVPillValidationsFeedback> = FeedbackParcelCreator()
    }
}

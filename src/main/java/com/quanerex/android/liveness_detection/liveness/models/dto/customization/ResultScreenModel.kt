/*
 * Holds the result-screen customization values (colors and a font as strings, a rotation interval,
 * upload-progress settings and an optional rebranding flag) and copies them to and from an Android
 * Parcel. writeToParcel writes the fields in a fixed sequence, and
 * ResultScreenModelCreator.createFromParcel must read them back in exactly that sequence with
 * matching encodings. Adding, removing or reordering a field therefore means changing both methods
 * together. CREATOR is the static entry point the Parcelable framework uses to rebuild instances.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.customization

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@KeepName
@Model
data class ResultScreenModel(
    var activityIndicatorColor: String? = null,
    var backgroundColors: String? = null,
    var customActivityIndicatorRotationInterval: Int = 0,
    var foregroundColor: String? = null,
    var resultAnimationBackgroundColor: String? = null,
    var resultAnimationForegroundColor: String? = null,
    var showUploadProgressBar: Boolean = false,
    var uploadProgressFillColor: String? = null,
    var uploadProgressTrackColor: String? = null,
    var messageFont: String? = null,
    var elementsColor: String? = null,
    var isRebrandingMp: Boolean? = null
) : Parcelable {

    /**
     * Returns 0 because only strings and ints are written, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(activityIndicatorColor)
        dest.writeString(backgroundColors)
        dest.writeInt(customActivityIndicatorRotationInterval)
        dest.writeString(foregroundColor)
        dest.writeString(resultAnimationBackgroundColor)
        dest.writeString(resultAnimationForegroundColor)
        // Parcel has no boolean write here, so true becomes 1 and false 0; the reader treats any
        // nonzero value as true.
        dest.writeInt(if (showUploadProgressBar) 1 else 0)
        dest.writeString(uploadProgressFillColor)
        dest.writeString(uploadProgressTrackColor)
        dest.writeString(messageFont)
        dest.writeString(elementsColor)
        // Presence marker (0 = null), followed by the value when present
        val isRebrandingMp = this.isRebrandingMp
        // The nullable flag takes one or two ints: null writes 0, false writes 1 then 0, and true
        // writes 1 then 1.
        if (isRebrandingMp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRebrandingMp) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultScreenModel> = ResultScreenModelCreator()
    }

    class ResultScreenModelCreator : Parcelable.Creator<ResultScreenModel> {
        override fun createFromParcel(parcel: Parcel): ResultScreenModel {
            // Kotlin evaluates named arguments in source order, so the reads run in the write
            // order. The second readInt for isRebrandingMp runs only when the marker is nonzero,
            // which consumes exactly what was written.
            return ResultScreenModel(
                activityIndicatorColor = parcel.readString(),
                backgroundColors = parcel.readString(),
                customActivityIndicatorRotationInterval = parcel.readInt(),
                foregroundColor = parcel.readString(),
                resultAnimationBackgroundColor = parcel.readString(),
                resultAnimationForegroundColor = parcel.readString(),
                showUploadProgressBar = parcel.readInt() != 0,
                uploadProgressFillColor = parcel.readString(),
                uploadProgressTrackColor = parcel.readString(),
                messageFont = parcel.readString(),
                elementsColor = parcel.readString(),
                isRebrandingMp = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ResultScreenModel?> = arrayOfNulls(size)
    }
}

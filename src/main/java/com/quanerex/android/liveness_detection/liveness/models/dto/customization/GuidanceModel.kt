/*
 * Holds color, border size, corner radius and font settings for the ready and retry guidance
 * screens, and lets them travel through an Android Parcel. writeToParcel writes every field in
 * constructor order, and createFromParcel in the CREATOR companion reads them back in that same
 * order. The two sequences must stay aligned field for field, because Parcel carries no field
 * names and any mismatch shifts every later value. A null string is written and read back as null.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.customization

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@KeepName
@Model
data class GuidanceModel(
    var backgroundColors: String? = null,
    var foregroundColor: String? = null,
    var buttonBackgroundDisabledColor: String? = null,
    var buttonBackgroundNormalColor: String? = null,
    var buttonBackgroundHighlightColor: String? = null,
    var buttonBorderColor: String? = null,
    var buttonBorderWidth: Int = 0,
    var buttonCornerRadius: Int = 0,
    var buttonTextDisabledColor: String? = null,
    var buttonTextNormalColor: String? = null,
    var readyScreenTextBackgroundColor: String? = null,
    var readyScreenHeaderTextColor: String? = null,
    var readyScreenSubtextTextColor: String? = null,
    var retryScreenHeaderTextColor: String? = null,
    var retryScreenOvalStrokeColor: String? = null,
    var retryScreenImageBorderColor: String? = null,
    var retryScreenSubtextTextColor: String? = null,
    var buttonFont: String? = null,
    var headerFont: String? = null,
    var subtextFont: String? = null
) : Parcelable {
    /**
     * Writes the eighteen strings and two ints as one flat sequence, ignoring flags; the position
     * of each value is its only identity when it is read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundColors)
        dest.writeString(foregroundColor)
        dest.writeString(buttonBackgroundDisabledColor)
        dest.writeString(buttonBackgroundNormalColor)
        dest.writeString(buttonBackgroundHighlightColor)
        dest.writeString(buttonBorderColor)
        // The two ints sit between the sixth and seventh strings, so the reader must call readInt
        // at exactly these two positions or it would take string data as numbers.
        dest.writeInt(buttonBorderWidth)
        dest.writeInt(buttonCornerRadius)
        dest.writeString(buttonTextDisabledColor)
        dest.writeString(buttonTextNormalColor)
        dest.writeString(readyScreenTextBackgroundColor)
        dest.writeString(readyScreenHeaderTextColor)
        dest.writeString(readyScreenSubtextTextColor)
        dest.writeString(retryScreenHeaderTextColor)
        dest.writeString(retryScreenOvalStrokeColor)
        dest.writeString(retryScreenImageBorderColor)
        dest.writeString(retryScreenSubtextTextColor)
        dest.writeString(buttonFont)
        dest.writeString(headerFont)
        dest.writeString(subtextFont)
    }

    /**
     * Returns 0 because only strings and ints are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<GuidanceModel> {
        override fun createFromParcel(parcel: Parcel): GuidanceModel {
            // Named arguments are evaluated in the order written here, so the reads run top to
            // bottom and mirror the writes.
            return GuidanceModel(
                backgroundColors = parcel.readString(),
                foregroundColor = parcel.readString(),
                buttonBackgroundDisabledColor = parcel.readString(),
                buttonBackgroundNormalColor = parcel.readString(),
                buttonBackgroundHighlightColor = parcel.readString(),
                buttonBorderColor = parcel.readString(),
                buttonBorderWidth = parcel.readInt(),
                buttonCornerRadius = parcel.readInt(),
                buttonTextDisabledColor = parcel.readString(),
                buttonTextNormalColor = parcel.readString(),
                readyScreenTextBackgroundColor = parcel.readString(),
                readyScreenHeaderTextColor = parcel.readString(),
                readyScreenSubtextTextColor = parcel.readString(),
                retryScreenHeaderTextColor = parcel.readString(),
                retryScreenOvalStrokeColor = parcel.readString(),
                retryScreenImageBorderColor = parcel.readString(),
                retryScreenSubtextTextColor = parcel.readString(),
                buttonFont = parcel.readString(),
                headerFont = parcel.readString(),
                subtextFont = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<GuidanceModel?> {
            return arrayOfNulls(size)
        }
    }
}

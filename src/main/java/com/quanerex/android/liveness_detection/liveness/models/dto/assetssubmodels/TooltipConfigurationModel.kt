/*
 * Stores tooltip settings and round-trips them through an Android Parcel: dismissibility, optional
 * style, title, location and size strings, a required body and two delays. writeToParcel and the
 * Parcel constructor handle one byte, five strings and two longs in the same order, and CREATOR
 * sends unparcelling to that constructor.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

@StabilityInferred(parameters = 0)
@Model
@Suppress("MaxLineLength", "MaxLineLength")
class TooltipConfigurationModel : Parcelable {

    var isDismissible: Boolean = false
    var style: String? = null
    var title: String? = null
    /**
     * body is non-null, so a null read from the parcel becomes the empty string.
     */
    var body: String = ""
    var location: String? = null
    var size: String? = null
    /**
     * The no-arg constructor leaves the delays at 1000 and 5000. Unparcelled objects take whatever
     * longs were written instead.
     */
    var showDelay = 1000L
    var hideDelay = 5000L

    constructor()

    constructor(parcel: Parcel) {
        // Any nonzero byte counts as dismissible.
        isDismissible = parcel.readByte() != 0.toByte()
        style = parcel.readString()
        title = parcel.readString()
        body = parcel.readString() ?: ""
        location = parcel.readString()
        size = parcel.readString()
        showDelay = parcel.readLong()
        hideDelay = parcel.readLong()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte((if (isDismissible) 1 else 0).toByte())
        dest.writeString(style)
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(location)
        dest.writeString(size)
        dest.writeLong(showDelay)
        dest.writeLong(hideDelay)
    }

    override fun describeContents(): Int {
        return 0
    }

    private class TooltipConfigurationModelCreator : Parcelable.Creator<TooltipConfigurationModel> {
        override fun createFromParcel(`in`: Parcel): TooltipConfigurationModel {
            return TooltipConfigurationModel(`in`)
        }

        override fun newArray(size: Int): Array<TooltipConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TooltipConfigurationModel> = TooltipConfigurationModelCreator()
    }
}

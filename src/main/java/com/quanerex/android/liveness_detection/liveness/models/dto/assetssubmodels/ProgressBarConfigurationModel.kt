/*
 * Carries progress bar colors, a progress range, animation switches and timings, and round-trips
 * them through an Android Parcel. Fields go out as strings, ints, single bytes for booleans and
 * longs. The Parcel constructor must read them back in the same order and with the same types,
 * since a Parcel stores no field names. CREATOR hands each incoming parcel to that constructor.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

@StabilityInferred(parameters = 0)
@Model
class ProgressBarConfigurationModel : Parcelable {
    var backgroundColor: String? = null
    var progressColor: String? = null
    var progressFrom = 0
    var progressTo = 0
    var doAnimation = false
    var showSpinner = false
    var rebuild = false
    var doFade = false
    var changeColorFirst = false
    var delayBetweenAction: Long = 0
    var trackAsset = false
    /**
     * Both side fields default to "center", and that default is also the fallback when the parcel
     * yields a null string.
     */
    var textAnimationSideIn = "center"
    var textAnimationSideOut = "center"
    var textAnimationDuration: Long = 0

    constructor() {
        // no-op
    }

    /**
     * Reads fields in writeToParcel's order. Changing the read type of one field, such as readInt
     * for a written long, would misalign every value after it.
     */
    constructor(`in`: Parcel) {
        backgroundColor = `in`.readString()
        progressColor = `in`.readString()
        progressFrom = `in`.readInt()
        progressTo = `in`.readInt()
        // Each boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        doAnimation = `in`.readByte().toInt() != 0
        showSpinner = `in`.readByte().toInt() != 0
        rebuild = `in`.readByte().toInt() != 0
        doFade = `in`.readByte().toInt() != 0
        changeColorFirst = `in`.readByte().toInt() != 0
        delayBetweenAction = `in`.readLong()
        trackAsset = `in`.readByte().toInt() != 0
        // The elvis keeps the current default when readString returns null, so the non-null side
        // fields stay non-null.
        textAnimationSideIn = `in`.readString() ?: textAnimationSideIn
        textAnimationSideOut = `in`.readString() ?: textAnimationSideOut
        textAnimationDuration = `in`.readLong()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundColor)
        dest.writeString(progressColor)
        dest.writeInt(progressFrom)
        dest.writeInt(progressTo)
        dest.writeByte((if (doAnimation) 1 else 0).toByte())
        dest.writeByte((if (showSpinner) 1 else 0).toByte())
        dest.writeByte((if (rebuild) 1 else 0).toByte())
        dest.writeByte((if (doFade) 1 else 0).toByte())
        dest.writeByte((if (changeColorFirst) 1 else 0).toByte())
        dest.writeLong(delayBetweenAction)
        dest.writeByte((if (trackAsset) 1 else 0).toByte())
        dest.writeString(textAnimationSideIn)
        dest.writeString(textAnimationSideOut)
        dest.writeLong(textAnimationDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("MaxLineLength")
    private class ProgressBarConfigurationModelCreator : Parcelable.Creator<ProgressBarConfigurationModel> {
        override fun createFromParcel(`in`: Parcel): ProgressBarConfigurationModel {
            return ProgressBarConfigurationModel(`in`)
        }

        override fun newArray(size: Int): Array<ProgressBarConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressBarConfigurationModel> = ProgressBarConfigurationModelCreator()
    }
}

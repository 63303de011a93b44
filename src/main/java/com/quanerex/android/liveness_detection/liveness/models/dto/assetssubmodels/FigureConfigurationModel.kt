/*
 * Parcelable drawing settings for a figure: radius, stroke width and color, four behavior flags, a
 * saveReference flag that defaults to true, and an animation duration. writeToParcel and the
 * parcel constructor share a field sequence that differs from the declaration order. The creator
 * builds instances through that constructor.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class FigureConfigurationModel() : Parcelable {
    var saveReference: Boolean = true
    var radius: Float = 0f
    var strokeWidth: Int = 0
    var strokeColor: String? = null
    var reDraw: Boolean = false
    var invertOverlay: Boolean = false
    var doFadeInAnimation: Boolean = false
    var removeFadeOnNext: Boolean = false
    var animationDuration: Long = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FigureConfigurationModel> = FigureConfigurationModelCreator()
    }

    /**
     * All nine fields are read, so every default from this() is replaced. saveReference is the
     * fifth byte, after removeFadeOnNext rather than first as declared. The long duration is read
     * last.
     */
    constructor(parcel: Parcel) : this() {
        radius = parcel.readFloat()
        strokeWidth = parcel.readInt()
        strokeColor = parcel.readString()
        reDraw = parcel.readByte() != 0.toByte()
        invertOverlay = parcel.readByte() != 0.toByte()
        doFadeInAnimation = parcel.readByte() != 0.toByte()
        removeFadeOnNext = parcel.readByte() != 0.toByte()
        saveReference = parcel.readByte() != 0.toByte()
        animationDuration = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(radius)
        parcel.writeInt(strokeWidth)
        // strokeColor may be null, because writeString stores null and readString returns it as
        // null.
        parcel.writeString(strokeColor)
        parcel.writeByte((if (reDraw) 1 else 0).toByte())
        parcel.writeByte((if (invertOverlay) 1 else 0).toByte())
        parcel.writeByte((if (doFadeInAnimation) 1 else 0).toByte())
        parcel.writeByte((if (removeFadeOnNext) 1 else 0).toByte())
        parcel.writeByte((if (saveReference) 1 else 0).toByte())
        parcel.writeLong(animationDuration)
    }

    override fun describeContents() = 0

    class FigureConfigurationModelCreator : Parcelable.Creator<FigureConfigurationModel> {
        override fun createFromParcel(parcel: Parcel) = FigureConfigurationModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<FigureConfigurationModel?>(size)
    }
}

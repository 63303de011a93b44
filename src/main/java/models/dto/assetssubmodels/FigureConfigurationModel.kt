/*
 * Holds drawing and fade-animation settings for a figure and flattens them into a Parcel. The
 * order on the wire is radius, strokeWidth, strokeColor, four flags, saveReference, then
 * animationDuration, which is not the declaration order; writeToParcel and the Parcel constructor
 * share that sequence, and CREATOR rebuilds instances from it.
 */
package models.dto.assetssubmodels

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class FigureConfigurationModel(
    var saveReference: Boolean = true,
    var radius: Float = 0f,
    var strokeWidth: Int = 0,
    var strokeColor: String? = null,
    var reDraw: Boolean = false,
    var invertOverlay: Boolean = false,
    var doFadeInAnimation: Boolean = false,
    var removeFadeOnNext: Boolean = false,
    var animationDuration: Long = 0L
) : Parcelable {
    /**
     * Named arguments are evaluated in the order written, not in parameter order, so saveReference
     * is read eighth, matching the eighth write below; reordering these lines to follow the
     * declaration would shift every later value.
     */
    constructor(parcel: Parcel) : this(
        radius = parcel.readFloat(),
        strokeWidth = parcel.readInt(),
        strokeColor = parcel.readString(),
        reDraw = parcel.readByte() != 0.toByte(),
        invertOverlay = parcel.readByte() != 0.toByte(),
        doFadeInAnimation = parcel.readByte() != 0.toByte(),
        removeFadeOnNext = parcel.readByte() != 0.toByte(),
        saveReference = parcel.readByte() != 0.toByte(),
        animationDuration = parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(radius)
        parcel.writeInt(strokeWidth)
        parcel.writeString(strokeColor)
        parcel.writeByte(if (reDraw) 1 else 0)
        parcel.writeByte(if (invertOverlay) 1 else 0)
        parcel.writeByte(if (doFadeInAnimation) 1 else 0)
        parcel.writeByte(if (removeFadeOnNext) 1 else 0)
        parcel.writeByte(if (saveReference) 1 else 0)
        parcel.writeLong(animationDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FigureConfigurationModel> {
        override fun createFromParcel(parcel: Parcel): FigureConfigurationModel {
            return FigureConfigurationModel(parcel)
        }

        override fun newArray(size: Int): Array<FigureConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds the colors, progress range, animation flags and timing for a progress bar, plus text
 * animation sides, and round-trips all fourteen values through a Parcel. writeToParcel and the
 * Parcel constructor walk the fields in declaration order: two strings, two ints, five flags, a
 * long, one more flag, two strings and a final long, so the two must change together.
 */
package models.dto.assetssubmodels

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ProgressBarConfigurationModel(
    var backgroundColor: String? = null,
    var progressColor: String? = null,
    var progressFrom: Int = 0,
    var progressTo: Int = 0,
    var doAnimation: Boolean = false,
    var showSpinner: Boolean = false,
    var rebuild: Boolean = false,
    var doFade: Boolean = false,
    var changeColorFirst: Boolean = false,
    var delayBetweenAction: Long = 0L,
    var trackAsset: Boolean = false,
    var textAnimationSideIn: String = "center",
    var textAnimationSideOut: String = "center",
    var textAnimationDuration: Long = 0L
) : Parcelable {
    /**
     * readString may yield null, but textAnimationSideIn and textAnimationSideOut are non-null, so
     * a null read falls back to center, the same as the parameter defaults; the nullable color
     * strings keep null as is.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readString() ?: "center",
        parcel.readString() ?: "center",
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(progressColor)
        parcel.writeInt(progressFrom)
        parcel.writeInt(progressTo)
        parcel.writeByte(if (doAnimation) 1 else 0)
        parcel.writeByte(if (showSpinner) 1 else 0)
        parcel.writeByte(if (rebuild) 1 else 0)
        parcel.writeByte(if (doFade) 1 else 0)
        parcel.writeByte(if (changeColorFirst) 1 else 0)
        // delayBetweenAction sits between the flag groups, so trackAsset is written after this
        // long rather than with the other five flags.
        parcel.writeLong(delayBetweenAction)
        parcel.writeByte(if (trackAsset) 1 else 0)
        parcel.writeString(textAnimationSideIn)
        parcel.writeString(textAnimationSideOut)
        parcel.writeLong(textAnimationDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgressBarConfigurationModel> {
        override fun createFromParcel(parcel: Parcel): ProgressBarConfigurationModel {
            return ProgressBarConfigurationModel(parcel)
        }

        override fun newArray(size: Int): Array<ProgressBarConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }
}

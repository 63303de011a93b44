/*
 * Holds four optional float margins that are parsed from JSON and passed between Android
 * components as a Parcelable. writeToParcel and MarginsDtoCreator.createFromParcel must use the
 * same field order: left, top, right, bottom. Reading in any other order would shift the flags and
 * floats into the wrong fields.
 */
package com.quanerex.android.da_management.commons.entities.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class MarginsDto(
    @SerializedName("left")
    var left: Float?,
    @SerializedName("top")
    var top: Float?,
    @SerializedName("right")
    var right: Float?,
    @SerializedName("bottom")
    var bottom: Float?,
) : Parcelable {
    /**
     * Returns 0 because the parcel holds only ints and floats, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each value is written as a presence flag (0 or 1), followed by the float when present.
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // For left = 4f the parcel gets 1 followed by 4f, and for a null left it gets only 0. A
        // present margin therefore takes two slots and a missing one takes one.
        left?.run {
            dest.writeInt(1)
            dest.writeFloat(this)
        } ?: run {
            dest.writeInt(0)
        }
        top?.run {
            dest.writeInt(1)
            dest.writeFloat(this)
        } ?: run {
            dest.writeInt(0)
        }
        right?.run {
            dest.writeInt(1)
            dest.writeFloat(this)
        } ?: run {
            dest.writeInt(0)
        }
        bottom?.run {
            dest.writeInt(1)
            dest.writeFloat(this)
        } ?: run {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarginsDto> = MarginsDtoCreator()
    }

    class MarginsDtoCreator : Parcelable.Creator<MarginsDto> {
        override fun createFromParcel(parcel: Parcel): MarginsDto {
            // Any nonzero flag counts as present. Each flag is read before its float, and the
            // named arguments are evaluated in their written order, so the reads match the order
            // of writeToParcel.
            return MarginsDto(
                left = parcel.readInt().takeIf { it != 0 }?.run {
                    parcel.readFloat()
                },
                top = parcel.readInt().takeIf { it != 0 }?.run {
                    parcel.readFloat()
                },
                right = parcel.readInt().takeIf { it != 0 }?.run {
                    parcel.readFloat()
                },
                bottom = parcel.readInt().takeIf { it != 0 }?.run {
                    parcel.readFloat()
                },
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<MarginsDto?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Maps a vertical alignment read from JSON by the lowercase names given in SerializedName to an
 * Android Gravity constant. It crosses a Parcel as the constant's name and is rebuilt from that
 * name through CREATOR.
 */
package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class VerticalAlignment : Parcelable {
    @SerializedName("top")
    TOP {
        override fun asGravity(): Int = Gravity.TOP
    },
    @SerializedName("center")
    CENTER {
        override fun asGravity(): Int = Gravity.CENTER
    },
    @SerializedName("bottom")
    BOTTOM {
        override fun asGravity(): Int = Gravity.BOTTOM
    };

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name, not the ordinal, is written, so createFromParcel's valueOf must receive
        // exactly one of TOP, CENTER or BOTTOM.
        dest.writeString(name)
    }

    /**
     * Each constant supplies its own value: for example, CENTER returns Gravity.CENTER.
     */
    abstract fun asGravity(): Int

    class VerticalAlignmentCreator : Parcelable.Creator<VerticalAlignment> {
        override fun createFromParcel(parcel: Parcel): VerticalAlignment {
            // valueOf throws IllegalArgumentException for a string that matches no constant name.
            return VerticalAlignment.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VerticalAlignment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerticalAlignment> = VerticalAlignmentCreator()
    }
}

/*
 * Maps a line spacing keyword from JSON to a dimension resource in the prepaid module's own R, not
 * the design library's, and carries the constant through a Parcel by name.
 */
package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.singleplayer.prepaid.R

enum class TextLineSpacing : Parcelable {
    @SerializedName(value = "xsmall")
    XSMALL {
        override val spValue: Int
            get() = R.dimen.prepaid_linespacing_xsmall
    },

    @SerializedName(value = "small")
    SMALL {
        override val spValue: Int
            get() = R.dimen.prepaid_linespacing_small
    },

    @SerializedName(value = "medium")
    MEDIUM {
        override val spValue: Int
            get() = R.dimen.prepaid_linespacing_medium
    },

    @SerializedName(value = "large")
    LARGE {
        override val spValue: Int
            get() = R.dimen.prepaid_linespacing_large
    };

    /**
     * Despite its name, spValue is an R.dimen id rather than a number. Reading the actual spacing
     * requires Resources, for example getDimension, which also converts the resource's declared
     * unit to pixels.
     */
    abstract val spValue: Int
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class TextLineSpacingCreator : Parcelable.Creator<TextLineSpacing> {
        override fun createFromParcel(`in`: Parcel): TextLineSpacing {
            // Throws NullPointerException for a null string and IllegalArgumentException for a
            // name that is not XSMALL, SMALL, MEDIUM or LARGE.
            return valueOf(`in`.readString()!!)
        }

        override fun newArray(size: Int): Array<TextLineSpacing?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextLineSpacing> = TextLineSpacingCreator()
    }
}

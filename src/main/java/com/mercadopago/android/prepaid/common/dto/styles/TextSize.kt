/*
 * Gives each text size keyword a fixed number in sp and parcels the selected constant by name.
 * Unlike the color, font style and line spacing enums, the value here is a literal rather than a
 * resource id, so reading it needs no Context.
 */
package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

//Defines the different type of sizes in SP that texts can have in a textComponent
enum class TextSize : Parcelable {
    /**
     * Sizes grow in steps of 2 from 12 up to LARGE at 20, then jump by 4 to 24 and by 8 to 32 for
     * XXLARGE.
     */
    @SerializedName(value = "xxsmall")
    XXSMALL {
        override val spValue: Float
            get() = 12f
    },

    @SerializedName(value = "xsmall")
    XSMALL {
        override val spValue: Float
            get() = 14f
    },

    @SerializedName(value = "small")
    SMALL {
        override val spValue: Float
            get() = 16f
    },

    @SerializedName(value = "medium")
    MEDIUM {
        override val spValue: Float
            get() = 18f
    },

    @SerializedName(value = "large")
    LARGE {
        override val spValue: Float
            get() = 20f
    },

    @SerializedName(value = "xlarge")
    XLARGE {
        override val spValue: Float
            get() = 24f
    },

    @SerializedName(value = "xxlarge")
    XXLARGE {
        override val spValue: Float
            get() = 32f
    };

    /**
     * Converting this value to pixels is left to the caller. For example, SMALL at 16 with a
     * scaled density of 2 gives 32 px.
     */
    abstract val spValue: Float
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class TextSizeCreator : Parcelable.Creator<TextSize> {
        override fun createFromParcel(`in`: Parcel): TextSize {
            // An unknown or null name makes this throw rather than fall back to a default size.
            return valueOf(`in`.readString()!!)
        }

        override fun newArray(size: Int): Array<TextSize?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextSize> = TextSizeCreator()
    }
}

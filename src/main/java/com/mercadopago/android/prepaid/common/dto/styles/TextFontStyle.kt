/*
 * Maps a font weight keyword from JSON to a text appearance style resource from the design
 * library, and parcels the constant by its name. The fontStyle getter returns an R.style id for
 * callers to apply, not a Typeface.
 */
package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.R

enum class TextFontStyle : Parcelable {

    /**
     * Only two styles back the four keywords: bold and semibold both give Andes_Title_XS, while
     * light and regular both give Andes_Body_S. A check on the style id therefore cannot tell the
     * members of each pair apart.
     */
    @SerializedName(value = "bold")
    BOLD {
        override val fontStyle: Int
            get() = R.style.Andes_Title_XS
    },

    @SerializedName(value = "semibold")
    SEMIBOLD {
        override val fontStyle: Int
            get() = R.style.Andes_Title_XS
    },

    @SerializedName(value = "light")
    LIGHT {
        override val fontStyle: Int
            get() = R.style.Andes_Body_S
    },

    @SerializedName(value = "regular")
    REGULAR {
        override val fontStyle: Int
            get() = R.style.Andes_Body_S
    };


    abstract val fontStyle: Int

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class TextFontStyleCreator : Parcelable.Creator<TextFontStyle> {
        override fun createFromParcel(`in`: Parcel): TextFontStyle {
            // A name that is missing from this enum makes valueOf throw IllegalArgumentException.
            return valueOf(`in`.readString()!!)
        }

        override fun newArray(size: Int): Array<TextFontStyle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextFontStyle> = TextFontStyleCreator()
    }
}

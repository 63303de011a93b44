/*
 * Turns an ellipsize keyword from JSON into the matching TextUtils.TruncateAt value and carries
 * the chosen constant through a Parcel by its name. Gson uses each SerializedName string to pick
 * the constant, and the ellipsize getter hands back the platform value.
 */
package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

//Defines the types of ellipsize that can be used in the textcomponent
enum class TextEllipsize : Parcelable {
    @SerializedName(value = "start")
    START {
        override val ellipsize: TextUtils.TruncateAt
            get() = TextUtils.TruncateAt.START
    },

    @SerializedName(value = "end")
    END {
        override val ellipsize: TextUtils.TruncateAt
            get() = TextUtils.TruncateAt.END
    },

    @SerializedName(value = "middle")
    MIDDLE {
        override val ellipsize: TextUtils.TruncateAt
            get() = TextUtils.TruncateAt.MIDDLE
    };

    /**
     * Each constant returns the TruncateAt entry of the same name, so the mapping is one to one
     * and never null.
     */
    abstract val ellipsize: TextUtils.TruncateAt
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class TextEllipsizeCreator : Parcelable.Creator<TextEllipsize> {
        override fun createFromParcel(`in`: Parcel): TextEllipsize {
            // Reading throws when the parcel holds null, or a name outside START, END and MIDDLE.
            return valueOf(`in`.readString()!!)
        }

        override fun newArray(size: Int): Array<TextEllipsize?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextEllipsize> = TextEllipsizeCreator()
    }
}

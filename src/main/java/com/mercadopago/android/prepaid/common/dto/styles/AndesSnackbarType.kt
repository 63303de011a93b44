/*
 * Maps the JSON keys "success", "error" and "neutral" to the UI library's snackbar types. That
 * library enum shares this one's simple name, so getType writes it with its full package. The
 * constant crosses a Parcel as its name string.
 */
package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class AndesSnackbarType : Parcelable {

    @SerializedName("success")
    SUCCESS {
        override fun getType() = com.quanerex.android.andesui.snackbar.type.AndesSnackbarType.SUCCESS
    },
    @SerializedName("error")
    ERROR {
        override fun getType() = com.quanerex.android.andesui.snackbar.type.AndesSnackbarType.ERROR
    },
    @SerializedName("neutral")
    NEUTRAL {
        override fun getType() = com.quanerex.android.andesui.snackbar.type.AndesSnackbarType.NEUTRAL
    };

    abstract fun getType(): com.quanerex.android.andesui.snackbar.type.AndesSnackbarType

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AndesSnackbarType> = AndesSnackbarTypeParcelCreator()
    }

    internal class AndesSnackbarTypeParcelCreator : Parcelable.Creator<AndesSnackbarType> {

        /**
         * Renaming a constant changes the string that writeToParcel stores but not the JSON key.
         * valueOf then fails on any stored string that no constant has as its name.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<AndesSnackbarType?> = arrayOfNulls(size)

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    override fun describeContents() = 0
}

/*
 * Turns the snackbar duration keys sent as JSON into the UI library's AndesSnackbarDuration, and
 * carries the chosen constant through a Parcel by its name. The two enums share a simple name, so
 * getTime spells out the library type's full package to tell them apart.
 */
package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class AndesSnackbarDuration : Parcelable {

    @SerializedName("short")
    SHORT {
        override fun getTime() = com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration.SHORT
    },
    @SerializedName("normal")
    NORMAL {
        override fun getTime() = com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration.NORMAL
    },
    /**
     * The JSON key "large" maps to the constant LONG. A parcel holds "LONG", not "large", because
     * writeToParcel stores name.
     */
    @SerializedName("large")
    LONG {
        override fun getTime() = com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration.LONG
    },
    @SerializedName("infinite")
    INFINITE {
        override fun getTime() = com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration.INFINITE
    };

    abstract fun getTime(): com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AndesSnackbarDuration> = AndesSnackbarDurationParcelCreator()
    }

    internal class AndesSnackbarDurationParcelCreator : Parcelable.Creator<AndesSnackbarDuration> {

        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<AndesSnackbarDuration?> = arrayOfNulls(size)

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    override fun describeContents() = 0
}

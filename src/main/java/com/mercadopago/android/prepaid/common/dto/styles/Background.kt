/*
 * Maps background style tokens from JSON to Android color resources and lets the values travel in
 * a Parcel. Gson picks a constant by its serialized string, each constant supplies its own color,
 * and parceling stores the constant name that the creator reads back with valueOf.
 */
package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.R
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class Background : Parcelable {
    @SerializedName("transparent")
    TRANSPARENT {
        override fun getColorResId() = R.color.andes_transparent
    },
    @SerializedName("andes-bg-color-primary")
    ANDES_BG_PRIMARY {
        override fun getColorResId() = R.color.andes_bg_color_primary
    },
    @SerializedName("andes-bg-color-secondary")
    ANDES_BG_SECONDARY {
        override fun getColorResId() = R.color.andes_bg_color_secondary
    },
    @SerializedName("andes-bg-color-white")
    ANDES_BG_WHITE {
        override fun getColorResId() = R.color.andes_bg_color_white
    };

    abstract fun getColorResId(): Int

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Background> = BackgroundParcelCreator()
    }

    internal class BackgroundParcelCreator : Parcelable.Creator<Background> {

        /**
         * The string must be a constant name as written by writeToParcel; a null or unknown name
         * throws.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<Background?> = arrayOfNulls(size)

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    override fun describeContents() = 0
}

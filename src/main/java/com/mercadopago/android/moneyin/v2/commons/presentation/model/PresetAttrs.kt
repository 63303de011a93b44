/*
 * Describes a preset amount option with a label, a numeric amount, an optional content description
 * and an optional Track, passed through a Parcel. Fields are written and read in the same order.
 * The Track goes through writeParcelable and is read back with this class's class loader.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.model

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.dami_ui_components.utils.Track

data class PresetAttrs(
    val label: String,
    val amount: Double,
    val contentDescription: String?,
    val track: Track?
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PresetAttrs> = object : Parcelable.Creator<PresetAttrs> {
            // label is declared non-null, so its readString result is asserted with !!; amount
            // travels as a raw double, so 150.5 comes back exactly.
            override fun createFromParcel(source: Parcel): PresetAttrs = PresetAttrs(
                source.readString()!!,
                source.readDouble(),
                source.readString(),
                source.readParcelable(PresetAttrs::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<PresetAttrs?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(label)
        writeDouble(amount)
        writeString(contentDescription)
        writeParcelable(track, flags)
    }
}

package com.mercadopago.android.px.internal.features.congrats_sdk.mappers.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Identifies an experiment variant by numeric id and name, and is parcelable. It writes the id and
 * then the name, and reads them back in that same order.
 */
data class VariantVM(val id: Int, val name: String) : Parcelable {
    override fun toString(): String {
        return "VariantVM(id=$id, name=$name)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(id)
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariantVM> = object : Parcelable.Creator<VariantVM> {
            override fun createFromParcel(source: Parcel) = VariantVM(
                source.readInt(),
                source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<VariantVM>(size)
        }
    }
}

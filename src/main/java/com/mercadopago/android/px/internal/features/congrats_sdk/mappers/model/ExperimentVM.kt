/*
 * Records which variant of a named experiment applies, and can be passed through a Parcel. The
 * variant's fields are written inline right after the name.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.mappers.model

import android.os.Parcel
import android.os.Parcelable

data class ExperimentVM(val name: String, val variant: VariantVM) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(name)
        // No presence marker is written, so createFromParcel must read the variant straight after
        // the name through VariantVM's creator.
        variant.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExperimentVM> = object : Parcelable.Creator<ExperimentVM> {
            override fun createFromParcel(source: Parcel) = ExperimentVM(
                source.readString()!!,
                VariantVM.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int) = arrayOfNulls<ExperimentVM>(size)
        }
    }
}

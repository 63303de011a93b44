/*
 * Declares the bifurcator experiment variant, which a Parcel restores by reading one int control
 * version.
 */
package com.mercadopago.android.px.internal.experiments

import android.os.Parcel
import android.os.Parcelable

class BifurcatorVariant(controlVersion: Int = 0) : Variant(controlVersion) {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BifurcatorVariant> = BifurcatorVariantCreator()
    }

    constructor(parcel: Parcel) : this(parcel.readInt())

    /**
     * Computed by defaultBifurcatorVariant on first access, then cached.
     */
    override val default: BifurcatorVariant by lazy {
        defaultBifurcatorVariant()
    }
}

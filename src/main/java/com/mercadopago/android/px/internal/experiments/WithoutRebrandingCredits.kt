/*
 * Parcelable experiment variant holding an int value, 0 unless given, whose default is a
 * zero-valued instance.
 */
package com.mercadopago.android.px.internal.experiments

import android.os.Parcel
import android.os.Parcelable

class WithoutRebrandingCredits(value: Int = 0) : Variant(value) {

    constructor(parcel: Parcel) : this(parcel.readInt())

    /**
     * Built the first time default is read, once per instance.
     */
    private val defaultValue by lazy { WithoutRebrandingCredits() }

    override val default: WithoutRebrandingCredits
        get() = defaultValue

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithoutRebrandingCredits> = CreditsCreator()
    }
}

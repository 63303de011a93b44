/*
 * Holds three secure input components, for the card number, security code and expiration date. It
 * parcels them with writeValue, which tags each value with its type so it can be rebuilt on read.
 */
package com.quanerex.android.tokenization.core.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.secureinputs.presentation.components.SecureInputCallbacks
import com.quanerex.android.secureinputs.presentation.components.SecureInputHolder
import com.quanerex.android.secureinputs.presentation.components.SecureInputMarker

data class PCIData(
    val cardNumberInput: SecureInputMarker? = null,
    val securityCodeInput: SecureInputCallbacks? = null,
    val expirationDateInput: SecureInputHolder? = null
) : Parcelable {
    /**
     * Reads the three values in write order, using this class's loader to resolve their classes. A
     * value written as null reads back as null, and each cast expects the type written to that
     * slot.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readValue(PCIData::class.java.classLoader) as SecureInputMarker?,
        parcel.readValue(PCIData::class.java.classLoader) as SecureInputCallbacks?,
        parcel.readValue(PCIData::class.java.classLoader) as SecureInputHolder?
    )

    /**
     * The write order here fixes the read order in the private constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(this.cardNumberInput)
        dest.writeValue(this.securityCodeInput)
        dest.writeValue(this.expirationDateInput)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PCIData> {
        override fun createFromParcel(parcel: Parcel): PCIData {
            return PCIData(parcel)
        }

        override fun newArray(size: Int): Array<PCIData?> {
            return arrayOfNulls(size)
        }
    }
}

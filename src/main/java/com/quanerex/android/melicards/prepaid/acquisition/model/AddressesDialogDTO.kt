/*
 * Pairs an optional address with an optional link and parcels both, each preceded by a presence
 * flag so that null survives the round trip. The creator reads flags and objects in the same order
 * they were written: address first, then btAddress.
 */
package com.quanerex.android.melicards.prepaid.acquisition.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AddressesDialogDTO(
    private val address : Address?,
    val btAddress: Link?
) : Parcelable {

    /**
     * Exposes the private address property under a separate getter name.
     */
    fun getAddressAlias(): Address? {
        return this.address
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 1 means a nested object follows; flag 0 means nothing follows, so the reader
        // consumes no further data for that field.
        if (address != null) {
            parcel.writeInt(1)
            address.writeToParcel(parcel,0)
        } else {
            parcel.writeInt(0)
        }
        if (btAddress != null) {
            parcel.writeInt(1)
            btAddress.writeToParcel(parcel,0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AddressesDialogDTO> = AddressesDialogDTOCreator()
    }

    class AddressesDialogDTOCreator : Parcelable.Creator<AddressesDialogDTO> {
        override fun createFromParcel(parcel: Parcel): AddressesDialogDTO {
            return AddressesDialogDTO(
                if (parcel.readInt() != 0) Address.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Link.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<AddressesDialogDTO?> {
            return arrayOfNulls(size)
        }
    }
}

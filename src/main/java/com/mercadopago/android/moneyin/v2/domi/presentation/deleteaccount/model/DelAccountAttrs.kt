/*
 * Holds one deletable account's display data and lets it be written to and rebuilt from an Android
 * Parcel. writeToParcel and the Parcel constructor must handle fields in the same order, and the
 * CREATOR companion hands incoming parcels to that constructor.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.model

import android.os.Parcel
import android.os.Parcelable

import com.mercadopago.android.moneyin.v2.commons.presentation.model.ModalAttrs

data class DelAccountAttrs(
    val id: String,
    val icon: String?,
    val bankName: String?,
    val accountNumber: String?,
    val contentDescription: String?,
    val isSelected: Boolean?,
    val modal: ModalAttrs?,
) : Parcelable {
    // Nullable non-string fields are preceded by an int presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) ModalAttrs.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * Strings are written directly because writeString accepts null; id goes first and is read
     * back with a non-null assertion, so a parcel written in a different order would throw there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(icon)
        parcel.writeString(bankName)
        parcel.writeString(accountNumber)
        parcel.writeString(contentDescription)
        // isSelected takes one int when null and two otherwise: null writes 0, true writes 1 then
        // 1, false writes 1 then 0.
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected) 1 else 0)
        }
        // The modal body follows its flag in ModalAttrs' own layout, which the constructor reads
        // back through ModalAttrs.CREATOR.
        if (modal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            modal.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DelAccountAttrs> {
        override fun createFromParcel(parcel: Parcel) = DelAccountAttrs(parcel)

        override fun newArray(size: Int): Array<DelAccountAttrs?> = arrayOfNulls(size)
    }
}

/*
 * Carries a generic list of contacts through an Android Parcel, and CREATOR hands reading off to
 * ContactListWrapperCreator.
 */
package com.mercadopago.android.multiplayer.contacts.network.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName

@KeepName
data class ContactListWrapper<E>(val contacts: ArrayList<E>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first and each element follows through writeValue, so any reader must
        // consume them in exactly this order.
        dest.writeInt(contacts.size)
        for (element in contacts) {
            dest.writeValue(element)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactListWrapper<*>> = ContactListWrapperCreator()
    }
}

/*
 * Wraps a list of contacts so it can travel in a Parcel. writeToParcel writes an element count
 * followed by each element, and ContactListCreator reads them back in that same order.
 */
package com.mercadopago.android.mpcontacts.core.network.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName

@KeepName
data class ContactListWrapper<E>(val contacts: ArrayList<E>) : Parcelable {

    class ContactListCreator : Creator<ContactListWrapper<*>> {
        override fun createFromParcel(parcel: Parcel): ContactListWrapper<*> {
            // The count written first tells how many values follow; a count of 0 gives an empty
            // list.
            val size = parcel.readInt()
            val values: ArrayList<Any?> = ArrayList(size)
            repeat(size) {
                values.add(parcel.readValue(ContactListWrapper::class.java.classLoader))
            }
            // The element type is not written to the parcel, so the rebuilt wrapper holds Any?
            // values.
            return ContactListWrapper(values)
        }

        override fun newArray(size: Int): Array<ContactListWrapper<*>?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<ContactListWrapper<*>> = ContactListCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(contacts.size)
        contacts.forEach { dest.writeValue(it) }
    }
}

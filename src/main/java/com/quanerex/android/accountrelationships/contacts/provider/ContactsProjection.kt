/*
 * Holds one shared projection array with the contact display name and phone number columns,
 * exposed as a static field.
 */
package com.quanerex.android.accountrelationships.contacts.provider

import android.provider.ContactsContract

class ContactsProjection {
    companion object {
        @JvmField
        val PROJECTION = arrayOf(
            ContactsContract.PhoneLookup.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )
    }
}

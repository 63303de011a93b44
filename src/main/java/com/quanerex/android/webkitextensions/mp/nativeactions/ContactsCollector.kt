/*
 * Reads phone rows from the device contacts provider, sorted by display name, and turns each row
 * into a ContactEntry. It keeps one entry per contact id and appends the result to the list the
 * caller passed in.
 */
package com.quanerex.android.webkitextensions.mp.nativeactions

import android.provider.ContactsContract
import com.quanerex.android.webkitextensions.mp.nativeactions.contacts.ContactEntry
import com.quanerex.android.webkitextensions.mp.nativeactions.contacts.ContactRetriever

internal class ContactsCollector (
    private val contacts: MutableList<ContactEntry>,
    private val contractRetriever: ContactRetriever
) {
    suspend fun collect(): Boolean {
        val allContacts = mutableListOf<ContactEntry>()
        // With null selection and arguments, every phone row is returned, so a contact with
        // several numbers yields several rows. The query result is null if the query fails.
        val cursor = contractRetriever.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            ContactRetriever.projection,
            null,
            null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        )
        cursor?.use {
            while (it.moveToNext()) {
                val id = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.CONTACT_ID))
                val name = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                val phone = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                val photoUri = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI))

                // Keeps only the first row the cursor returns for each contact id. The scan is
                // linear over the entries collected so far.
                if (allContacts.none { contact -> contact.id == id }) {
                    allContacts.add(ContactEntry(id, name, phone, photoUri))
                }
            }
        }

        // Returns true only if at least one entry was added. It returns false when the cursor was
        // null or had no rows.
        return contacts.addAll(allContacts)
    }
}

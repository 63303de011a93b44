/*
 * Collects the platform ContactsContract content URIs for contacts, email rows and phone rows, so
 * all queries use the same constants.
 */
package com.mercadopago.android.mpcontacts.core.utils

import android.net.Uri
import android.provider.ContactsContract

object ContactsUris {
    val contactsUri: Uri = ContactsContract.Contacts.CONTENT_URI
    val emailUri: Uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI
    val phoneUri: Uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
}

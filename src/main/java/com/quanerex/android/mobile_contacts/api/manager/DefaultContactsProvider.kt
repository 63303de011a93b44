/*
 * Answers contact requests with fixed data and ignores every argument. Each method calls its
 * callback synchronously with a success result before returning, so no failure is reported. A
 * single lookup yields one contact, and a list lookup yields three contacts wrapped in BdmReader.
 */
package com.quanerex.android.mobile_contacts.api.manager

import android.content.Context
import com.quanerex.android.mlwebkit.pagenativeactions.api.ContactCallback
import com.quanerex.android.mlwebkit.pagenativeactions.api.ContactsCallback
import com.quanerex.android.mobile_contacts.api.model.Contact
import com.quanerex.android.mobile_contacts.api.model.ContactsOptions

/**
 * Implementation of [ContactsManager] that always answers with fixed sample contacts.
 */
internal class DefaultContactsProvider : ContactsManager {

    override fun getContact(
        context: Context,
        identifier: String,
        options: ContactsOptions,
        onComplete: ContactCallback
    ) {
        // Any identifier, including an empty one, returns contact "1".
        onComplete.invoke(Result.success(Contact("1", "Contact")))
    }

    override fun getContacts(
        context: Context,
        key: String?,
        identifiers: ArrayList<*>?,
        options: ContactsOptions,
        onComplete: ContactsCallback
    ) {
        val contacts = listOf(
            Contact("1", "Contact 1"),
            Contact("2", "Contact 2"),
            Contact("3", "Contact 3")
        )
        // A null key or null identifiers still give all three contacts.
        onComplete.invoke(Result.success(BdmReader(contacts)))
    }
}

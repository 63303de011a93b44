/*
 * Looks up a user by contact. The validation id and phone from an ARContactData are packed into an
 * ARGetUserByContactRequest and passed to getUserByContact on the repository's remote service, and
 * that call's result is returned as is.
 */
package com.quanerex.android.accountrelationships.contactsV2.data

import android.app.Application
import com.quanerex.android.accountrelationships.contactsV2.ContactsDataSource
import com.quanerex.android.accountrelationships.contactsV2.data.model.ARContactData
import com.quanerex.android.accountrelationships.contactsV2.data.model.ARGetUserByContactRequest
import com.quanerex.android.accountrelationships.underage.minor.data.repository.UAMinorRepository

class ARGetUserByContactDataSource(private val repository: UAMinorRepository = UAMinorRepository()) : ContactsDataSource {

    override suspend fun getUserByContact(application: Application, contactData: ARContactData) = with(contactData) {
        val request = ARGetUserByContactRequest(validationId, phone)
        // The request object only carries the values; its two fields are passed as separate
        // arguments in this order.
        with(repository.remoteDataSource.api.service()) {
            getUserByContact(
                request.validationId,
                request.phone
            )
        }
    }
}

/*
 * Looks up the user behind a minor's contact. The contact's phone and validation ID are copied
 * into a request object, then passed to the minor service through the remote data source's
 * adapter, and the single response is wrapped in a list.
 */
package com.quanerex.android.accountrelationships.underage.minor.data.repository

import com.quanerex.android.accountrelationships.commons.data.provider.NavigationProvider
import com.quanerex.android.accountrelationships.contactsV2.data.model.ARContactData
import com.quanerex.android.accountrelationships.contactsV2.data.model.ARGetUserByContactRequest
import com.quanerex.android.accountrelationships.contactsV2.data.model.ARGetUserByContactResponse
import com.quanerex.android.accountrelationships.underage.minor.data.source.UAMinorRemoteDataSource

class UAMinorRepository(
    val remoteDataSource: UAMinorRemoteDataSource = UAMinorRemoteDataSource(),
    val navigationProvider: NavigationProvider = NavigationProvider(),
) {
    suspend fun getUserByContact(contact: ARContactData): List<ARGetUserByContactResponse> {
        val request = ARGetUserByContactRequest(
            phone = contact.phone,
            validationId = contact.validationId,
            navigation = null
        )

        // The result always has exactly one element, and any failure from the suspend service call
        // propagates to the caller.
        return listOf(
            remoteDataSource.adapter.minorService.getUserByContact(
                underAgeValidationId = request.validationId,
                phone = request.phone,
            )
        )
    }
}

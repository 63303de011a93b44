/*
 * Adds a responsible contact for an under-age account through the repository's remote service,
 * either by user id or by validated phone. Each method builds a request from its input and
 * contactOrigin, then completes it with the navigation obtained for the application. It sends the
 * request's validation id, inferredFrom, the four navigation fields and the body as separate
 * arguments, and returns the url of the response.
 */
package com.quanerex.android.accountrelationships.contactsV2.data

import android.app.Application
import com.quanerex.android.accountrelationships.commons.data.model.ValidatedPhone
import com.quanerex.android.accountrelationships.contacts.ContactsDataSource
import com.quanerex.android.accountrelationships.underage.minor.data.model.UAMinorAddResponsibleByUserIdRequestBuilder
import com.quanerex.android.accountrelationships.underage.minor.data.model.UAMinorAddResponsiblePhone
import com.quanerex.android.accountrelationships.underage.minor.data.model.UAMinorAddResponsibleRequestBuilder
import com.quanerex.android.accountrelationships.underage.minor.data.repository.UAMinorRepository

class UAMinorAddContactUseCase(private val uaMinorRepository: UAMinorRepository = UAMinorRepository()) : ContactsDataSource {

    /**
     * This runs inside uaMinorRepository.run, so navigationProvider and remoteDataSource here are
     * members of the repository.
     */
    override suspend fun fetchContacts(userId: Long, contactOrigin: String, application: Application) = uaMinorRepository.run {
        val requestBuilder = UAMinorAddResponsibleByUserIdRequestBuilder(userId, contactOrigin)
        val request = requestBuilder.createRequest(navigationProvider.getNavigation(application))

        with(remoteDataSource.api.service()) {
            // The argument order matches addResponsible below; the two paths differ only in the
            // request builder and the service method.
            addResponsibleByUserId(
                request.underAgeValidationId,
                request.inferredFrom,
                request.navigation.siteId,
                request.navigation.clientType,
                request.navigation.os,
                request.navigation.platform,
                request.body
            )
        }.url
    }

    override suspend fun submitContacts(validatedPhone: ValidatedPhone, contactOrigin: String, application: Application) = uaMinorRepository.run {
        // Maps the validated phone into the phone model expected by the under-age service
        val converter: (ValidatedPhone) -> UAMinorAddResponsiblePhone = { phone ->
            UAMinorAddResponsiblePhone(phone.countryCode, phone.areaCode, phone.number)
        }
        // The conversion copies countryCode, areaCode and number one to one, so the service
        // receives the same phone parts that ValidatedPhone holds.
        val convertedPhone = converter(validatedPhone)
        val requestBuilder = UAMinorAddResponsibleRequestBuilder(convertedPhone, contactOrigin)
        val request = requestBuilder.createRequest(navigationProvider.getNavigation(application))

        with(remoteDataSource.api.service()) {
            addResponsible(
                request.underAgeValidationId,
                request.inferredFrom,
                request.navigation.siteId,
                request.navigation.clientType,
                request.navigation.os,
                request.navigation.platform,
                request.body
            )
        }.url
    }
}

/*
 * Loads the accounts related to a phone contact and publishes them to the view model's details
 * LiveData. The repository call runs on the caller's coroutine context. Each outcome, success or a
 * mapped HTTP or I/O failure, is written on the UI dispatcher. Any other exception is not caught
 * and propagates to the caller.
 */
package com.quanerex.android.accountrelationships.contacts.ui.viewmodel

import com.quanerex.android.accountrelationships.commons.bsuserdetails.data.model.ARBSUserDetailsData
import com.quanerex.android.accountrelationships.commons.data.ARErrorResponse
import com.quanerex.android.accountrelationships.commons.data.ARErrorResult
import com.quanerex.android.accountrelationships.commons.data.ARUserDetailsResult
import com.quanerex.android.accountrelationships.underage.minor.data.model.UAMGetRelatedAccountsByContactRequest
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

internal suspend fun ARBSRelatedAccountsDetailsViewModel.fetchDetails(
    phoneNumber: String,
    contactId: String
) {
    try {
        // Both arguments go into a single request. Nothing is checked beforehand, so empty strings
        // are sent as they are.
        val response = repository.getRelatedAccountsByContact(
            UAMGetRelatedAccountsByContactRequest(
                phoneNumber = phoneNumber,
                contactId = contactId
            )
        )

        // The switch to dispatchers.ui() keeps detailsLiveData writes on the UI dispatcher
        // whatever context the fetch runs in.
        withContext(dispatchers.ui()) {
            detailsLiveData.value = ARUserDetailsResult(
                response.relatedAccounts.map { account ->
                    ARBSUserDetailsData(
                        name = account.preferredName,
                        email = account.email,
                        pictureUrl = account.pictureUrl,
                        userId = account.userId
                    )
                }
            )
        }
    } catch (ex: HttpException) {
        // Retrofit throws HttpException for non-2xx responses. It is mapped through
        // ARErrorResponse.map into an error result.
        withContext(dispatchers.ui()) {
            detailsLiveData.value = ARErrorResult(ARErrorResponse.map(ex))
        }
    } catch (ex: IOException) {
        // Network or connection failures reach here and are mapped the same way as HTTP errors.
        withContext(dispatchers.ui()) {
            detailsLiveData.value = ARErrorResult(ARErrorResponse.map(ex))
        }
    }
}

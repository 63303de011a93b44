/*
 * Looks up an account by phone number and name through the related-accounts repository and
 * publishes the outcome to userDetails: either the preferred name, email and picture URL, or an
 * error mapped from the failure.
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

internal suspend fun ARBSUserDetailsViewModel.fetchUserDetails(phoneNumber: String, name: String) {
    try {
        val request = UAMGetRelatedAccountsByContactRequest(phoneNumber, name)
        val response = relatedAccountsRepository.getUserByContact(request)
        // The repository call runs in the caller's context, and only the write to userDetails
        // moves onto the dispatcher from ui().
        withContext(dispatcherProvider.ui()) {
            userDetails.value = ARUserDetailsResult(
                ARBSUserDetailsData(
                    response.preferredName,
                    response.email,
                    response.pictureUrl
                )
            )
        }
    } catch (httpException: HttpException) {
        // HTTP error statuses and I/O failures each become an ARErrorResult; any other exception
        // is not caught here and propagates to the caller.
        withContext(dispatcherProvider.ui()) {
            userDetails.value = ARErrorResult(ARErrorResponse.map(httpException))
        }
    } catch (ioException: IOException) {
        withContext(dispatcherProvider.ui()) {
            userDetails.value = ARErrorResult(ARErrorResponse.map(ioException))
        }
    }
}

/*
 * Turns a contact-based or user-id-based invitation into a redirect result for the UI.
 * addByContact and addByUserId first check validationId and flow. They then resolve a use case
 * from flow on the IO dispatcher, call it for a response URL and switch to the UI dispatcher to
 * publish the result. Every outcome is posted on redirectLiveData, either as a DataResult.Success
 * holding the parsed Uri or as a DataResult.Failure holding an ARErrorResponse. validationId and
 * flow must be assigned before either add method is called, or the call fails at once with retry
 * disabled.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.u3
import com.quanerex.android.accountrelationships.commons.utils.nonEmptyOrNull
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import com.quanerex.android.accountrelationships.commons.data.ARErrorResponse
import com.quanerex.android.accountrelationships.commons.data.DataResult
import com.quanerex.android.accountrelationships.commons.data.model.ValidatedPhone
import com.quanerex.android.accountrelationships.commons.ui.SchedulerProvider2
import com.quanerex.android.accountrelationships.contactsV2.data.provider.ContactInvitationUseCaseProvider
import com.quanerex.android.authentication.scheduling.BaseSchedulerProvider
import java.io.IOException
import java.util.Objects
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@Suppress("TooGenericExceptionCaught")
class ARContactsInvitationViewModel(
    private val contactsInvitationUseCaseProvider: ContactInvitationUseCaseProvider =
        ContactInvitationUseCaseProvider(),
    private val schedulerProvider: BaseSchedulerProvider = SchedulerProvider2(),
) : ViewModel() {

    internal var validatedPhone: ValidatedPhone? = null
    /**
     * Sent with each submit or fetch request; when null or empty, both add methods report an error
     * and post a failure without making any request.
     */
    internal var validationId: String? = null
    /**
     * Key passed to resolveUseCase to pick which invitation use case handles a request; the same
     * null-or-empty check applies as for validationId.
     */
    internal var flow: String? = null
    internal var notFoundUri: String? = null

    /**
     * Backing field for redirectLiveData, written only through postValue, so it can be updated
     * from the IO coroutine as well as the main thread; only the last value posted before the main
     * thread runs is delivered.
     */
    private val _redirectLiveData = MutableLiveData<Any>()
    internal val redirectLiveData: LiveData<Any>
        get() = _redirectLiveData

    /**
     * Ends in exactly one post: a Success or Failure through handleResponse, an error built from
     * the exception for HttpException and IOException, or the retry-disabled error when the ids,
     * flow or use case are missing.
     */
    internal fun addByContact(phone: ValidatedPhone, application: Application) {
        // Both values are read once, before the coroutine starts.
        val currentValidationId = validationId
        val currentFlow = flow
        if (currentValidationId.isNullOrEmpty() || currentFlow.isNullOrEmpty()) {
            reportARError("Account Relationships: Attempted to call addByContact with null validationId or flow")
            handleError(retryEnabled = false)
        } else {
            viewModelScope.launch(schedulerProvider.io()) {
                try {
                    val useCase = contactsInvitationUseCaseProvider.resolveUseCase(currentFlow)
                    // An unresolved flow reports, posts the retry-disabled failure and ends the
                    // coroutine before any request is made.
                    if (useCase == null) {
                        reportARError("Could not resolve use case from flow in ARContactsInvitationViewModel")
                        Objects.toString(Unit)
                        handleError(retryEnabled = false)
                        return@launch
                    }
                    val response = useCase.submitContacts(phone, currentValidationId, application)
                    // Handling of the returned URL, like the error handling in both catch blocks,
                    // runs on the scheduler's UI dispatcher.
                    withContext(schedulerProvider.ui()) {
                        handleResponse(response)
                    }
                } catch (throwable: HttpException) {
                    withContext(schedulerProvider.ui()) {
                        handleError(throwable)
                    }
                } catch (throwable: IOException) {
                    withContext(schedulerProvider.ui()) {
                        handleError(throwable)
                    }
                }
            }
        }
    }

    /**
     * Same checks and error paths as addByContact, but the use case fetches contacts for the given
     * user id instead of submitting a phone.
     */
    internal fun addByUserId(responsibleUserId: Long, application: Application) {
        // Both values are read once, before the coroutine starts.
        val currentValidationId = validationId
        val currentFlow = flow
        if (currentValidationId.isNullOrEmpty() || currentFlow.isNullOrEmpty()) {
            reportARError("Account Relationships: Attempted to call addByUserId with null validationId or flow")
            handleError(retryEnabled = false)
        } else {
            viewModelScope.launch(schedulerProvider.io()) {
                try {
                    val useCase = contactsInvitationUseCaseProvider.resolveUseCase(currentFlow)
                    if (useCase == null) {
                        reportARError("Could not resolve use case from flow in ARContactsInvitationViewModel for addByUserId method")
                        Objects.toString(Unit)
                        handleError(retryEnabled = false)
                        return@launch
                    }
                    val response = useCase.fetchContacts(responsibleUserId, currentValidationId, application)
                    withContext(schedulerProvider.ui()) {
                        handleResponse(response)
                    }
                } catch (throwable: HttpException) {
                    withContext(schedulerProvider.ui()) {
                        handleError(throwable)
                    }
                } catch (throwable: IOException) {
                    withContext(schedulerProvider.ui()) {
                        handleError(throwable)
                    }
                }
            }
        }
    }

    /**
     * retryEnabled true picks defaultServiceError; false makes takeIf yield null, so the elvis
     * picks defaultServiceErrorWithRetryDisabled. The default of true is what handleResponse uses
     * for a bad URL.
     */
    internal fun handleError(retryEnabled: Boolean = true) = _redirectLiveData.postValue(
        DataResult.Failure(
            ARErrorResponse.defaultServiceError.takeIf { retryEnabled }
                ?: ARErrorResponse.defaultServiceErrorWithRetryDisabled,
        ),
    )

    /**
     * Example: a non-empty URL string is parsed with Uri.parse and posted as Success; an empty one
     * makes nonEmptyOrNull yield null, so the run block reports and posts the retry-enabled
     * failure.
     */
    internal fun handleResponse(responseUrl: String) = nonEmptyOrNull(responseUrl)?.let {
        _redirectLiveData.postValue(DataResult.Success(Uri.parse(it)))
    } ?: run {
        reportARError("Account Relationships: NULL or empty url in backend response in ARContactsInvitationViewModel")
        handleError()
    }

    /**
     * ARErrorResponse.from builds the error from the caught HttpException or IOException, and it
     * is posted as a Failure on the same LiveData as successes.
     */
    internal fun handleError(throwable: Throwable) {
        _redirectLiveData.postValue(DataResult.Failure(ARErrorResponse.from(throwable)))
    }
}

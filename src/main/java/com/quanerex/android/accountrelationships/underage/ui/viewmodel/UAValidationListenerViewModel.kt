/*
 * Requests an underage validation redirect for the two stored ids and publishes the outcome on one
 * LiveData stream. getUnderageValidationUri checks both ids, builds a navigation-based request on
 * the io scheduler and submits it through the repository. It then switches to the ui scheduler and
 * hands the response, or a caught HTTP or IO failure, to the handlers. Each handler posts to the
 * redirect stream: a parsed Uri as Success2, or an error response as Success. validationId and
 * responsibleId must be set before the request is made.
 */
package com.quanerex.android.accountrelationships.underage.ui.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.accountrelationships.commons.utils.nonEmptyOrNull
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import com.quanerex.android.accountrelationships.commons.data.ARErrorResponse
import com.quanerex.android.accountrelationships.commons.data.DataResult
import com.quanerex.android.accountrelationships.commons.data.provider.NavigationProvider
import com.quanerex.android.accountrelationships.commons.ui.SchedulerProvider
import com.quanerex.android.accountrelationships.underage.data.model.UAValidationBody
import com.quanerex.android.accountrelationships.underage.data.model.UAValidationRequest
import com.quanerex.android.accountrelationships.underage.data.model.UAValidationResponse
import com.quanerex.android.accountrelationships.underage.data.repository.UAValidationRepository
import com.quanerex.android.authentication.scheduling.BaseSchedulerProvider
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The scheduler provider supplies the io context for the network call and the ui context for the
 * handlers.
 */
internal class UAValidationListenerViewModel(private val schedulerProvider: BaseSchedulerProvider = SchedulerProvider()) : ViewModel() {

    private val repository: UAValidationRepository = UAValidationRepository()

    /**
     * Both ids are read only by getUnderageValidationUri; a null or empty value there ends in a
     * non-retryable error instead of a request.
     */
    internal var validationId: String? = null
    internal var responsibleId: String? = null

    /**
     * Written only through postValue, so observers receive values on the main thread, and if
     * several posts happen before delivery, only the latest is kept.
     */
    private val _redirectLiveData = MutableLiveData<DataResult>()
    internal val redirectLiveData: LiveData<DataResult>
        get() = _redirectLiveData

    private val navigationProvider = NavigationProvider()

    internal fun getUnderageValidationUri(application: Application) {

        // Both ids must be set and non-empty before the validation is requested
        listOf(validationId, responsibleId)
            .takeIf { ids -> ids.none { it.isNullOrEmpty() } }
            ?.filterNotNull()
            ?.let { (underAgeValidationId, responsibleValidationId) ->
                CoroutineScope(schedulerProvider.io()).launch {

                    // Only HttpException and IOException are caught here; any other exception
                    // escapes the launched coroutine without posting anything.
                    try {
                        // The same navigation object is used both inside the body and as a
                        // separate request argument.
                        val navigation = navigationProvider.createNavigation(application)

                        val request = UAValidationRequest(
                            underAgeValidationId,
                            responsibleValidationId,
                            UAValidationBody(navigation),
                            navigation
                        )

                        val result = repository.submitValidation(request)
                        withContext(schedulerProvider.ui()) {
                            handleUriResponse(result)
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
            } ?: run {
                // For example, validationId "a" with responsibleId "" makes takeIf return null, so
                // this branch reports the problem and posts the retry-disabled error.
                reportARError("Account Relationships: Attempted to call getUnderageValidationUri with null underAgeValidationId or responsibleValidationId")
                handleError(false)
            }
    }

    internal fun handleError(retryEnabled: Boolean = true) {
        // true keeps defaultServiceError; false makes takeIf return null, so the elvis falls
        // through to the retry-disabled variant.
        val response = ARErrorResponse.defaultServiceError.takeIf { retryEnabled }
            ?: ARErrorResponse.defaultServiceErrorWithRetryDisabled
        _redirectLiveData.postValue(DataResult.Success(response))
    }

    internal fun handleUriResponse(response: UAValidationResponse) {

        val nonNullOrEmptyUrl = nonEmptyOrNull(response.url)

        // A null from nonEmptyOrNull is treated as a missing url: it is reported and a retryable
        // error is posted.
        when (nonNullOrEmptyUrl) {
            null -> {
                //error handling
                reportARError("Account Relationships: NULL or empty url in backend response in UAValidation")
                handleError()
            }
            else -> {
                _redirectLiveData.postValue(DataResult.Success2(Uri.parse(nonNullOrEmptyUrl)))
            }
        }

    }

    internal fun handleError(throwable: Throwable) {
        // The error response is derived from the throwable, and the throwable itself travels with
        // the result.
        val response = ARErrorResponse.fromThrowable(throwable)
        _redirectLiveData.postValue(DataResult.Success(response, throwable))
    }

}

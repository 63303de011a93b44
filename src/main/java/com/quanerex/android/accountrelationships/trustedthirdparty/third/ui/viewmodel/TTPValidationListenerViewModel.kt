/*
 * Requests a redirect URI for a trusted-third-party validation and publishes the outcome as a
 * DataResult on redirectLiveData. The caller sets validationId and thirdPartyValidationId, then
 * calls getTrustedThirdPartyUri. If both ids are non-empty, a coroutine builds a navigation value
 * and a TTPValidationRequest on the io dispatcher, then fetches from the repository. It switches
 * to the ui dispatcher to post either a parsed Uri or a Failure. If either id is missing, no
 * request is made and a retry-disabled failure is posted.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.third.ui.viewmodel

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
import com.quanerex.android.accountrelationships.trustedthirdparty.third.data.model.TTPValidationBody
import com.quanerex.android.accountrelationships.trustedthirdparty.third.data.model.TTPValidationRequest
import com.quanerex.android.accountrelationships.trustedthirdparty.third.data.model.TTPValidationResponse
import com.quanerex.android.accountrelationships.trustedthirdparty.third.data.repository.TTPValidationRepository
import com.quanerex.android.authentication.scheduling.BaseSchedulerProvider

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * Both providers default to new instances, so callers may pass in their own scheduler and
 * navigation sources.
 */
internal class TTPValidationListenerViewModel(private val schedulerProvider: BaseSchedulerProvider = SchedulerProvider(), private val navigationProvider: NavigationProvider = NavigationProvider()) : ViewModel() {

    private val repository = TTPValidationRepository()
    private val _redirectLiveData = MutableLiveData<DataResult>()
    internal val redirectLiveData: LiveData<DataResult>
        get() = _redirectLiveData

    /**
     * Both ids must be set before getTrustedThirdPartyUri is called; a null or empty value makes
     * that call fail without any request.
     */
    internal var validationId: String? = null
    internal var thirdPartyValidationId: String? = null

    internal fun getTrustedThirdPartyUri(application: Application) {

        // This stays null when the id check fails, and the block after the launch uses that to
        // tell that no request was started.
        var requestJob: Job? = null

        // Both ids are read once and handed to the request as they are now
        val currentValidationId = validationId
        val trustedThirdPartyId = thirdPartyValidationId

        if (!currentValidationId.isNullOrEmpty() && !trustedThirdPartyId.isNullOrEmpty()) {
            // Navigation building and the fetch run on the scheduler's io dispatcher, off the ui
            // thread.
            requestJob = CoroutineScope(schedulerProvider.io()).launch {
                try {

                    val navigation = navigationProvider.buildNavigation(application)
                    // The same navigation value goes both inside the body and as a separate
                    // request argument.
                    val validationRequest = TTPValidationRequest(
                        currentValidationId,
                        trustedThirdPartyId,
                        TTPValidationBody(navigation),
                        navigation,
                    )

                    val uriResponse = repository.fetchRedirect(validationRequest)

                    // Results are handled on the ui dispatcher, and error paths do the same.
                    withContext(schedulerProvider.ui()) {
                        handleUriResponse(uriResponse)
                    }
                } catch (exHttp: HttpException) {
                    // Only HttpException and IOException are turned into failures here, and both
                    // go through the Throwable overload of handleError.
                    withContext(schedulerProvider.ui()) {
                        handleError(exHttp)
                    }
                } catch (exIO: IOException) {
                    withContext(schedulerProvider.ui()) {
                        handleError(exIO)
                    }
                }
            }
        }

        // This runs right after launch returns, so requestJob is non-null whenever a request was
        // started, whatever that request's outcome.
        if (requestJob == null) {
            reportARError("Account Relationships: Attempted to call getTrustedThirdPartyUri with null validationId or ttpValidationId")
            // Passing false selects the failure with retry disabled.
            handleError(false)
        }
    }

    /**
     * With no argument, retry stays enabled, as in the empty-url case.
     */
    internal fun handleError(retryEnabled: Boolean = true) {
        // postValue can be called from any thread; if several values are posted before the main
        // thread handles them, observers see only the last.
        _redirectLiveData.postValue(
            DataResult.Failure(
                if (retryEnabled) {
                    ARErrorResponse.defaultServiceError
                } else {
                    ARErrorResponse.defaultServiceErrorWithRetryDisabled
                },
            ),
        )
    }

    internal fun handleUriResponse(response: TTPValidationResponse) {
        // A null from nonEmptyOrNull leads to a reported error and a retry-enabled failure instead
        // of a Success.
        val url = nonEmptyOrNull(response.url)
        if (url != null) {
            _redirectLiveData.postValue(DataResult.Success(Uri.parse(url)))
        } else {
            reportARError("Account Relationships: NULL or empty url in backend response in TTPValidation")
            handleError()
        }
    }

    /**
     * The original throwable is kept in the Failure next to the error response built from it.
     */
    internal fun handleError(throwable: Throwable) {
        _redirectLiveData.postValue(
            DataResult.Failure(
                ARErrorResponse.fromThrowable(throwable),
                throwable,
            ),
        )
    }
}

/*
 * Asks the backend for the link the registration flow should redirect to and publishes the result
 * through one LiveData that a screen observes. registrationValve builds a request context and a
 * navigation from a resolved contextual on the calling thread. A coroutine on the IO dispatcher
 * then gets an attestation token and posts the body. On success the returned uri, with the
 * invoking link's query parameters added, becomes a deeplink result. Any throwable from the
 * request or uri handling becomes an error result on the same LiveData instead.
 */
package com.quanerex.android.hub.ui.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.hub.commons.Contextual
import com.quanerex.android.hub.data.HubResult
import com.quanerex.android.hub.data.model.ContextualParameters
import com.quanerex.android.hub.data.model.ErrorResponse
import com.quanerex.android.hub.data.model.RegistrationValveBody
import com.quanerex.android.hub.data.provider.AttestationProvider
import com.quanerex.android.hub.data.provider.NavigationProvider
import com.quanerex.android.hub.data.provider.RequestContextProvider
import com.quanerex.android.hub.data.repository.RegistrationRepository2
import com.quanerex.android.hub.data.source.RegistrationRemoteSource
import com.quanerex.android.hub.networking.RegistrationNetwork
import com.quanerex.android.hub.scheduling.Scheduler
import com.quanerex.android.hub.scheduling.SchedulerImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every collaborator has a default, so the class can be built with no arguments, and passing
 * instances replaces them.
 */
class RegistrationValveViewModel(
    private val repository: RegistrationRepository2 = RegistrationRepository2(
        RegistrationRemoteSource(RegistrationNetwork()),
    ),
    private val schedulerProvider: Scheduler = SchedulerImpl(),
    private val navigationProvider: NavigationProvider = NavigationProvider(),
    private val requestContextProvider: RequestContextProvider = RequestContextProvider(),
    private val attestationProvider: AttestationProvider = AttestationProvider()
) : ViewModel() {

    companion object {
        /**
         * Given to the attestation provider as the path the token is requested for.
         */
        const val ATTESTATION_VALVE = "/registration/valve"
        private const val DEFAULT_CONTEXTUAL = "normal"
    }

    /**
     * Carries both deeplink and error results, set only through postValue, so observers see
     * whichever outcome arrives.
     */
    private val _redirectLiveData = MutableLiveData<HubResult>()

    fun registrationValve(
        contextual: String?,
        application: Application,
        uriInvoke: Uri?,
        contextualParameters: ContextualParameters
    ) {
        val requestContext = requestContextProvider.getRequestContext(application)

        // Precedence is the explicit argument, then the link's request_path, then "normal": with a
        // null argument and a null link the result is "normal".
        val contextualFinal = contextual ?: extractContextualFromRequestPath(uriInvoke) ?: DEFAULT_CONTEXTUAL

        val navigation = navigationProvider.getNavigation(null, contextualFinal, contextualParameters, application)

        viewModelScope.launch(Dispatchers.IO) {
            val attestationToken = attestationProvider.getAttestationToken(application, ATTESTATION_VALVE)

            try {
                val body = RegistrationValveBody(navigation, requestContext)
                // A service is created for every call through the repository's remote source.
                val response = repository.remoteSource.network.createService()
                    .registrationValve(attestationToken, body)
                withContext(Dispatchers.Main) {
                    // Carries the query parameters of the invoking link over to the redirect link
                    val uri = Uri.parse(response.first?.uri)
                        .buildUpon()
                        .apply {
                            uriInvoke?.queryParameterNames?.forEach {
                                // queryParameterNames is a set and getQueryParameter returns the
                                // first value, so for an invoking link with ?a=1&a=2 only a=1 is
                                // appended, after any parameters the response uri already has.
                                appendQueryParameter(it, uriInvoke.getQueryParameter(it))
                            }
                        }
                        .build()
                    postLinkToActivity(uri)
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    handleError(e)
                }
            }
        }
    }

    private fun postLinkToActivity(uri: Uri) {
        _redirectLiveData.postValue(HubResult.HubResultDeeplink(uri))
    }

    /**
     * Returns null when there is no link, no "request_path", or the null-or-empty check yields null for it. Any
     * decoded path returns a contextual, "normal" when no rule matches.
     */
    internal fun extractContextualFromRequestPath(deeplink: Uri?): String? {
        // getQueryParameter returns the value already decoded, so the patterns match the plain
        // path.
        deeplink?.getQueryParameter("request_path")?.let { encodedPath ->
            encodedPath?.ifEmpty { null }?.let { decodedPath ->
                // First matching route wins; unmatched paths fall back to NORMAL
                var contextualMatch = Contextual.NORMAL
                // Routes are tried in list order, so an earlier rule shadows a later one matching
                // the same path.
                for (rule in RouteMatcher().routes) {
                    if (rule.pattern.matcher(decodedPath).matches()) {
                        contextualMatch = rule.strategy
                        break
                    }
                }
                // The enum name is lowercased, so NORMAL gives "normal", the same value as
                // DEFAULT_CONTEXTUAL.
                return contextualMatch.name
                    .lowercase()
            }
        }

        return null
    }

    internal fun getRedirectLiveData(): LiveData<HubResult> = _redirectLiveData

    internal fun handleError(throwable: Throwable) {
        // The throwable is mapped to an ErrorResponse, which the observer receives as an
        // ErrorRedirect.
        val errorResponse = ErrorResponse.fromThrowable(throwable)
        _redirectLiveData.postValue(HubResult.ErrorRedirect(errorResponse))
    }
}

package com.quanerex.android.personvalidation.orchestrator.presentation

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.quanerex.android.personvalidation.orchestrator.domain.exceptions.PVNullQueryParamsOnCreateOrchestratorException
import com.quanerex.android.personvalidation.orchestrator.domain.exceptions.PVNullUriOnCreateOrchestratorException

/**
 * Handles validation of incoming query URIs and construction of person_validation deep links.
 */
internal class PVOrchestratorViewModel(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Validates the query parameters and builds the URI for starting person validation.
     */
    internal fun buildDocumentationStartUri(uri: Uri?): Uri {
        // A null URI and a URI with no query parameters fail with separate exceptions, and nothing
        // is built in either case.
        if (uri == null) {
            throw PVNullUriOnCreateOrchestratorException()
        }

        val queryParams = uri.queryParameterNames

        if (queryParams.isEmpty()) {
            throw PVNullQueryParamsOnCreateOrchestratorException()
        }

        // A repeated name appears once in queryParameterNames. Only its first decoded value is
        // copied and then re-encoded, so ?a=1&a=2&b=x%20y becomes start?a=1&b=x%20y.
        val builder = Uri.parse(START_DEEPLINK).buildUpon()
        queryParams.forEach { name ->
            uri.getQueryParameter(name)?.let { value ->
                builder.appendQueryParameter(name, value)
            }
        }

        return builder.build()
    }

    /**
     * Indicates if the activity should be finished when it resumes.
     */
    internal var shouldFinishOnResume: Boolean
        get() = savedStateHandle.get<Boolean>(SHOULD_FINISH_ON_RESUME_KEY) ?: false
        set(value) { savedStateHandle.set(SHOULD_FINISH_ON_RESUME_KEY, value) }

    companion object {
        /**
         * Stored in SavedStateHandle so it survives recreation. A key that was never set reads as
         * false.
         */
        private const val SHOULD_FINISH_ON_RESUME_KEY = "should_finish_on_resume"
        private const val START_DEEPLINK = "mercadopago://person_validation/start"
    }
}

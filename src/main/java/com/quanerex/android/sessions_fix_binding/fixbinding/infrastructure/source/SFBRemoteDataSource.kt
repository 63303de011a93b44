/*
 * Asks the fix-binding service to fix the binding for a session and user, then maps its three-way
 * RestClientResult into a Kotlin Result. HTTP errors and thrown exceptions become different
 * failure types.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.source

import com.quanerex.android.restclient.model.RestClientResult
import com.quanerex.android.security.native_reauth.orchestrator.presentation.DependencyProvider
import com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.source.SFBServiceError
import com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.source.SFBServiceExceptionError
import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.service.SFBFixBindingService

internal class SFBRemoteDataSource {

    /**
     * The lookup is lazy, so the service is fetched from DependencyProvider on the first
     * fixBinding call rather than at construction, and later calls reuse it.
     */
    private val service = lazy { DependencyProvider.getService<SFBFixBindingService>() }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    suspend fun fixBinding(sessionId: String, userId: String) = service.value.fixSession(sessionId, userId).let {
        // An Error keeps the status code and message in SFBServiceError, while an Exception wraps
        // the thrown cause in SFBServiceExceptionError.
        when (it) {
            is RestClientResult.Success -> Result.success(it.data)
            is RestClientResult.Error -> Result.failure(
                SFBServiceError(
                    errorStatusCode = it.code,
                    errorMessage = it.message
                )
            )

            is RestClientResult.Exception -> Result.failure(SFBServiceExceptionError(it.exception))
        }
    }
}

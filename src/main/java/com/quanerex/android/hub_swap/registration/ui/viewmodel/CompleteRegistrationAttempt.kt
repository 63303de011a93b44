/*
 * Finishes a registration attempt. It resolves the complete endpoint URL and posts the
 * registration id and request context to the API. Then, on the main thread, it either navigates to
 * the response's last link or shows the error.
 */
package com.quanerex.android.hub_swap.registration.ui.viewmodel

import android.app.Application
import com.quanerex.android.hub_swap.common.data.model.MURequestContext
import com.quanerex.android.hub_swap.registration.data.model.RMUCompletionBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RMUOrchestratorViewModel.completeRegistrationAttempt(
    application: Application,
    registrationId: String,
    requestContext: MURequestContext,
) {
    val endpointURl =
        endpointUrlProvider.getEndpointUrl(application, "/meliuser/registration/complete")

    // Any exception from the call or from navigation is caught here and passed to showError on the
    // main thread, so nothing reaches the caller.
    runCatching {
        val completionResponse = registrationRepository.dataSource.apiProvider.getApi().completeRegistration(
            registrationId,
            endpointURl,
            RMUCompletionBody(requestContext = requestContext),
        )

        withContext(Dispatchers.Main) {
            navigateTo(completionResponse.links.last, forceOpen = true)
        }
    }.onFailure { error ->
        withContext(Dispatchers.Main) {
            showError(error)
        }
    }
}

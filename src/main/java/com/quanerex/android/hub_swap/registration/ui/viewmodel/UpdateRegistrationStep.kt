/*
 * Reports one completed registration step. It sends the transaction code and extra parameters for
 * the given registration and step ids to the update-step endpoint. Then, on the main thread, it
 * navigates to the response's next link, or shows the error if the call or navigation throws.
 */
package com.quanerex.android.hub_swap.registration.ui.viewmodel

import android.app.Application
import com.quanerex.android.hub_swap.common.data.model.MURequestContext
import com.quanerex.android.hub_swap.registration.data.model.RMUUpdateStepBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RMUOrchestratorViewModel.updateRegistrationStep(
    application: Application,
    registrationId: String,
    stepId: String,
    transactionCode: String,
    extraParams: Map<String, String>,
    requestContext: MURequestContext,
) {
    val endpointURl =
        endpointUrlProvider.getEndpointUrl(application, "/meliuser/registration/update_step")

    runCatching {
        val updateResponse = registrationRepository.dataSource.apiProvider.getApi()
            .updateStep(registrationId, stepId, endpointURl, RMUUpdateStepBody(transactionCode, extraParams, requestContext))

        withContext(Dispatchers.Main) {
            // forceOpen is false here, while the complete and resume paths pass true.
            navigateTo(updateResponse.links.next, forceOpen = false)
        }
    }.onFailure { error ->
        withContext(Dispatchers.Main) {
            showError(error)
        }
    }
}

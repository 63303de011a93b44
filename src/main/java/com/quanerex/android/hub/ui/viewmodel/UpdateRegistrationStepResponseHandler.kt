/*
 * Holds a step-update response and, when invoked from a coroutine, passes it unchanged to the
 * model's handleUpdateResponse.
 */
package com.quanerex.android.hub.ui.viewmodel

import com.quanerex.android.hub.data.model.RegistrationUpdateStepResponse

class UpdateRegistrationStepResponseHandler(
    private val model: HubOrchestratorViewModel,
    private val response: RegistrationUpdateStepResponse
) {
    suspend operator fun invoke() {
        model.handleUpdateResponse(response)
    }
}

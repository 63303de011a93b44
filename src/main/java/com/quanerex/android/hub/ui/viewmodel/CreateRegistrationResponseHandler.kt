/*
 * Holds a creation response and, when invoked, passes it unchanged to the model's
 * handleCreationResponse.
 */
package com.quanerex.android.hub.ui.viewmodel

import com.quanerex.android.hub.data.model.RegistrationCreationResponse

class CreateRegistrationResponseHandler(
    private val model: HubOrchestratorViewModel,
    private val response: RegistrationCreationResponse
) {
    suspend operator fun invoke() {
        model.handleCreationResponse(response)
    }
}

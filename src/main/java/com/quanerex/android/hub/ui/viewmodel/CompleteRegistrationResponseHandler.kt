/*
 * Holds a completion response and, when invoked from a coroutine, passes it unchanged to the
 * model's handleCompletionResponse.
 */
package com.quanerex.android.hub.ui.viewmodel

import com.quanerex.android.hub.data.model.RegistrationCompletionResponse

class CompleteRegistrationResponseHandler(
    private val model: HubOrchestratorViewModel,
    private val response: RegistrationCompletionResponse
) {
    suspend operator fun invoke() {
        model.handleCompletionResponse(response)
    }
}

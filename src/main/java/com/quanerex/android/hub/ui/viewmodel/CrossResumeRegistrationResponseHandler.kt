/*
 * Holds a cross-resume response and, when invoked from a coroutine, passes it unchanged to the
 * model's handleCrossResumeResponse.
 */
package com.quanerex.android.hub.ui.viewmodel

import com.quanerex.android.hub.data.model.RegistrationCrossResumeResponse

class CrossResumeRegistrationResponseHandler(
    private val model: HubOrchestratorViewModel,
    private val response: RegistrationCrossResumeResponse
) {
    suspend operator fun invoke() {
        model.handleCrossResumeResponse(response)
    }
}

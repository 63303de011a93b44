/*
 * Holds a resume response and, when invoked, passes it unchanged to the model's
 * handleResumeResponse.
 */
package com.quanerex.android.hub.ui.viewmodel

import com.quanerex.android.hub.data.model.RegistrationResumeResponse

class ResumeRegistrationResponseHandler(
    private val model: HubOrchestratorViewModel,
    private val response: RegistrationResumeResponse
) {
    suspend operator fun invoke() {
        model.handleResumeResponse(response)
    }
}

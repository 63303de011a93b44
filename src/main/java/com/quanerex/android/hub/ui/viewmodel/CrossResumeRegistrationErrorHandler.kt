/*
 * Holds a cross-resume failure until invoked, then passes it to the model's handleError.
 */
package com.quanerex.android.hub.ui.viewmodel

class CrossResumeRegistrationErrorHandler(
    private val model: HubOrchestratorViewModel,
    private val throwable: Throwable
) {
    suspend operator fun invoke() {
        model.handleError(throwable)
    }
}

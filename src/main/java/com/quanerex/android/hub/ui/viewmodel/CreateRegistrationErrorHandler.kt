/*
 * Picks one of two model error handlers for a failed create call.
 */
package com.quanerex.android.hub.ui.viewmodel

import retrofit2.HttpException

class CreateRegistrationErrorHandler(
    private val throwable: Throwable,
    private val model: HubOrchestratorViewModel
) {
    suspend operator fun invoke() {
        (throwable as? HttpException)?.takeIf { it.code() == 403 }?.let {
            model.handleCreateRegistrationAttemptError(it)
        } ?: model.handleError(throwable)
    }
}

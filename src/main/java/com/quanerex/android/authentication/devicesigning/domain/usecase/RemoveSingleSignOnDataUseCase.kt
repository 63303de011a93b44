package com.quanerex.android.authentication.devicesigning.domain.usecase

import com.quanerex.android.authentication.devicesigning.domain.repository.SingleSignOnDataRepository

/**
 * Use case to remove the single sign-on data
 */
internal class RemoveSingleSignOnDataUseCase(
    private val repository: SingleSignOnDataRepository = SingleSignOnDataRepository()
) {

    /**
     * Remove data from repository
     */
    internal suspend fun invoke() {
        // Suspends until removal ends. The caller picks the dispatcher, since no scope is launched
        // here.
        repository.remove()
    }
}

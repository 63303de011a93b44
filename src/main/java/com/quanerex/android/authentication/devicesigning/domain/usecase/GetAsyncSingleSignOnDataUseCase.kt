/*
 * Suspends while it reads the stored single sign-on data from SingleSignOnDataRepository, and
 * returns it, or null when the repository has none.
 */
package com.quanerex.android.authentication.devicesigning.domain.usecase

import com.quanerex.android.authentication.devicesigning.domain.model.SingleSignOnData
import com.quanerex.android.authentication.devicesigning.domain.repository.SingleSignOnDataRepository

internal class GetAsyncSingleSignOnDataUseCase(
    private val repository: SingleSignOnDataRepository = SingleSignOnDataRepository()
) {
    suspend operator fun invoke(): SingleSignOnData? = repository.get()
}

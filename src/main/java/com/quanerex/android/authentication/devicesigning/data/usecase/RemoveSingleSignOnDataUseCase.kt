/*
 * Deletes the stored single sign-on data by delegating to the repository, which is a new instance
 * unless one is passed in.
 */
package com.quanerex.android.authentication.devicesigning.data.usecase

import com.quanerex.android.authentication.devicesigning.data.repository.SingleSignOnDataRepository

internal class RemoveSingleSignOnDataUseCase(
    private val repository: SingleSignOnDataRepository = SingleSignOnDataRepository()
) {
    internal operator fun invoke() {
        repository.remove()
    }
}

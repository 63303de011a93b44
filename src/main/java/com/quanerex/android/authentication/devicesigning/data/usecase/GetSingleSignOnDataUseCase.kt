/*
 * Reads the stored single sign-on data through the repository, which is a new instance unless one
 * is passed in. invoke returns the repository's nullable result unchanged.
 */
package com.quanerex.android.authentication.devicesigning.data.usecase

import com.quanerex.android.authentication.devicesigning.data.model.SingleSignOnData
import com.quanerex.android.authentication.devicesigning.data.repository.SingleSignOnDataRepository

internal class GetSingleSignOnDataUseCase(
    private val repository: SingleSignOnDataRepository = SingleSignOnDataRepository()
) {
    operator fun invoke(): SingleSignOnData? = repository.get()
}

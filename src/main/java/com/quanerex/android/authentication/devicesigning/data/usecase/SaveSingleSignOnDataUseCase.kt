/*
 * Stores a single sign-on string through the repository after wrapping it in SingleSignOnData.
 */
package com.quanerex.android.authentication.devicesigning.data.usecase

import com.quanerex.android.authentication.devicesigning.data.model.SingleSignOnData
import com.quanerex.android.authentication.devicesigning.data.repository.SingleSignOnDataRepository

internal class SaveSingleSignOnDataUseCase(
    private val repository: SingleSignOnDataRepository = SingleSignOnDataRepository()
) {
    operator fun invoke(value: String?) {
        // Null and empty values are dropped without error, so the repository's save is not called
        // and existing data is left as it is.
        value
            ?.takeIf { it.isNotEmpty() }
            ?.let { SingleSignOnData(it) }
            ?.let { repository.save(it) }
    }
}

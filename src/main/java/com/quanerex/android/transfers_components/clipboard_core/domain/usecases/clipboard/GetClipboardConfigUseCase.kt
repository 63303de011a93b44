/*
 * Reads the clipboard configuration for a resource name by taking the first value from the
 * repository's result flow and unwrapping it to a nullable config.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard

import com.quanerex.android.transfers_components.clipboard_core.domain.models.ClipboardConfig
import com.quanerex.android.transfers_components.clipboard_core.domain.repository.ClipboardReadRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class GetClipboardConfigUseCase(private val clipboardOdrRepository: ClipboardReadRepository) {

    suspend operator fun invoke(resourceName: String): ClipboardConfig? {
        val flow: Flow<Result<ClipboardConfig?>> =
            clipboardOdrRepository.getClipboardODRConfig(resourceName)
        val config = flow.firstOrNull()
        // An empty flow, a failed Result or a null config all come back as null, so callers cannot
        // tell these cases apart.
        return config?.getOrNull()
    }
}

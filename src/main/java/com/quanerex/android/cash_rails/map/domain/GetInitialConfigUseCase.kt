/*
 * Loads initial configuration for a key from the search repository on the injected dispatcher.
 */
package com.quanerex.android.cash_rails.map.domain

import com.quanerex.android.cash_rails.map.domain.repository.SearchRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class GetInitialConfigUseCase(
    private val repository: SearchRepository,
    private val defaultCoroutineDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(key: String, items: List<*>) = withContext(defaultCoroutineDispatcher) {
        // A non-empty items list selects getInitialsConfig; an empty one, such as emptyList(),
        // falls back to getInitialConfig(key).
        if (items.any()) {
            repository.getInitialsConfig(key, items)
        } else {
            repository.getInitialConfig(key)
        }
    }
}

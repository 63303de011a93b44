package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.usecase

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.ShortcutsCache
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.repository.ShortcutRepository
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.Result2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * Handles fetching shortcuts for unlogged users from the repository
 */
class GetUnloggedShortcutUseCaseImpl(
    private val repository: ShortcutRepository,
    private val cache: ShortcutsCache,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ShortcutUseCase {

    /**
     * Each group the repository emits becomes one Success. Any failure, from the repository or the
     * mapping, becomes a Result2.Failure (see getUnloggedShortcuts).
     */
    override fun invoke(params: Unit): Flow<Result2> = flow<Result2> {
        getUnloggedShortcuts(repository, cache)
    }.onCompletion { cause -> onUnloggedShortcutsCompletion(cause) }
        .flowOn(dispatcher)

}

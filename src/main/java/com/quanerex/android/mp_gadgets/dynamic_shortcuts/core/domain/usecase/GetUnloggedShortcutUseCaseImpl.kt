/*
 * Wraps each shortcut group that the repository emits for unlogged users in a success result, and
 * turns any thrown exception into a single error result that ends the flow.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.usecase

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.ShortcutsCache
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.repository.ShortcutRepository
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.Result2
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutGroup
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Handles fetching shortcuts for unlogged users from the repository
 */
class GetUnloggedShortcutUseCaseImpl(
    private val repository: ShortcutRepository,
    private val cache: ShortcutsCache,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : UseCase<Unit, Result2<ShortcutGroup>> {

    /**
     * The catch comes after flowOn, so it also catches failures raised on the dispatcher and emits
     * the error on the collector's context.
     */
    override fun invoke(params: Unit): Flow<Result2<ShortcutGroup>> = flow<Result2<ShortcutGroup>> {
        // Errors from this flow are not mapped here; they reach the outer catch.
        repository.getUnloggedShortcuts()
            .map { group ->
                Result2.Success(group)
            }.collect {
                emit(it)
            }
    }.flowOn(dispatcher)
        .catch { e ->
            emit(Result2.Error(e))
        }

}

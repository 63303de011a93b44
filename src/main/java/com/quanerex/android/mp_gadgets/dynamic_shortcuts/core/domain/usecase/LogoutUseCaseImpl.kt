package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.usecase

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.ShortcutsCache
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.Result2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Logout use case that clears the cached shortcuts
 */
class LogoutUseCaseImpl(
    private val cache: ShortcutsCache,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : UseCase<Unit, Result2<Unit>> {

    /**
     * Executes logout to clear the user shortcuts cache.
     */
    override fun invoke(params: Unit): Flow<Result2<Unit>> = flow<Result2<Unit>> {
        // Clear user shortcuts cache
        cache.clearCache()
        // Success is emitted only if clearCache returns. If it throws, the catch below emits
        // Result2.Error, so the collector gets exactly one of the two.
        emit(Result2.Success(Unit))
    }.flowOn(dispatcher)
        .catch { e ->
            emit(Result2.Error(e))
        }
}

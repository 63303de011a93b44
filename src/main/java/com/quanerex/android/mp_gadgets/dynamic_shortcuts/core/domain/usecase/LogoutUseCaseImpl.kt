package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.usecase

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.ShortcutsCache
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.Result2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

/**
 * Logout use case that clears the cached shortcuts
 */
class LogoutUseCaseImpl(
    private val cache: ShortcutsCache,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ShortcutUseCase {

    /**
     * Executes logout to clear the user shortcuts cache.
     */
    override fun invoke(params: Unit): Flow<Result2> = flow<Unit> {
        // Clear user shortcuts cache
        logout(cache)
    }.onCompletion { cause -> onLogoutCompletion(cause) }
        .flowOn(dispatcher)
        // Success is emitted only if clearing returns. If it throws, the catch below emits
        // Result2.Failure, so the collector gets exactly one of the two.
        .map<Unit, Result2> { Result2.Success(it) }
        .catch { e -> emit(Result2.Failure(e)) }
}

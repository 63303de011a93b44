/*
 * Decides whether shortcut data must be loaded again from the repository or whether the cache can
 * still be used, and reports the outcome as a flow of Result2 values. invoke checks the cache's
 * first-login flag first and its expiry second. Either positive case hands off to
 * fetchAndCacheShortcuts, which stores each ShortcutGroup in the cache and then emits Success. A
 * LoadCounter is acquired each time collection starts.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.usecase

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.ShortcutsCache
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.repository.ShortcutRepository
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.Result2
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutGroup
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.LoadCounter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

class GetShortcutDataUseCaseImpl(
    private val repository : ShortcutRepository,
    private val cache : ShortcutsCache
) : ShortcutUseCase {

    // Fetches fresh shortcuts on first login or when the cache has expired; otherwise reports the cached state.
    override fun invoke(input : Unit) : Flow<Result2> = flow {
        LoadCounter.acquire("GetShortcutDataUseCaseImpl", "invoke")
        try {
            if (handleFirstLogin()) {
                // Each repository result is forwarded as it arrives, so a repository flow that
                // emits several groups yields several Success values.
                fetchAndCacheShortcuts().collect {result ->
                    emit(result)
                }
            } else {
                if (cache.isExpired()) {
                    fetchAndCacheShortcuts().collect {result ->
                        emit(result)
                    }
                } else {
                    // No repository call is made here, and collectors get a single InCacheSuccess
                    // that carries no shortcut data.
                    emit(Result2.InCacheSuccess)
                }
            }
        } catch (e : Exception) {
            LoadCounter.release("GetShortcutDataUseCaseImpl", "invoke")
            emit(Result2.Failure(e))
        }
    }.onCompletion { e ->
        if (e == null) {
            LoadCounter.releaseWithError("GetShortcutDataUseCaseImpl", "invoke")
        }
    }

    private suspend fun handleFirstLogin() : Boolean = cache.isFirstLogin()

    /**
     * Errors from the repository or from cache.save are turned into Failure by the catch operator,
     * so they never reach the try/catch in invoke.
     */
    private suspend fun fetchAndCacheShortcuts() : Flow<Result2> =
        repository.getShortcuts()
            .map<ShortcutGroup, Result2> { shortcuts ->
                cache.save(shortcuts)
                // The group is saved before Success is emitted, so the cache already holds it when
                // collectors receive it.
                Result2.Success(shortcuts)
            }
            .catch { e ->
                emit(Result2.Failure(e))
            }
}

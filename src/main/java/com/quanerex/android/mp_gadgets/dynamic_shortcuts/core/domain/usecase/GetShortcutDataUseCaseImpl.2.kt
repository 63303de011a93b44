package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.usecase

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.ShortcutsCache
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.repository.ShortcutRepository
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.Result2
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutGroup
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Handles fetching shortcuts from the repository and caching their expiry time
 */
class GetShortcutDataUseCaseImpl(
    private val repository: ShortcutRepository,
    private val cache: ShortcutsCache,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : UseCase<Unit, Result2<ShortcutGroup>> {

    /**
     * The catch sits after flowOn, so failures from the first-login check and the fetch, which run
     * on the dispatcher, reach the collector as a Result2.Error instead of an exception. Failures
     * inside the collector are not caught here.
     */
    override fun invoke(params: Unit): Flow<Result2<ShortcutGroup>> = flow {
        // Clears the cache on the first login before fetching
        handleFirstLogin()

        // Fetch from the API and cache the expiry time
        fetchAndCacheShortcuts().collect { result ->
            emit(result)
        }
    }.flowOn(dispatcher)
        .catch { e ->
            emit(Result2.Error(e))
        }

    /**
     * Fetches shortcuts from API and caches their expiry time
     */
    private suspend fun fetchAndCacheShortcuts(): Flow<Result2<ShortcutGroup>> {
        // Each failure from the repository becomes a Result2.Error wrapping a generic IOException,
        // so the outer catch only sees errors from the first-login step.
        return repository.getShortcuts()
            .map { group ->
                // Expiry is stored per site; defaults to 6 hours when no ttl is given
                val ttl = group.ttl ?: TimeUnit.HOURS.toMillis(6)
                // This is an absolute wall-clock time. With no ttl it is now + 21,600,000 ms; with
                // a ttl of 60000 it is now + 60000.
                val expiryTime = System.currentTimeMillis() + ttl
                SharedHelpers.saveProperty(
                    cache.storage,
                    PropertyId<Long>("cache_shortcut_" + (AuthenticationInstance.siteId ?: "")),
                    expiryTime
                )
                // The expiry is written before Success is emitted, so a collector that reacts to
                // Success can already read it.
                Result2.Success(group)
            }
            .catch<Result2<ShortcutGroup>> {
                emit(Result2.Error(IOException("Failed to fetch shortcuts")))
            }
    }

    /**
     * Handles first login scenario by clearing cache and resetting the first login flag
     *
     * @return True if this was the first login, false otherwise
     */
    private suspend fun handleFirstLogin(): Boolean {
        val isFirstLogin = cache.isFirstLogin()
        if (isFirstLogin) {
            // The flag is cleared only after clearCache returns. If clearing throws, the flag
            // stays true and the next invoke clears again.
            cache.clearCache()
            SharedHelpers.saveProperty(cache.storage, PropertyId<Boolean>("is_first_login"), false)
            return true
        }
        return false
    }

}

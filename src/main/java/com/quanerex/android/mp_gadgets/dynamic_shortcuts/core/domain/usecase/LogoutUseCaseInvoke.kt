package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.usecase

import com.quanerex.android.local.storage.catalog.DataType
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.ShortcutsCache
import java.io.Serializable
import kotlinx.coroutines.flow.FlowCollector

/**
 * Body of the logout flow: reads the first-login flag, clears the cache and emits [Unit].
 * Errors are reported to the counter and rethrown.
 */
internal suspend fun FlowCollector<Unit>.logout(storage: ShortcutsCache) {
    val counter = com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.LoadCounter
    val className = "LogoutUseCaseImpl"

    // This is acquired before the read, so a failure in any later step can release it.
    counter.acquire(className, "invoke")
    try {
        val firstLoginProperty = PropertyId<Serializable>("is_first_login")
        storage.storageProvider.read(firstLoginProperty, DataType.BOOLEAN)
        // The flag is read before the storage is cleared.
        storage.clearCache()
        emit(Unit)
    } catch (e: Exception) {
        counter.release(className, "invoke")
        // The error is rethrown rather than emitted because the flow carries Unit. Callers see it
        // as the flow's completion cause.
        throw e
    }
}

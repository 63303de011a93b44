/*
 * Keeps a per-user boolean flag in a key-value store that records whether stories have been
 * loaded. hasCache reads the flag and markCached writes true. The key is built again on each call
 * from the current user id, so after a user change both methods use that user's flag.
 */
package com.quanerex.android.mp_home.home.stories.data.storage

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.io.Serializable

class StoriesStorage(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    private val simpleKvs = StorageProvider.getSimpleKvs(TeamId("MPHOME"), false)

    // Flag stored per logged-in user
    private fun getKey() =
        PropertyId<Serializable>("is_restyled_stories_loaded_${AuthenticationInstance.userId}")

    suspend fun hasCache(): Boolean {
        // A missing entry, or a stored value that is not a Boolean, counts as not cached.
        return simpleKvs.getAsync(getKey(), dispatcherIO = dispatcher) as? Boolean ?: false
    }

    suspend fun markCached() {
        val key = getKey()
        // A storage failure is only logged. It is not thrown or returned, so the caller cannot
        // tell whether the flag was saved.
        simpleKvs.putAsync(key, true).let {
            if (it is StorageResult.StorageFailure) {
                AppMonitoring.logs.error(it.error.message, null as Throwable?)
            }
        }
    }

    companion object
}

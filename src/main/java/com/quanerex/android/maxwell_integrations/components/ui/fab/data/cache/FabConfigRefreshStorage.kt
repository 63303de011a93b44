/*
 * Decides whether the FAB configuration should be fetched again, using a last-fetch timestamp and
 * a refresh interval kept in a team-scoped key-value store. Clear deletes both keys, so the next
 * check falls back to a zero timestamp and the one-day default.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab.data.cache

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import kotlinx.coroutines.Dispatchers

internal class FabConfigRefreshStorage(
    private val storage: SimpleKVS = StorageProvider.simpleKVS(TEAM_ID),
    private val clock: () -> Long = { System.currentTimeMillis() },
) {

  suspend fun isDue(): Boolean {
    // A missing or non-Long value counts as 0, so with no recorded fetch any current wall-clock
    // reading is past the interval.
    val lastFetchTimestamp = storage.getAsync(
      LAST_FETCH_TS, dispatcher = Dispatchers.Default) as? Long ?: 0L
    // Falls back to one day when no interval has been stored.
    val refreshInterval = storage.getAsync(
      REFRESH_INTERVAL_KEY, dispatcher = Dispatchers.Default) as? Long
      ?: 86_400_000L
    // The comparison is strict: with a last fetch of 1,000 and an interval of 86,400,000, a clock
    // of 86,401,000 gives false and 86,401,001 gives true.
    return clock() - lastFetchTimestamp > refreshInterval
  }

  suspend fun clear() {
    storage.deleteAsync(LAST_FETCH_TS, Dispatchers.Default)
    storage.deleteAsync(REFRESH_INTERVAL_KEY, Dispatchers.Default)
  }

  companion object {
    val TEAM_ID = TeamId("com.quanerex.android.maxwell_integrations")
    val LAST_FETCH_TS = PropertyId<Long>("fab_config_last_fetch_ts")
    val REFRESH_INTERVAL_KEY = PropertyId<Long>("fab_config_refresh_interval_ms")
  }
}

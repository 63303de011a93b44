/*
 * Fetches one deeplink action for the home page from the instant-action service, running the call
 * on the given dispatcher. Tab bar items, location state, device identifiers and fixed page flags
 * go in the first map, and the companion flag goes in the second map.
 */
package com.quanerex.android.mp_home.home.stories.data.repository

import com.quanerex.android.devices_sdk.devices.DeviceIdentifiers
import com.quanerex.android.mp_home.home.data.remote.model.instantaction.ActionDeeplink
import com.quanerex.android.mp_home.home.stories.data.remote.service.InstantActionService
import com.quanerex.android.mp_home.home.stories.domain.repository.StoriesRepository
import com.quanerex.android.navigation_manager.tabbar.provider.TabBarItemsJsonReader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The nullable flags and fsid are converted with toString, so a null value is sent as the text
 * "null" rather than leaving the entry out.
 */
internal class StoriesRepositoryImpl(
    private val api: InstantActionService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val hasCompanion: Boolean?,
    private val deviceFsid: String?,
    private val locationEnabled: Boolean?,
) : StoriesRepository {

    /**
     * Returns null when the response is unsuccessful, the body is null or empty, the first item
     * has no actions, or the first action's content is not an ActionDeeplink. Only the first item
     * and its first action are ever read.
     */
    override suspend fun fetchDeeplink(): ActionDeeplink? =
        withContext(dispatcher) {
            // Tab bar items are joined with a comma and space, so the items home and shop are sent
            // as "home, shop".
            api.fetchInstantAction(
                mapOf(
                    "X-Tabbar-Items" to TabBarItemsJsonReader.readTabBarItems()
                        .joinToString(", "),
                    "X-Location-Enabled" to locationEnabled.toString(),
                    "X-Device-Unique-Id" to DeviceIdentifiers.getDeviceId().toString(),
                    "X-Device-Fsid" to deviceFsid.toString(),
                    "X-Page-Id" to "mp3_home",
                    "X-Auto-Confirm" to "true",
                ),
                mapOf("has_companion" to hasCompanion.toString()),
            )
                .takeIf { it.isSuccessful }
                ?.body()
                ?.firstOrNull()
                ?.actions
                ?.firstOrNull()
                ?.content as? ActionDeeplink
        }
}

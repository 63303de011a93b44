/*
 * Loads part of the home over REST. get builds the request from the wanted section ids, the
 * companion app check, the client mode and the tab bar items. It calls PartialHomeApi on the IO
 * dispatcher and maps the body to a PartialHomeState through a mapper built once per instance.
 */
package com.quanerex.android.wallet.home.loading.partial.rest

import android.content.pm.PackageManager
import com.quanerex.android.navigation_manager.tabbar.provider.TabBarItemsJsonReader
import com.quanerex.android.wallet.home.api.ApiMarker
import com.quanerex.android.wallet.home.clientmode.ClientMode
import com.quanerex.android.wallet.home.loading.SectionMapper
import com.quanerex.android.wallet.home.loading.partial.PartialHomeState
import com.quanerex.android.wallet.home.loading.partial.PartialLoadingListener
import com.quanerex.android.wallet.home.portability.PortabilityContextHolder
import com.quanerex.android.wallet.home.portability.PortabilityMarker
import com.quanerex.android.wallet.home.tracking.TrackingMapper
import com.quanerex.android.wallet.home.utils.ErrorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RestPartialHomeRepositoryImpl(
    private val partialHomeApi: PartialHomeApi,
    private val portability: PortabilityMarker?,
    private val clientMode: ClientMode?,
    mapperRegistry: ApiMarker
) : PartialLoadingListener {

    private val mapper = PartialHomeMapper(SectionMapper(mapperRegistry),
        TrackingMapper()
    )

    override suspend fun get(sectionIds: HashSet<String>?): PartialHomeState? =
        withContext(Dispatchers.IO) {
            // Null ids stay null, so Retrofit leaves out the ids query; ids {a, b} become a,b in
            // the set's iteration order.
            val joinedIds = sectionIds?.joinToString(",")
            // Tab bar items are joined with a comma and a space, e.g. home, cards.
            val tabBarItems = TabBarItemsJsonReader.readTabBarItems()
                .joinToString(", ")

            try {
                val response = partialHomeApi.fetchSections(
                    ids = joinedIds,
                    hasCompanion = portability.isCompanionAvailable(),
                    pageId = clientMode?.mode,
                    visibleTabBarItems = tabBarItems
                )
                val sectionResponse = ErrorUtils.extractBody(response)
                return@withContext mapper.toPartialHome(sectionResponse)
            } catch (exception: Throwable) {
                // Every failure, including one from extracting the body, is thrown as the
                // converted exception rather than the raw one.
                throw ErrorUtils.convertException(exception)
            }
        }

    // True when the companion app package is installed on the device
    private fun PortabilityMarker?.isCompanionAvailable(): Boolean {
        // Null portability gives false, as does any exception from the cast or the package lookup,
        // such as the package not being found.
        return if (this != null) {
            try {
                (this as PortabilityContextHolder).applicationContext.packageManager
                    .getPackageInfo(
                        "com.quanerex",
                        PackageManager.GET_ACTIVITIES
                    )
                true
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }
}

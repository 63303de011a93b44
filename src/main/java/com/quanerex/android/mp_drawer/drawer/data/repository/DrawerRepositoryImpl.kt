/*
 * Builds the drawer request and maps its results to the domain model. get sends headers for the
 * page id, the home sections and the tab bar items to the service. It also sends companion and NFC
 * flags as query parameters, then converts each emitted result with the mapper.
 */
package com.quanerex.android.mp_drawer.drawer.data.repository

import android.content.Context
import com.quanerex.android.mp3.common.cache.model.FujiResult
import com.quanerex.android.mp3.common.cache.model.map
import com.quanerex.android.mp_drawer.drawer.data.repository.mapper.DrawerMapper
import com.quanerex.android.mp_drawer.drawer.data.service.DrawerService
import com.quanerex.android.mp_drawer.drawer.domain.model.Drawer
import com.quanerex.android.navigation_manager.tabbar.provider.TabBarItemsJsonReader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

internal class DrawerRepositoryImpl @JvmOverloads constructor(
    private val service: DrawerService,
    private val mapper: DrawerMapper,
    private val companionProvider: CompanionRepository,
    private val hasNfc: Boolean,
) : DrawerRepository {
    /**
     * Headers and values are rebuilt on every call, so tab bar items and the companion check are
     * always current. Each result is mapped to the domain drawer; a cached value that can't be
     * mapped is dropped.
     */
    override fun get(): Flow<FujiResult<Drawer>> =
        service.fetchDrawer(
            headers = mutableMapOf(
                HEADER_PAGE_ID to PAGE_ID,
                HEADER_HOME_SECTIONS to HOME_SECTIONS_VALUE,
                HEADER_TABBAR_ITEMS to TabBarItemsJsonReader.readTabBarItems().joinToString(", ")
            ),
            query = mutableMapOf(
                HAS_COMPANION to companionProvider.context.isMeliInstalled().toString(),
                HAS_NFC to hasNfc.toString()
            )
        ).mapNotNull { result -> result.map(mapper::map) }

    /**
     * True only when the package is installed and enabled, so an installed but disabled app counts
     * as absent. A missing package throws NameNotFoundException, which becomes false.
     */
    internal fun Context.isMeliInstalled(): Boolean =
        try {
            packageManager.getApplicationInfo("com.quanerex", 0).enabled
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            false
        }

    companion object {
        /**
         * Header names sent with every drawer request.
         */
        private const val HEADER_PAGE_ID = "X-Page-Id"
        private const val HEADER_HOME_SECTIONS = "X-Home-Sections"
        /**
         * Carries the tab bar items joined by a comma and a space; for example, items home and
         * wallet are sent as "home, wallet".
         */
        private const val HEADER_TABBAR_ITEMS = "X-Tabbar-Items"

        /**
         * Fixed values for the home sections and page id headers.
         */
        private const val HOME_SECTIONS_VALUE = "none"
        private const val PAGE_ID = "mp_navigation_menu"

        /**
         * Query parameter names; their values come from Boolean.toString, so they are sent as
         * "true" or "false".
         */
        private const val HAS_COMPANION = "has_companion"
        private const val HAS_NFC = "has_nfc"
    }
}

/*
 * Loads, parses and caches the tab bar configuration for the current site and user and builds the
 * tab bar view from it. getConfiguration uses double-checked locking on a volatile cache, so a hit
 * for the same site-user key skips storage and parsing. On a miss, it works under the lock: the
 * JSON comes from storage or from the bundled per-site or default asset, is parsed with Gson, and
 * is cached only when both the text and the parse result exist. toTabBarItemConfigurations maps
 * parsed definitions to item configurations and records their ids in TabbarItemsHolder. parseTheme
 * maps a theme name to TabBarTheme, falling back to DEFAULT.
 */
package com.quanerex.android.navigation_manager.tabbar

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.navigation_manager.tabbar.model.DynamicTabbarResponse
import com.quanerex.android.navigation_manager.tabbar.util.JsonFileReader
import com.quanerex.android.navigation_manager.tabbar.util.TabbarItemsHolder

object TabBarConfigurationProvider {

    /**
     * Volatile so a cache written inside the lock is seen by callers that read it before taking
     * the lock.
     */
    @Volatile
    internal var cache: CacheData? = null
    internal val lock = Any()

    /**
     * userSiteId holds the site-user key the cache was built for, so a site or user change misses
     * the cache and reloads.
     */
    internal data class CacheData(
        val response: DynamicTabbarResponse,
        val jsonString: String,
        val userSiteId: String
    )

    fun getConfiguration(context: Context): TabBarView2 {
        val currentKey = siteUserKey()
        val cached = cache

        // Fast path without the lock; even on a hit, each call builds a new view and re-maps the
        // cached response.
        if (cached != null && cached.userSiteId == currentKey) {
            return TabBarView2(
                context,
                toTabBarItemConfigurations(cached.response),
                parseTheme(cached.response.theme),
                cached.response.indicatorColor
            )
        }

        // Re-checks inside the lock so callers that missed at the same time load and parse only
        // once.
        return synchronized(lock) {
            val doubleCheck = cache
            if (doubleCheck != null && doubleCheck.userSiteId == currentKey) {
                return@synchronized TabBarView2(
                    context,
                    toTabBarItemConfigurations(doubleCheck.response),
                    parseTheme(doubleCheck.response.theme),
                    doubleCheck.response.indicatorColor
                )
            }

            val json = getCachedConfigJson() ?: readDefaultConfigJson(context)
            val parsed = parseResponse(json)
            // Nothing is cached when no JSON was found or it did not parse, so later calls try
            // again; the view is then built with no items, the DEFAULT theme and a null indicator
            // color.
            if (parsed != null && json != null) {
                cache = CacheData(parsed, json, currentKey)
            }
            TabBarView2(
                context,
                toTabBarItemConfigurations(parsed),
                parseTheme(parsed?.theme),
                parsed?.indicatorColor
            )
        }
    }

    private fun siteId(): String =
        SiteProvider.getInstance().getSiteId()?.toString() ?: "default"

    // Site id followed by the logged user id, if there is one
    private fun siteUserKey(): String {
        val userId = AuthenticationInstance.userId ?: ""
        return siteId() + userId
    }

    internal fun readDefaultConfigJson(context: Context): String? {
        // The asset name uses the lowercased site id, so site "ABC" reads tabbar_config_abc.json;
        // the shared default file is tried when that read gives null.
        val siteId = siteId().lowercase()
        return JsonFileReader.readJson(context, "tabbar_config_$siteId.json")
            ?: JsonFileReader.readJson(context, "tabbar_config_default.json")
    }

    /**
     * Synchronous counterpart of TabBarConfigurationBase.getConfigurationFromStorage with the same
     * key; a failed transaction, a failed read or a non-string value all give null.
     */
    internal fun getCachedConfigJson(): String? {
        val propertyId = PropertyId<String>("tab_bar_config_" + siteUserKey())
        return when (val storage = StorageProvider.getTransaction(propertyId, TabBarConfigurationBase.teamId)) {
            is StorageResult.StorageFailure -> null
            is StorageResult.StorageSuccess -> storage.value?.read()?.let {
                when (it) {
                    is StorageResult.StorageSuccess -> it.value as? String
                    is StorageResult.StorageFailure -> null
                }
            }
        }
    }

    fun toTabBarItemConfigurations(dynamicTabbarResponse: DynamicTabbarResponse?): Collection<TabBarItemConfiguration> {
        // A null response, null definitions or an empty list give an empty collection and leave
        // TabbarItemsHolder.emptyItems unchanged; missing optional flags become false and a
        // missing tabUi becomes "default".
        return dynamicTabbarResponse?.definitions?.takeIf { it.isNotEmpty() }?.let { list ->
            val tabBarItems = list.map { item ->
                TabBarItemConfiguration(
                    icon = item.icon,
                    title = item.title,
                    id = item.tabId,
                    deeplink = item.deeplink,
                    accessibilityId = item.accessibilityId,
                    isDefault = item.isDefault,
                    showNotificationBadge = item.showNotificationBadge,
                    eventData = item.eventData,
                    awarenessContent = item.awarenessContent,
                    isMultipleInstance = item.isMultipleInstance ?: false,
                    badge = item.badge,
                    tabUi = item.tabUi ?: "default",
                    cleanStackOnTap = item.cleanStackOnTap ?: false,
                    presentationMode = item.presentationMode,
                    selectedIcon = item.selectedIcon,
                    idleColor = item.idleColor,
                    selectedColor = item.selectedColor,
                    memoryTab = item.memoryTab ?: false,
                    secondaryIdleColor = item.secondaryIdleColor,
                    secondarySelectedColor = item.secondarySelectedColor
                )
            }.also { tabBarItemConfigurations ->
                TabbarItemsHolder.emptyItems = tabBarItemConfigurations.mapNotNull { it.id }
            }
            // The ids of the built items have already been passed to
            // TabbarItemsHolder.emptyItems; items with a null id are left out.
            tabBarItems
        } ?: emptyList()
    }

    /**
     * Gson maps snake_case JSON keys to camelCase fields, and null JSON parses to null; only
     * JsonSyntaxException is caught, so other Gson errors propagate.
     */
    internal fun parseResponse(json: String?): DynamicTabbarResponse? = try {
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()

        val dynamicTabbarResponse: DynamicTabbarResponse? = gson.fromJson(json, DynamicTabbarResponse::class.java)
        // When a site id is known, it overwrites the parsed siteId, so the response carries the
        // current site rather than the one written in the JSON.
        SiteProvider.getInstance().getSiteId()?.let { siteId ->
            val siteIdValue = siteId.toString()
            if (dynamicTabbarResponse != null && dynamicTabbarResponse.siteId != siteIdValue) dynamicTabbarResponse.apply {
                this.siteId = siteIdValue
            }
        }
        dynamicTabbarResponse
    } catch (e: JsonSyntaxException) {
        null
    }

    internal fun parseTheme(themeName: String?): TabBarTheme = when (themeName) {
        null -> TabBarTheme.DEFAULT// If nothing was set the DEFAULT is selected
        else -> try {
            // Matching ignores case by uppercasing first, and a name with no matching constant
            // falls back to DEFAULT.
            TabBarTheme.valueOf(themeName.uppercase())
        } catch (e: IllegalArgumentException) {
            TabBarTheme.DEFAULT
        }
    }
}

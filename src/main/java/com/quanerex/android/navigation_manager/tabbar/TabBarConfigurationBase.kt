/*
 * Turns the tab bar configuration into a list of tab elements, and reads and writes that
 * configuration in local storage under a key built from the site id and user id. buildElements
 * asks TabBarConfigurationProvider for the JSON, which comes from storage or else from the bundled
 * default file. It maps each parsed item to an element whose position is its index. It then adds
 * fixed extra deeplinks to the home and more tabs and a regex pattern to the benefits-hub tab. The
 * companion's storage helpers use the same team id and key format as
 * TabBarConfigurationProvider.getCachedConfigJson, so a saved response is what later builds read.
 */
package com.quanerex.android.navigation_manager.tabbar

import android.content.Context
import android.net.Uri
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.AreUriEquivalentsUseCase
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.WebviewHostWebkitUseCase
import com.quanerex.android.navigation_manager.core.model.TabBarElement
import java.io.Serializable

abstract class TabBarConfigurationBase constructor(
    val context: Context,
    val items: Collection<TabBarItemConfiguration>,
    val theme: TabBarTheme = TabBarTheme.DEFAULT,
    val indicatorColor: String? = null
) {

    companion object {

        /**
         * Storage team shared by every tab bar configuration read and write here and in
         * TabBarConfigurationProvider.
         */
        val teamId = TeamId("tab_bar")

        // Adds the deeplink to the tab with the given id unless an equivalent one is already there
        fun addDeeplinkToElement(id: String, deeplink: String, elements: List<TabBarElement>) {
            // Only the first element with a matching tabId is changed; an unknown id leaves the
            // list untouched.
            val element = elements.find { element -> element.tabId == id }
            element?.let { tabBarElement ->
                for (uri in tabBarElement.deeplinks) {
                    val givenUri = Uri.parse(deeplink)
                    // Each existing deeplink is checked with the equivalence use case, so an
                    // equivalent form already present makes this call a no-op; otherwise the
                    // element's own deeplinks list is mutated in place.
                    if (AreUriEquivalentsUseCase(WebviewHostWebkitUseCase()).areUriEquivalent(
                            givenUri,
                            uri
                        )
                    ) {
                        return
                    }
                }
                tabBarElement.deeplinks.add(Uri.parse(deeplink))
            }
        }

        // Site id followed by the logged user id, if there is one
        private fun storageKey(): String {
            val sites = SiteProvider.getInstance()
            // With no site id the key starts with "default", and with no logged user the user part
            // is empty; site id "A" and user id "7" give "A7".
            val siteId = sites.getSiteId()?.toString() ?: "default"
            val userId = AuthenticationInstance.userId ?: ""
            return siteId + userId
        }

        /**
         * Returns null when the transaction fails or its value is null; otherwise returns whatever
         * the suspend read yields.
         */
        suspend fun getConfigurationFromStorage(): StorageResult<Serializable?>? {
            val propertyId = PropertyId<String>("tab_bar_config_" + storageKey())
            return when (val storage = StorageProvider.getTransaction(propertyId, teamId)) {
                is StorageResult.StorageFailure -> null
                is StorageResult.StorageSuccess -> {
                    val kvs = storage.value
                    kvs?.readSuspend()
                }
            }
        }

        /**
         * Writes the raw response string only when it parses and has a non-null definitions list,
         * even an empty one; unparseable JSON or missing definitions return null without writing.
         */
        fun saveConfiguration(dynamicTabBarResponse: String): StorageResult<Serializable?>? {
            val dynamicTabbarResponse = TabBarConfigurationProvider.parseResponse(dynamicTabBarResponse)
            return if (dynamicTabbarResponse?.definitions != null) {
                val propertyId = PropertyId<String>("tab_bar_config_" + storageKey())
                when (val storage = StorageProvider.getTransaction(propertyId, teamId)) {
                    is StorageResult.StorageFailure -> null
                    is StorageResult.StorageSuccess -> {
                        val kvs = storage.value
                        kvs?.put(dynamicTabBarResponse)
                    }
                }
            } else null
        }
    }

    /**
     * If no stored or default JSON parses, the element list is empty and the extra deeplinks and
     * pattern below have nothing to attach to.
     */
    fun buildElements(): List<TabBarElement> {

        val returnList = mutableListOf<TabBarElement>()
        val json = TabBarConfigurationProvider.getCachedConfigJson()
            ?: TabBarConfigurationProvider.readDefaultConfigJson(context)
        val tabBarConfiguration =
            TabBarConfigurationProvider.toTabBarItemConfigurations(TabBarConfigurationProvider.parseResponse(json))

        // Each element's position is its index in the parsed list; a null title throws
        // NullPointerException at the non-null assertion.
        tabBarConfiguration.forEachIndexed { index, item ->
            returnList.add(
                TabBarElement(
                    item.id,
                    0,
                    index,
                    mutableListOf(Uri.parse(item.deeplink)),
                    item.title!!,
                    isMultipleInstance = item.isMultipleInstance ?: false,
                    isMemoryTab = item.memoryTab
                )
            )
        }
        val resultList = returnList.toMutableList()

        // Extra deeplinks that also resolve to the home and more tabs; each is skipped if the tab
        // is missing or already holds an equivalent link.
        addDeeplinkToElement("home", "mercadopago://account_summary", resultList)
        addDeeplinkToElement("home", "mercadopago://home", resultList)
        addDeeplinkToElement("home", "mercadopago://tabbar_recreate", resultList)
        addDeeplinkToElement("more", "mercadopago://navigation_sections", resultList)

        // Matches webview deeplinks whose url parameter is an encoded https benefits-hub address
        // on one of the listed domains, allowing any number of %2Fdt segments before it.
        val REGEX_TO_HANDLE_WEBVIEW_BENEFITS_PATTERN =
            "mercadopago://webview/?.*url=https%3A%2F%2Fwww.mercadopago(\\.com\\.ar|\\.com\\.br|\\.com\\.mx|\\.com\\.co|\\.com\\.uy|\\.com\\.pe|\\.cl)(%2Fdt)*%2Fbenefits-hub.*"

        // The benefits tab is found by its title value rather than its id, and only the first
        // match gets the pattern; the contains check stops the same element from holding it twice.
        val originalRewardItem = resultList.firstOrNull() { tabbarItem ->
            tabbarItem.title == "mp_benefits_hub"
        }

        originalRewardItem?.let { rewardElement ->
            if (!rewardElement.regexPatterns.contains(REGEX_TO_HANDLE_WEBVIEW_BENEFITS_PATTERN)) {
                rewardElement.regexPatterns.add(REGEX_TO_HANDLE_WEBVIEW_BENEFITS_PATTERN)
            }
        }

        return resultList
    }

}

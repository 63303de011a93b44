/*
 * Converts a shortcut group response into the domain ShortcutGroup, downloading each shortcut's
 * icon along the way. A remote feature flag picks one of two list mappers. Both mappers build the
 * same models, but toModel then keeps only shortcuts allowed on the current site. Every public
 * method brackets its work with LoadCounter calls under its own name, so one map call records an
 * outer entry and an inner one.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.mapper

import android.content.Context
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.model.ShortcutGroupResponse
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.model.ShortcutOrigin
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.model.ShortcutResponse
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutGroup
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutModel
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.LoadCounter
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ShortcutIconLoad
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.SiteResolver
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class ShortcutMapper(
    private val iconLoad: ShortcutIconLoad,
    context: Context
) {

    /**
     * SiteResolver is only built on the first site lookup, which happens only in toModel, so the
     * flag-off path never creates it.
     */
    private val siteIdProvider = lazy { SiteResolver(context) }

    suspend fun map(
        dto: ShortcutGroupResponse
    ): ShortcutGroup {
        // Both the success path and the catch block close the entry opened here, each with a
        // different LoadCounter call, before returning or rethrowing.
        LoadCounter.acquire("ShortcutMapper", "map")
        return try{
            // With the flag off or unreadable, the default false sends the list through
            // mapToModel, which does no site filtering.
            val shortcuts = if (FeatureFlagChecker.isFeatureEnabled("is_dynamic_shortcut_v2", false)) {
                toModel(dto.shortcuts)
            } else {
                mapToModel(dto.shortcuts)
            }

            // Only the shortcut list is transformed, while expiredCache and ttl are copied
            // unchanged from the response.
            val shortcutGroup = ShortcutGroup(
                shortcuts = shortcuts,
                expiredCache = dto.expiredCache,
                ttl = dto.ttl
            )
            LoadCounter.releaseWithError("ShortcutMapper", "map")
            shortcutGroup
        }catch (e:Exception){
            LoadCounter.release("ShortcutMapper", "map")
            throw e
        }
    }


    suspend fun mapToModel(list: List<ShortcutResponse>): List<ShortcutModel> {
        LoadCounter.acquire("ShortcutMapper", "mapToModel")
        return try {
            val listSaved = ArrayList<com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutModel>();
            // Icons load one after another in list order, and any exception from a download stops
            // the whole mapping and is rethrown. Rank is the shortcut's position in the response.
            list.forEachIndexed { index, it ->
                listSaved.add(
                    ShortcutModel(
                        id = it.id,
                        title = it.title,
                        shortTitle = it.shortTitle ?: it.title,
                        icon = iconLoad.getImageShortcut(it.icon), // Icon download
                        deeplink = it.deeplink,
                        enabled = it.enabled,
                        enabledSites = it.enabledSites ?: listOf(),
                        origin = ShortcutOrigin.fromName(it.origin),
                        rank = index
                    )
                )
            }

            LoadCounter.releaseWithError("ShortcutMapper", "mapToModel")
            listSaved
        } catch (e: Exception) {
            LoadCounter.release("ShortcutMapper", "mapToModel")
            throw e
        }

    }
    suspend fun toModel(list: List<ShortcutResponse>): List<ShortcutModel> {
        LoadCounter.acquire("ShortcutMapper", "toModel")
        return try {
            val listSaved = ArrayList<com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutModel>();
            // Ranks are set before filtering, so they keep their response positions. If the middle
            // of three shortcuts is filtered out, the result has ranks 0 and 2.
            list.forEachIndexed { index, it ->
                listSaved.add(
                    ShortcutModel(
                        id = it.id,
                        title = it.title,
                        shortTitle = it.shortTitle ?: it.title,
                        icon = iconLoad.getImageShortcut(it.icon), // Icon download
                        deeplink = it.deeplink,
                        enabled = it.enabled,
                        enabledSites = it.enabledSites ?: listOf(),
                        origin = ShortcutOrigin.fromName(it.origin),
                        rank = index
                    )
                )
            }

            val filteredList = ArrayList<com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutModel>();
            listSaved.forEach {
                // For a site named "ABC", entries "abc" and "ABC" both match but "Abc" does not. A
                // null site name matches nothing, so only unrestricted shortcuts survive.
                val siteName = siteIdProvider.value.getSiteId()?.name
                // Keep shortcuts with no site restriction, or enabled for the current site in lower or original case
                if (it.enabledSites.isEmpty() || it.enabledSites.contains(siteName?.lowercase()) || it.enabledSites.contains(siteName))
                    filteredList.add(it)
            }

            // An empty input list, or one where every shortcut is filtered out, returns an empty
            // list rather than failing.
            LoadCounter.releaseWithError("ShortcutMapper", "toModel")
            filteredList
        } catch (e: Exception) {
            LoadCounter.release("ShortcutMapper", "toModel")
            throw e
        }

    }

}

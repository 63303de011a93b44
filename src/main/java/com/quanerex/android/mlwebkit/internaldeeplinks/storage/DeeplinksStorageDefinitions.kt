/*
 * Declares the local-storage catalog entries for internal deeplinks, which are a string property
 * for configuration JSON and one for the platform id, both owned by one team. Storage reads the
 * definitions map, which is keyed by the PropertyId objects held in the companion.
 */
package com.quanerex.android.mlwebkit.internaldeeplinks.storage

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

open class DeeplinksStorageDefinitions : CatalogItem {
    /**
     * This is a getter, not a stored field, so each read builds a new map. It is final, so
     * subclasses of this open class cannot change the entries.
     */
    final override val definitions: Map<PropertyId<*>, DefaultDataDefinition> get() {
        return mapOf(
            configDeeplinks to
                DefaultDataDefinition(
                    configDeeplinks,
                    teamId,
                    "Used to save data coming from a json file which contains internal deeplink configurations",
                    1000,
                    Ttl(),
                    Scope.APP,
                    SecurityType.Unsecured
                ),
            platformId to
                DefaultDataDefinition(
                    platformId,
                    teamId,
                    "Used to save string platform id this is for use in WebView after configuration app",
                    1000,
                    Ttl(),
                    Scope.APP,
                    SecurityType.Unsecured
                ),
        )
    }
    
    /**
     * Returns the companion's value, so the instance teamId and the static teamId can never
     * differ.
     */
    final override val teamId: TeamId get() = DeeplinksStorageDefinitions.teamId
    
    companion object {
        val teamId: TeamId = TeamId("webkit-android")
        val configDeeplinks: PropertyId<String> = PropertyId("config_deeplinks")
        val platformId: PropertyId<String> = PropertyId("platform_id")
        val internalDeeplinksScope: PropertyId<String> = PropertyId("internal_deeplinks_scope")
    }
}

/*
 * Registers the hub seller stories data with the local storage catalog: three typed property keys
 * under one team id, each mapped to a default data definition with scope, security and ttl
 * settings. The keys live in the companion, so callers use the same instances that the definitions
 * map is built from.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data

import androidx.annotation.Keep
import com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.seen_stories.dto.SeenStories
import com.quanerex.android.hub_seller.hub_seller.stories.data.model.Redirect
import com.quanerex.android.hub_seller.hub_seller.stories.data.model.Story
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

@Keep
class HubSellerCatalog : CatalogItem {

    /**
     * Returns the shared companion team id, the same one each definition below is tagged with.
     */
    override val teamId get() = hubSeller

    /**
     * Builds a fresh map on every read; each definition repeats its own map key as first argument,
     * so adding an entry means keeping both in step.
     */
    override val definitions: Map<PropertyId<*>, DefaultDataDefinition>
        get() = hashMapOf<PropertyId<*>, DefaultDataDefinition>().apply {
            put(
                seenStoriesIdsKey, DefaultDataDefinition(
                    seenStoriesIdsKey, hubSeller,
                    "Hub seller's seen stories ids for a certain user",
                    1000, Ttl(false, true, false, false),
                    Scope.APP, SecurityType.Unsecured
                )
            )
            // Differs from the other two entries only in the last ttl argument.
            put(
                storiesKey, DefaultDataDefinition(
                    storiesKey, hubSeller, "Hub seller's cached stories with oneshot ttl",
                    1000, Ttl(false, true, false, true),
                    Scope.APP, SecurityType.Unsecured
                )
            )
            put(
                redirectKey, DefaultDataDefinition(
                    redirectKey, hubSeller,
                    "Hub seller's cached redirects for a certain user",
                    1000, Ttl(false, true, false, false),
                    Scope.APP, SecurityType.Unsecured
                )
            )
        }

    companion object {
        @JvmField
        val seenStoriesIdsKey = PropertyId<SeenStories>("SeenStoriesCache")

        @JvmField
        internal val storiesKey = PropertyId<ArrayList<Story>>("StoriesCache")

        @JvmField
        val redirectKey = PropertyId<ArrayList<Redirect>>("RedirectCache")

        @JvmField
        val hubSeller = TeamId("hubSellerTeam")
    }
}

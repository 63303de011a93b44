package com.quanerex.android.navigation_manager.tabbar.util.awareness

import com.google.gson.Gson
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.mp_tabbar.tabbar.domain.awareness.AwarenessPair
import com.quanerex.android.mp_tabbar.tabbar.domain.awareness.CachedAwarenessModel
import com.quanerex.android.navigation_manager.tabbar.TabBarItemConfiguration

/**
 * The awarenesses (highlights) already dismissed on each tab, stored per tab and user under
 * "tabbar_awareness_v2_<tabId><userId>", and the last dismissed pair that the next tab bar fetch
 * reports to the server.
 */
class AwarenessRepository(
    val items: Collection<TabBarItemConfiguration>,
    val gson: Gson,
) {

    /**
     * The dismissed awarenesses of the tab at [position]; null when the position has no tab,
     * nothing is stored or the stored value can't be read.
     */
    operator fun get(position: Int): CachedAwarenessModel? {
        val tabId = items.toList().getOrNull(position)?.id ?: return null
        val store = when (val result = StorageProvider.getTransaction(propertyId(tabId), storageConfig)) {
            is StorageResult.StorageFailure -> null
            is StorageResult.StorageSuccess -> result.value
        } ?: return null
        val json = when (val read = store.read()) {
            is StorageResult.StorageFailure -> null
            is StorageResult.StorageSuccess -> read.value as? String
        } ?: return null
        return runCatching { gson.fromJson(json, CachedAwarenessModel::class.java) }.getOrNull()
    }

    companion object {
        /** The storage team of the dismissed awarenesses. */
        val storageConfig = TeamId("tab_bar")

        @Volatile
        private var pendingPair: AwarenessPair? = null

        internal fun propertyId(tabId: String) =
            PropertyId<String>("tabbar_awareness_v2_$tabId${AuthenticationFacade.getUserId()}")

        /** The last dismissed awareness not yet reported to the server, if any. */
        fun getAwarenessPair(): AwarenessPair? = pendingPair

        /** Keeps [pair] to be sent with the next tab bar fetch. */
        fun setAwarenessPair(pair: AwarenessPair) {
            pendingPair = pair
        }

        /** Called once the server has received the pending pair. */
        fun clearAwarenessPair() {
            pendingPair = null
        }
    }
}

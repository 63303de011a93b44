/*
 * Handles a user dismissing the awareness shown on a tab-bar item. dismissTabAwareness reads the
 * tab at the given position from the repository's items, adds the awareness ids to that tab's
 * cached list and stores the list as JSON under a key built from the tab id and the user id. It
 * then sends a hide event, calls the caller back, and passes the id pair to
 * dismissTabAwarenessBlock on an IO coroutine. dismissRemoteTabAwareness runs
 * dismissRemoteAwarenessBlock on the IO dispatcher and returns its result.
 */
package com.quanerex.android.navigation_manager.tabbar.util.awareness

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.local.storage.transaction.StorageTransaction
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.mp_tabbar.tabbar.domain.awareness.AwarenessPair
import com.quanerex.android.mp_tabbar.tabbar.domain.awareness.CachedAwarenessModel
import com.quanerex.android.mp_tabbar.tabbar.domain.model.Awareness2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AwarenessManager(
    val awarenessCacheHelper: AwarenessRepository,
) {
    fun dismissTabAwareness(
        context: Context,
        isUserLogged: Boolean,
        adjustedPosition: Int,
        callback: ((position: Int) -> Unit)?,
    ) {
        // Without a callback nothing happens at all: no cache write, no tracking and no background
        // dismissal.
        callback ?: return
        // Only positions below 5 with a logged-in user go on; for position 7, or for a logged-out
        // user, the call does nothing and the callback is not run.
        if (adjustedPosition < 5 && isUserLogged) {
            val tabBarItem = awarenessCacheHelper.items.toList()[adjustedPosition]
            tabBarItem.awarenessContent?.let { aware ->
                // Adds the dismissed awareness to the tab's cache and persists it for the current user
                val cachedList = awarenessCacheHelper[adjustedPosition] ?: CachedAwarenessModel(ArrayList())
                // The cache keeps the awareness by its two ids; one without both can't be kept.
                val contentId = aware.contentId
                val publicationId = aware.publicationId
                if (contentId != null && publicationId != null) {
                    cachedList.add(Awareness2(contentId, publicationId))
                }
                // The whole list, earlier entries plus the new one, is serialized and written, not
                // just the added entry.
                awarenessCacheHelper.gson.toJson(cachedList)?.let { json ->
                    val tabId = awarenessCacheHelper.items.toList()[adjustedPosition].id
                    val userId = AuthenticationFacade.getUserId()
                    // The key joins tabId and userId with no separator, so tab "home" and user
                    // "42" give "tabbar_awareness_v2_home42", and each user has a separate list
                    // per tab. A Failure result leaves transaction null and skips the write.
                    val transaction: StorageTransaction? =
                        when (
                            val result =
                                StorageProvider.getTransaction(
                                    PropertyId<String>("tabbar_awareness_v2_$tabId$userId"),
                                    AwarenessRepository.storageConfig,
                                )
                        ) {
                            is StorageResult2.Failure -> null
                            is StorageResult2.Success -> result.value as? StorageTransaction
                        }
                    transaction?.let { (it as DefaultKeyValueStore).put(json) }
                }

                // When both maps share a key, the awareness's eventData wins over the tab's.
                val trackData = (tabBarItem.eventData ?: emptyMap()) + (aware.eventData ?: emptyMap())
                val data =
                    hashMapOf<String, Any?>(
                        "content_id" to aware.contentId,
                        "component_id" to "awareness",
                    )
                data["publication_id"] = aware.publicationId
                // Added after the fixed fields, so trackData entries named content_id,
                // component_id or publication_id replace them.
                data.putAll(trackData)
                val builder: TrackBuilder = MeliDataTracker.trackEvent(null).setPath("/tabbar/awareness/hide")
                if (data.isNotEmpty()) {
                    builder.withData(data)
                }
                builder.send()
            }

            // Runs whenever the position and login check passed, even if the tab had no
            // awarenessContent and nothing was cached or tracked.
            callback.invoke(adjustedPosition)

            // Login is checked again through AuthenticationFacade rather than the isUserLogged
            // argument. The pair exists only when both ids are non-null.
            if (AuthenticationFacade.isUserLogged()) {
                val tabBarConfiguration = awarenessCacheHelper.items.toList()[adjustedPosition]
                val pair =
                    tabBarConfiguration.awarenessContent?.contentId?.let { contentId ->
                        tabBarConfiguration.awarenessContent?.publicationId?.let { publicationId ->
                            AwarenessPair(
                                contentId,
                                publicationId,
                            )
                        }
                    }
                pair?.let {
                    // Each call makes a new scope and nothing waits on the coroutine, so the
                    // callback above has already run before dismissTabAwarenessBlock starts.
                    CoroutineScope(Dispatchers.IO).launch {
                        dismissTabAwarenessBlock(context, this@AwarenessManager, it)
                    }
                }
            }
        }
    }

    /**
     * Suspends the caller while dismissRemoteAwarenessBlock runs on the IO dispatcher.
     */
    suspend fun dismissRemoteTabAwareness(
        pair: AwarenessPair,
        callback: DismissCallback?,
    ) = withContext(Dispatchers.IO) {
        dismissRemoteAwarenessBlock(callback, pair, this@AwarenessManager)
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}

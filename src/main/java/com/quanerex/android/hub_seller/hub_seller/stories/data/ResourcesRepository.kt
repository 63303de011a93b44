/*
 * Downloads lottie and image resources through OnDemandResources. One suspend call starts two
 * child coroutines, one per list, and each downloads its list in order on the `io` dispatcher. The
 * call returns only after both have finished.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data

import com.quanerex.android.on.demand.resources.core.OnDemandResources
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles the pre load of all the resources that are used in the app.
 */
class ResourcesRepository(val io: CoroutineDispatcher = Dispatchers.IO) {

    /**
     * Pre loads the given lottie and image resources.
     */
    suspend fun preloadResources(lotties: List<String>, images: List<String>) {
        // coroutineScope makes the call suspend until both children complete, and cancelling the
        // caller cancels both.
        coroutineScope {
            listOf(
                launch {
                // Work runs on `io`, which callers may replace, for example with a test
                // dispatcher.
                withContext(io) {
                    lotties.forEach {
                        // Any Exception from one download is dropped, so the rest of the list
                        // still loads and the caller never sees a failure.
                        try {
                            OnDemandResources.downloader().download(it)
                        } catch (e: Exception) {

                        }
                    }
                }
            },
                launch {
                withContext(io) {
                    // Same per-item handling as the lottie list; an empty list finishes at once.
                    images.forEach {
                        try {
                            OnDemandResources.getDownloader().download(it)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            ).joinAll()
        }
    }
}

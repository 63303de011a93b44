/*
 * Collects https URLs from push actions marked for prefetch and hands them to the webkit
 * prefetcher in batches. enqueuePrefetch keeps at most ten distinct URLs, newest last.
 * prefetchQueued sends all of them when the feature flag is on and more than 120 seconds have
 * passed since the last batch. The queue is not emptied after a batch, so the same URLs are
 * requested again in later batches.
 */
package com.quanerex.android.portable_widget.utils

import android.net.Uri
import com.quanerex.android.mlwebkit.prefetch.WebkitPrefetch
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.actions.Push
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.concurrent.TimeUnit

object PrefetchQueue {
    private const val MAX_QUEUED_PREFETCHES = 10
    private const val PREFETCH_FREQUENCY_SECONDS = 120L
    var lastPrefetchTime = 0L
    private val prefetchQueue: ArrayDeque<String> = ArrayDeque(MAX_QUEUED_PREFETCHES)


    fun enqueuePrefetch(data: ActionData?) {
        val action = data?.actionData as? Push
        val link = action?.link
        if (action?.prefetch == true && link?.startsWith("https") == true) {
            val childUrl = Uri.parse(link).getQueryParameter("url")
            val validUrl = childUrl.takeIf { it?.startsWith("https://") == true }
            validUrl?.let { url ->
                prefetchQueue.remove(url)
                prefetchQueue.addLast(url)
            }
        }

        // Trims the oldest entries, so an 11th distinct URL evicts the first one queued.
        while (prefetchQueue.size > MAX_QUEUED_PREFETCHES) {
            prefetchQueue.removeFirst()
        }
    }

    fun prefetchQueued() {
        val entryText = FeatureFlagChecker.isFeatureEnabled("is_pw_webkit_prefetch_enabled", false)

        // lastPrefetchTime starts at 0, so the first call with the flag on passes the time check.
        if (entryText &&
            System.currentTimeMillis() - lastPrefetchTime > TimeUnit.SECONDS.toMillis(PREFETCH_FREQUENCY_SECONDS)
        ) {
            if (prefetchQueue.isNotEmpty()) {
                prefetchQueue.forEach { WebkitPrefetch.requestPrefetch(it) }
                // The time is updated only when something was sent, so an empty queue does not
                // start the 120-second wait.
                lastPrefetchTime = System.currentTimeMillis()
            }
        }
    }
}

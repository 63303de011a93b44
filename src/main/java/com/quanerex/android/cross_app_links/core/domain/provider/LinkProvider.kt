package com.quanerex.android.cross_app_links.core.domain.provider

import com.quanerex.android.cross_app_links.core.domain.link.AppLink

/**
 * A source of deferred or cross-app links (Facebook, install referrer, the other apps' provider
 * databases, ...). [fetch] loads the link from the source; a provider that reads stored data
 * implements [refresh] instead, which [fetch] runs. [get] returns the link loaded so far.
 */
interface LinkProvider {

    /** Name used in tracking and monitoring. */
    val simpleName: String

    suspend fun fetch() {
        refresh()
    }

    /** Re-reads the stored link; providers without stored data have nothing to re-read. */
    suspend fun refresh() {
    }

    fun get(): AppLink?
}

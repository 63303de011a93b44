package com.quanerex.android.cross_app_links.core.domain.link

/**
 * Loads the pending link from the link sources ([fetch]) and hands it out ([get]).
 */
interface LinkFetcher {
    suspend fun fetch()

    fun get(): AppLink?
}

package com.quanerex.android.mp_home.home.stories.domain.repository

import com.quanerex.android.mp_home.home.data.remote.model.instantaction.ActionDeeplink

/**
 * Source of the home stories deeplink (Instant Actions).
 */
interface StoriesRepository {
    /** The stories deeplink, or null when there is none. */
    suspend fun fetchDeeplink(): ActionDeeplink?
}

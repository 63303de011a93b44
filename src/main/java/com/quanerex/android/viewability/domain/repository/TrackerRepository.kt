/*
 * Suspending lookup that returns a response string for a URL, or null.
 */
package com.quanerex.android.viewability.domain.repository

interface TrackerRepository {
    suspend fun getResponseViewAction(url: String): String?
}

/*
 * Calls the remote redirect API through a RestClient service to fetch a redirect and to report a
 * redirect id as seen, turning every exception into null or a silent return.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.redirect

import com.quanerex.android.hub_seller.hub_seller.stories.data.model.Redirect
import com.quanerex.android.restclient.RestClient

class RedirectRemoteDataSource(
    private val service: RedirectApi = RestClient
        .createBuilder("https://api.wallet.example/wrappers/")
        .createService(RedirectApi::class.java),
) {

    /**
     * Any exception thrown by the call gives null, just like an absent redirect.
     */
    suspend fun getRedirect(): Redirect? = try {
        service.fetchRedirect()
    } catch (e: Exception) {
        null
    }

    /**
     * Failures are swallowed, so the caller gets no sign of whether the call worked.
     */
    suspend fun markAsSeen(id: String) {
        try {
            service.subscribe(id)
        } catch (e: Exception) {
            Unit
        }
    }
}

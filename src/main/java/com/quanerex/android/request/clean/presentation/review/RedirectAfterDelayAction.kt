/*
 * Suspends for 1000 ms, then opens the response's redirect URL as a deep link on the main
 * dispatcher, so it can be called from any coroutine.
 */
package com.quanerex.android.request.clean.presentation.review

import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.quanerex.android.request.clean.domain.entities.RequestResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RedirectAfterDelayAction(
    private val activity: CardReviewActivity,
    private val response: RequestResponse
) {

    suspend fun redirect() {
        delay(1000)
        withContext(Dispatchers.Main) { startDeeplink( activity, response.redirectUrl) }
    }
}

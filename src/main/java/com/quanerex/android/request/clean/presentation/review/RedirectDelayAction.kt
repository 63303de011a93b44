/*
 * Suspends for one second, then switches to the main dispatcher and passes the activity and the
 * response's redirect URL to x4.e, so callers must invoke it from a coroutine.
 */
package com.quanerex.android.request.clean.presentation.review

import com.google.android.gms.internal.mlkit_vision_common.x4
import com.quanerex.android.request.clean.domain.entities.RequestResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RedirectDelayAction(
    private val activity: CardReviewActivity,
    private val response: RequestResponse
) {
    suspend operator fun invoke() {
        delay(1_000)
        withContext(Dispatchers.Main) {
            x4.e(activity, response.redirectUrl, null, 6)
        }
    }
}

/*
 * Waits for the exploding button animation to finish, then calls redirectToNextScreen with the
 * stored response in the activity's lifecycleScope, so the coroutine is cancelled if the activity
 * is destroyed.
 */
package com.quanerex.android.request.clean.presentation.review

import androidx.lifecycle.lifecycleScope
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.OnAnimationFinishedListener
import com.quanerex.android.request.clean.domain.entities.RequestResponse
import kotlinx.coroutines.launch

internal class RedirectAfterAnimationListener(
    private val activity: CardReviewActivity,
    private val response: RequestResponse
) : OnAnimationFinishedListener {

    override fun onAnimationFinished() {
        activity.lifecycleScope.launch {
            activity.redirectToNextScreen(response)
        }
    }
}

/*
 * Handles a tap on the add-addresses button: it first reports the button's track, if any, through
 * ReviewTracker, then passes the button's deeplink, if any, to F3.g with the activity.
 */
package com.quanerex.android.request.clean.presentation.review

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.F3
import com.quanerex.android.request.clean.domain.entities.Button

internal class ButtonClickAction(
    private val buttonAddAddresses: Button,
    private val activity: CardReviewActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        buttonAddAddresses.track?.let { track ->
            ReviewTracker.trackEvent(activity, track)
        }
        buttonAddAddresses.deeplink?.let { deeplink ->
            F3.g(activity, deeplink, null, 40)
        }
    }
}

/*
 * Handles a tap on a feedback button by opening the response's deeplink, firing its tracking event
 * when one is set, and then closing the hosting activity.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import android.app.Activity
import android.content.Context
import android.view.View
import com.quanerex.android.acquisition.commons.util.openDeeplink
import com.quanerex.android.cards.screens.clean.domain.feedback.ButtonResponse

/**
 * Mode in which the context must be an Activity, because that branch casts it without a check and
 * throws ClassCastException otherwise.
 */
private const val CALL_INSIDE = 0

internal class ButtonResponseClickListener(
    private val context: Context,
    private val response: ButtonResponse,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            CALL_INSIDE -> {
                openDeeplink(context, response.deeplink)
                // Tracking runs after the deeplink is opened and before finish, and is skipped
                // when the response has no track.
                response.track?.trackEvent(context)
                (context as Activity).finish()
            }

            // Any other mode only finishes the context when it is an activity
            else -> {
                openDeeplink(context, response.deeplink)
                response.track?.trackEvent(context)
                val activity = context as? Activity
                activity?.finish()
            }
        }
    }
}

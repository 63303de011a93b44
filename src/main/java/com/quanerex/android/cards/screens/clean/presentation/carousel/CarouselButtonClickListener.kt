/*
 * Handles taps on the carousel's request and close buttons, with mode set by whoever attaches it:
 * 0 for the request button, any other value for the close button. Each path sends a tracking
 * event, may open a deeplink, then finishes the activity.
 */
package com.quanerex.android.cards.screens.clean.presentation.carousel

import android.view.View
import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.quanerex.android.acquisition.commons.util.sendEventTrack
import com.quanerex.android.cards.screens.clean.domain.carousel.CarouselResponse

internal class CarouselButtonClickListener(
    private val activity: CarouselActivity,
    private val response: CarouselResponse,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) =
        when (mode) {
            // Tracking runs before the deeplink starts, and the activity is finished only after
            // the deeplink has been launched.
            0 -> {
                with(activity) {
                    response.requestButton.track?.trackEvent(this)
                    startDeeplink(this, response.requestButton.url, null)
                }
                activity.finish()
            }
            else -> {
                with(activity) {
                    val button = response.requestButton
                    // The close event is sent instead when the request button has no track object,
                    // or when trackEvent yields null.
                    button.track?.trackEvent(this) ?: sendEventTrack(
                        this,
                        "/cards/carousel_screen/exit",
                        mapOf("type" to "close")
                    )
                    // With no closeButton, no deeplink is opened, but the activity is still
                    // finished.
                    response.closeButton?.let {
                        startDeeplink(this, it.url, null)
                    }
                }
                activity.finish()
            }
        }
}

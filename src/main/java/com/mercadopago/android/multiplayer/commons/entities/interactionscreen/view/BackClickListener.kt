/*
 * Handles the back control of an interaction screen by optionally tracking a "back" interaction,
 * then closing the activity with a slide-down transition.
 */
package com.mercadopago.android.multiplayer.commons.entities.interactionscreen.view

import android.view.View
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.commons.utils.ActivityTransitions

class BackClickListener(
    private val activity: InteractionScreenActivity,
    private val screen: InteractionScreen
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Comparing with true makes a null flag behave like false, so tracking only happens when
        // explicitly enabled.
        if (screen.isTrackEventsEnable == true) {
            activity.tracker.trackInteraction(screen, "back", null)
        }
        activity.finish()
        ActivityTransitions.overrideSlideDownTransition(activity)
    }
}

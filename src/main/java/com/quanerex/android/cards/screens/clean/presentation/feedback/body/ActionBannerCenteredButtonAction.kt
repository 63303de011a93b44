package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import android.app.Activity
import android.content.Context

import com.quanerex.android.acquisition.commons.util.DeeplinkUtils

// Opens the button's deeplink, tracks the tap and closes the screen.
internal class ActionBannerCenteredButtonAction(private val context: Context, private val button: ActionBannerCenteredButton) : (Int) -> Unit {

    /**
     * Tracking runs only when track is set. context must be an Activity, or the closing cast
     * throws.
     */
    override fun invoke(p1: Int) {
        DeeplinkUtils.openDeeplink(context, button.deeplink)
        button.track?.track(context)
        (context as Activity).finish()
    }
}

/*
 * Handles clicks on a story footer button: it fires the button's optional tracking event, then
 * opens its deeplink, using openDeeplink when actionType is 0 and startDeeplink otherwise.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer

import android.content.Context
import android.view.View
import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.quanerex.android.acquisition.commons.util.openDeeplink
import com.quanerex.android.acquisition.commons.storiesview.domain.model.StoryButton
import com.quanerex.android.commons.core.AbstractActivity

/**
 *
 * A listener implementation for the footer buttons, triggering navigation and tracks
 * */
internal class FooterActionListener(
    private val storyModel: StoryButton,
    private val context: Context,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                storyModel.track?.trackEvent(context)
                openDeeplink(context, storyModel.deeplink)
            }
            else -> {
                storyModel.track?.trackEvent(context)
                // The cast throws ClassCastException unless the context is an AbstractActivity, so
                // this branch needs an activity context.
                startDeeplink(context as AbstractActivity, storyModel.deeplink, null)
            }
        }
    }
}

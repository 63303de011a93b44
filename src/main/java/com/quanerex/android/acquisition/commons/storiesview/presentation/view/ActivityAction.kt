/*
 * Wraps a StoriesViewActivity and an integer selector as a no-argument function: 0 sends a
 * GetStoriesViews event for the activity's screen id to its view model, 1 finishes the activity,
 * and any other value passes the activity to productSpecOf.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.view

import com.google.android.gms.internal.mlkit_vision_common.F3
import com.quanerex.android.acquisition.commons.util.productSpecOf
import com.quanerex.android.acquisition.commons.storiesview.presentation.viewmodel.StoriesViewEvent

/**
 *
 * Runs an action on a [StoriesViewActivity], chosen by [actionType]
 * */
internal class ActivityAction(
    private val activity: StoriesViewActivity,
    private val actionType: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (actionType) {
            0 -> {
                activity.storiesViewViewModel.sendEvent(StoriesViewEvent.GetStoriesViews(activity.screenId))
                // An explicit Unit gives this branch a value for the Any result.
                Unit
            }
            1 -> activity.finish()
            else -> productSpecOf(activity, null)
        }
    }
}

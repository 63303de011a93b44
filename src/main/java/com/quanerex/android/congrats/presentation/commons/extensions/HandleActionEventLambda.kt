/*
 * Turns a stored tracking element type into a two-argument callback that dispatches a track action
 * event for that type through the given activity.
 */
package com.quanerex.android.congrats.presentation.commons.extensions

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.congrats.communication.EventDispatcher
import com.quanerex.android.congrats.communication.TrackActionEvent
import com.quanerex.android.congrats.model.track.TrackableElementType

private class HandleActionEventLambda(private val trackableElementType: TrackableElementType) :
    Function2<AppCompatActivity, AndesButton, Unit> {
    /**
     * The button argument is unused, so only the activity and the type captured at construction
     * shape the event.
     */
    override fun invoke(activity: AppCompatActivity, button: AndesButton) {
        EventDispatcher.dispatch(activity, TrackActionEvent(trackableElementType))
    }
}

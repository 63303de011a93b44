/*
 * Handles a click on a rendered button by acting only when the view is an AndesButton, dispatching
 * a button track event first for pay actions, then passing the button to the result callback.
 */
package com.quanerex.android.congrats.presentation.commons.extensions

import android.content.Context
import android.view.View
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.ccapcommons.extensions.findAppCompatActivity
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.congrats.communication.EventDispatcher
import com.quanerex.android.congrats.communication.TrackButtonEvent
import com.quanerex.android.congrats.model.action.PayButtonAction

private class RenderButtonClickLambda(
    private val renderButton: Button,
    private val context: Context,
    private val result: Function1<AndesButton, Unit>
) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        (view as? AndesButton)?.let { andesButton ->
            if (renderButton.action is PayButtonAction) {
                val activity = context.findAppCompatActivity()
                // If no AppCompatActivity is found from the context, only the dispatch is skipped
                // and result still runs.
                activity?.let {
                    EventDispatcher.dispatch(it, TrackButtonEvent(andesButton))
                }
            }
            result(andesButton)
        }
    }
}

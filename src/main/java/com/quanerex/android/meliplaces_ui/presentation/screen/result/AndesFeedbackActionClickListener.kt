package com.quanerex.android.meliplaces_ui.presentation.screen.result

import com.quanerex.android.meliplaces_ui.domain.model.Action
import com.quanerex.android.meliplaces_ui.presentation.architecture.event.actionclick.ActionClickEvent

/**
 * Click callback used by AndesFeedbackScreenConfigurationProvider.body.
 *
 * @property onActionClick function that receives the [Action] of each click event.
 */
internal class AndesFeedbackActionClickListener(
    private val onActionClick: (Action) -> Unit
) : (ActionClickEvent) -> Unit {

    /**
     * Forwards the action of the click event to [onActionClick].
     */
    override operator fun invoke(event: ActionClickEvent) {
        // Only the action is passed on; every other field of the click event is dropped here.
        onActionClick(event.action)
    }
}

/*
 * Passes a failure raised while carrying out a button action to the activity's showError, together
 * with the action that failed.
 */
package com.mercadopago.android.multiplayer.commons.entities.interactionscreen.view

import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.Action

class InteractionScreenErrorHandler(
    private val activity: InteractionScreenComposeActivity,
    private val buttonAction: Action,
    private val caseIndex: Int
) : (Throwable) -> Unit {

    override fun invoke(exception: Throwable) {
        // The caseIndex set by InteractionScreenClickHandler selects the branch, and the exception
        // is passed on unchanged with the bound action.
        when (caseIndex) {
            0 -> activity.showError(buttonAction, exception)
            1 -> activity.showError(buttonAction, exception)
            2 -> activity.showError(buttonAction, exception)
            else -> activity.showError(buttonAction, exception)
        }
    }
}

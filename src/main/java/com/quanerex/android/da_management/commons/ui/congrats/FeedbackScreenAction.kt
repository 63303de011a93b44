/*
 * Wraps an optional ItemAction. FeedbackScreenBuilder uses it as the close action of a feedback
 * screen.
 */
package com.quanerex.android.da_management.commons.ui.congrats

import com.quanerex.android.da_management.commons.entities.ui.ItemAction

data class FeedbackScreenAction (
    val action : ItemAction?
){
    override fun toString(): String {
        return "FeedbackScreenAction(action=$action)"
    }
}

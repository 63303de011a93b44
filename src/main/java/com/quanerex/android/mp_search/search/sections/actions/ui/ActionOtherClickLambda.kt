/*
 * Forwards a further click path to the optional onClick, with the action's link, the captured
 * context and its event data.
 */
package com.quanerex.android.mp_search.search.sections.actions.ui

import android.content.Context
import com.quanerex.android.mp_search.search.sections.actions.data.Action

@Suppress("NOTHING_TO_INLINE")
internal class ActionOtherClickLambda(
    private val onClick: ((String, Context, Map<String, Any>) -> Unit)?,
    private val action: Action,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        // A null onClick makes this click do nothing.
        onClick?.invoke(action.link, context, action.eventData)
    }
}

/*
 * Function object that passes touch point events and an item id to the view, and adds the row's
 * action code.
 */
package com.quanerex.android.congrats.presentation.ui.components.row.touchpoint

import com.quanerex.android.congrats.model.row.touchpoint.TouchPointRow

internal class TouchPointTracker(
    private val view: TouchPointView,
    private val bodyData: TouchPointRow
) :
    (String, String, Map<String, Any?>) -> Unit {
    override fun invoke(actionDiscount: String, id: String, event: Map<String, Any?>) {
        // The action code is read from the row on every call, not once at construction.
        view.trackEvent(actionDiscount, bodyData.actionCode, id, event)
    }
}

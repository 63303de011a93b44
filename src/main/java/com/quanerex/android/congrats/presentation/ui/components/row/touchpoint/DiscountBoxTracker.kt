/*
 * Function object that passes discount box events to the view and adds the row's action code to
 * each one.
 */
package com.quanerex.android.congrats.presentation.ui.components.row.touchpoint

import com.quanerex.android.congrats.model.row.touchpoint.TouchPointRow

internal class DiscountBoxTracker(
    private val view: TouchPointView,
    private val bodyData: TouchPointRow
) :
    (String, Map<String, Any?>) -> Unit {
    override fun invoke(actionEvent: String, eventData: Map<String, Any?>) {
        // The id argument is always null here, while the touch point tracker passes its id
        // through.
        view.trackEvent(actionEvent, bodyData.actionCode, null, eventData)
    }
}

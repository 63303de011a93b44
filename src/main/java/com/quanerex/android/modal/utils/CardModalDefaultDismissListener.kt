/*
 * Card modal dismiss callback that ignores the action, runs the manager's onDismiss hook if it is
 * set, and then tracks a "dismiss" event with the event data.
 */
package com.quanerex.android.modal.utils

import com.quanerex.android.andesui.modal.action.AndesModalAction

internal class CardModalDefaultDismissListener(
    private val manager: CardModalManager,
    private val eventData: Map<String, Any?>?
) : (AndesModalAction) -> Unit {
    override fun invoke(action: AndesModalAction) {
        manager.onDismiss?.invoke()
        CardModalTracking.trackEvent("dismiss", eventData)
    }
}

/*
 * Dismisses a pending item: shows dismiss loading for its card id, then calls onDismissed; a null
 * card throws before either happens.
 */
package com.quanerex.android.mp.pendings.presentation

import com.quanerex.android.mp.pendings.domain.model.PendingItem

/**
 * Click handler for dismiss button on pending item
 */
class DismissItemHandler(
    private val handler: PendingViewManager,
    private val onDismissed: (PendingItem) -> Unit
) : (PendingItem) -> Unit {
    override fun invoke(itemToDismiss: PendingItem) {
        handler.handleAction(PendingAction.ShowDismissLoading(itemToDismiss.card!!.id))
        onDismissed(itemToDismiss)
    }
}

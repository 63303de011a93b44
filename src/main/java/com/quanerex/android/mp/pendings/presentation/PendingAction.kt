/*
 * Enumerates the actions passed to PendingViewManager.handleAction, covering list setup, item
 * removal and visibility, show-all, bottom sheet and dismiss-loading toggles.
 */
package com.quanerex.android.mp.pendings.presentation

import com.quanerex.android.mp.pendings.domain.model.PendingItem

sealed class PendingAction {

    data object VisibleShowAll : PendingAction()

    data class InitializePendingList(val items: List<PendingItem>) : PendingAction()

    data class DismissPending(val pendingItem: PendingItem) : PendingAction()

    data class RemoveItemFromList(val pendingItem: PendingItem) : PendingAction()

    data class UpdateItemVisibility(
        val pendingItem: PendingItem,
        val isVisible: Boolean
    ) : PendingAction()
    data object ShowBottomSheet : PendingAction()
    data object CloseBottomSheet : PendingAction()

    data object HideShowAll : PendingAction()
    /**
     * Identified by card id, as DismissItemHandler passes item.card.id.
     */
    data class ShowDismissLoading(val itemId: String) : PendingAction()
    data object HideDismissLoading : PendingAction()
}

/*
 * Actions for the pending list, each carrying only what it needs: whole PendingV2Item values
 * identify items for visibility, dismissal and removal, while String ids target loading and button
 * state; HideDismissLoading carries no id.
 */
package com.quanerex.android.mp.pendings.presentation

import com.quanerex.android.mp.pendings.domain.model.PendingV2Item

internal sealed class PendingAction2 {
    data class InitializePendingList(val items: List<PendingV2Item>) : PendingAction2()
    data class UpdateItemVisibility(val pendingItem: PendingV2Item, val isVisible: Boolean) : PendingAction2()
    data class ShowDismissLoading(val itemId: String) : PendingAction2()
    data object HideDismissLoading : PendingAction2()
    data class DismissPending(val pendingItem: PendingV2Item) : PendingAction2()
    data class SetButtonsDisabled(val itemId: String, val disabled: Boolean) : PendingAction2()
    data class RemoveItemFromList(val pendingItem: PendingV2Item) : PendingAction2()
}

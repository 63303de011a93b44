/*
 * After a 300 ms wait, removes the given pending item from the list and then dismisses it through
 * pendingViewManager; a null item does nothing beyond the wait.
 */
package com.quanerex.android.mp.pendings.presentation

import com.quanerex.android.mp.pendings.domain.model.PendingItem
import kotlinx.coroutines.delay

private suspend fun dismissAfterDelay(
    pendingToDismiss: PendingItem?,
    pendingViewManager: PendingViewManager,
) {
    // This Long overload counts milliseconds, so the wait equals the 300 ms placement tween used
    // for list items.
    delay(300)
    pendingToDismiss?.let { 
        // Primero remover de la lista
        pendingViewManager.handleAction(PendingAction.RemoveItemFromList(it))
    }
    // Después dismissear
    pendingToDismiss?.let { 
        pendingViewManager.handleAction(PendingAction.DismissPending(it))
    }
}

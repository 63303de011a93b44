/*
 * Keeps the pending-items screen state in a MutableStateFlow and exposes it read-only as state.
 * handleAction turns each PendingAction into a new copy of PendingState through update, so
 * collectors only ever see whole replaced states. Actions that change the item list then call
 * refreshTitle. It must run after the list update, because it reads the new size from state.value
 * to choose the singular or plural header.
 */
package com.quanerex.android.mp.pendings.presentation

import com.quanerex.android.mp_home.pendings.PendingResourceIds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The given pendingState is only the starting value; after that the state changes only through
 * handleAction, since mutableState is private.
 */
class PendingViewManager(pendingState: PendingState) {
    private val mutableState = MutableStateFlow(pendingState)

    val state: StateFlow<PendingState> = mutableState.asStateFlow()

    /**
     * Derives the header from the pendingList size: exactly 1 picks the singular resource and any
     * other count, including 0, picks the plural one. titleNumber always carries the size, e.g. 3
     * items give the plural title with 3.
     */
    private fun refreshTitle() {
        val updatedSize = state.value.pendingList.size

        if (updatedSize == 1) {
            mutableState.update { currentState ->
                currentState.copy(
                    title = PendingResourceIds.mp_home_pending_header_title_singular,
                    titleNumber = updatedSize,
                )
            }
        } else {
            mutableState.update { currentState ->
                currentState.copy(
                    title = PendingResourceIds.mp_home_pending_header_title_plural,
                    titleNumber = updatedSize,
                )
            }
        }
    }

    fun handleAction(pendingAction: PendingAction) {
        when (pendingAction) {
            is PendingAction.DismissPending -> {
                val pendingItemToRemove = pendingAction.pendingItem
                // update may re-run its lambda if another update lands first, so each lambda only
                // builds a copy from its argument. A null pendingModel stays null; otherwise the
                // dismissed item is dropped from its items.
                mutableState.update {
                    it.copy(
                        pendingModel = it.pendingModel?.let { model ->
                            model.copyWithItems(model.items.minus(pendingItemToRemove))
                        },
                    )
                }
                refreshTitle()
            }

            is PendingAction.ShowBottomSheet -> {
                mutableState.update {
                    it.copy(
                        showBottomSheet = true,
                    )
                }
            }

            is PendingAction.CloseBottomSheet -> {
                mutableState.update {
                    it.copy(
                        showBottomSheet = false,
                    )
                }
            }

            PendingAction.HideShowAll -> {
                mutableState.update {
                    it.copy(
                        isShowAllVisible = false,
                    )
                }
            }

            PendingAction.VisibleShowAll -> {
                mutableState.update {
                    it.copy(
                        isShowAllVisible = true,
                    )
                }
            }

            is PendingAction.InitializePendingList -> {
                val itemsToProcess = pendingAction.items
                // Every incoming item starts visible; duplicate items collapse into one map key
                // while pendingList keeps them all.
                val newItemVisibility = itemsToProcess.associateWith { true }
                // Show all is offered only with more than one item, e.g. 2 items give true and 1
                // gives false.
                mutableState.update { currentState ->
                    currentState.copy(
                        isShowAllVisible = itemsToProcess.size > 1,
                        pendingList = itemsToProcess,
                        itemVisibility = newItemVisibility,
                    )
                }
                refreshTitle()
            }

            is PendingAction.UpdateItemVisibility -> {
                val itemId = pendingAction.pendingItem
                mutableState.update { currentState ->
                    val newVisibilityMap = currentState.itemVisibility.toMutableMap()
                    newVisibilityMap[itemId] = pendingAction.isVisible
                    currentState.copy(itemVisibility = newVisibilityMap)
                }
            }

            is PendingAction.RemoveItemFromList -> {
                val itemIdToRemove = pendingAction.pendingItem
                mutableState.update { currentState ->
                    val updatedList = currentState.pendingList.minus(itemIdToRemove)
                    val updatedVisibilityMap = currentState.itemVisibility.toMutableMap().apply { remove(itemIdToRemove) }
                    // Show all and the bottom sheet follow the new size: going from 2 items to 1
                    // hides show all, and reaching 0 forces the sheet closed.
                    currentState.copy(
                        pendingList = updatedList,
                        itemVisibility = updatedVisibilityMap,
                        isShowAllVisible = updatedList.size > 1,
                        showBottomSheet = if (updatedList.isEmpty()) false else currentState.showBottomSheet,
                    )
                }
                refreshTitle()
            }

            is PendingAction.ShowDismissLoading -> {
                mutableState.update {
                    // itemId marks the one item whose dismiss is loading; HideDismissLoading
                    // clears it to null.
                    it.copy(
                        itemId = pendingAction.itemId,
                    )
                }
            }

            PendingAction.HideDismissLoading -> {
                mutableState.update {
                    it.copy(
                        itemId = null,
                    )
                }
            }
        }
    }
}

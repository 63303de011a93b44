/*
 * Holds the screen state for a list of pending items in one StateFlow and changes it only through
 * copy-on-update steps. Actions from the UI are routed by handleAction to private updaters for the
 * list, item visibility, disabled buttons and dismiss loading. dismissPending reads the first
 * non-null model from the repository, then asks the repository to dismiss the item. While that
 * runs it drives the loading and error state. On success it saves the filtered model, removes the
 * item and hides the section when nothing is left.
 */
package com.quanerex.android.mp.pendings.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.mp.pendings.data.repository.PendingRepositoryImpl
import com.quanerex.android.mp.pendings.domain.model.PendingV2Item
import com.quanerex.android.mp.pendings.domain.model.PendingV2Model
import com.quanerex.android.mp.pendings.domain.usecase.PendingRepositoryHolder
import com.quanerex.android.mp.pendings.domain.usecase.PendingRepositoryProvider
import com.quanerex.android.mp.pendings.domain.usecase.SavePendingsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * dispatcher defaults to Dispatchers.IO and is used only by the coroutine that dismissPending
 * starts.
 */
internal class PendingV2ViewModel(
    private val dismissPendingUseCase: PendingRepositoryHolder,
    private val getPendingUseCase: PendingRepositoryProvider,
    private val savePendingUseCase: SavePendingsUseCase,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    /**
     * Every change goes through update, which retries its lambda until the swap succeeds, so
     * updates from concurrent coroutines are not lost.
     */
    private val _state = MutableStateFlow(PendingV2State())
    val state: StateFlow<PendingV2State> = _state.asStateFlow()

    fun handleAction(pendingAction: PendingAction2) {
        when (pendingAction) {
            is PendingAction2.DismissPending ->
                onDismissPending(pendingAction.pendingItem)

            is PendingAction2.InitializePendingList ->
                initializePendingList(pendingAction.items)

            is PendingAction2.UpdateItemVisibility ->
                updateItemVisibility(pendingAction.pendingItem, pendingAction.isVisible)

            is PendingAction2.RemoveItemFromList ->
                removeItemFromList(pendingAction.pendingItem)

            is PendingAction2.ShowDismissLoading ->
                showDismissLoading(pendingAction.itemId)

            PendingAction2.HideDismissLoading ->
                hideDismissLoading()

            is PendingAction2.SetButtonsDisabled ->
                setButtonsDisabled(pendingAction.itemId, pendingAction.disabled)
        }
    }

    /**
     * Every item starts visible; for items [a, b] this gives {a=true, b=true}, and equal items
     * collapse into one map key.
     */
    private fun initializePendingList(items: List<PendingV2Item>) {
        viewModelScope.launch {
            val initialVisibility = items.associateWith { true }
            _state.update {
                it.copy(
                    pendingList = items,
                    itemVisibility = initialVisibility,
                )
            }
        }
    }

    /**
     * The map is copied rather than changed in place, so the previous state value is left
     * untouched and the new state differs by equality.
     */
    private fun setButtonsDisabled(itemId: String, disabled: Boolean) {
        _state.update {
            val newMap = it.buttonsDisabled.toMutableMap()
            newMap[itemId] = disabled
            it.copy(buttonsDisabled = newMap)
        }
    }

    /**
     * Drops every model item whose card id equals the dismissed one. Null ids also match each
     * other, so a null card id drops all cards without ids. A null model stays null. hideLoading
     * grows by one on each call, so observers see a new value even when nothing else changed.
     */
    private fun onDismissPending(pendingItem: PendingV2Item) {
        viewModelScope.launch {
            _state.update {
                val model = it.pendingV2Model
                val newModel = model?.copy(
                    items = model.items.filter { item ->
                        item.card?.id != pendingItem.card?.id
                    },
                )
                it.copy(
                    pendingV2Model = newModel,
                    hideLoading = it.hideLoading + 1,
                )
            }
        }
    }

    private fun updateItemVisibility(pendingItem: PendingV2Item, isVisible: Boolean) {
        _state.update {
            val newMap = it.itemVisibility.toMutableMap()
            newMap[pendingItem] = isVisible
            it.copy(itemVisibility = newMap)
        }
    }

    /**
     * The list minus operator removes only the first element equal to pendingItem.
     */
    private fun removeItemFromList(pendingItem: PendingV2Item) {
        viewModelScope.launch {
            _state.update { state ->
                val updatedList = state.pendingList - pendingItem
                val updatedMap = state.itemVisibility.toMutableMap()
                updatedMap.remove(pendingItem)

                state.copy(
                    pendingList = updatedList,
                    itemVisibility = updatedMap,
                )
            }
        }
    }

    /**
     * Only ever sets hidePending to true; a non-empty model leaves the flag as it is.
     */
    private fun hideSectionPending(newModel: PendingV2Model) {
        if (newModel.items.isEmpty()) {
            _state.update { it.copy(hidePending = true) }
        }
    }

    // Re-enables the buttons of the item being dismissed and clears the dismissing item.
    private fun hideDismissLoading() {
        _state.update {
            val newMap = it.buttonsDisabled.toMutableMap()
            it.dismissingItemId?.also { itemId -> newMap[itemId] = false }
            it.copy(dismissingItemId = null, buttonsDisabled = newMap)
        }
    }

    /**
     * The stored id is the one whose buttons hideDismissLoading later re-enables.
     */
    private fun showDismissLoading(cardId: String) {
        _state.update {
            it.copy(dismissingItemId = cardId)
        }
    }

    /**
     * A counter rather than a flag, so each error is a distinct state value even when errors
     * repeat.
     */
    private fun showPendingError() {
        _state.update {
            it.copy(showPendingError = it.showPendingError + 1)
        }
    }

    /**
     * The filtered model is built before the dismiss call so that it can be saved on success.
     * onStart runs before the dismiss flow starts and catch handles its exceptions. A null or
     * false result counts as failure.
     */
    fun dismissPending(pendingItem: PendingV2Item) {
        viewModelScope.launch(dispatcher) {
            val pendingModel: PendingV2Model =
                (getPendingUseCase.pendingRepository as PendingRepositoryImpl).getPendingsV2()
                    .filterNotNull()
                    .first()
            val newModel = pendingModel.copy(
                items = pendingModel.items.filter {
                    it.card?.id != pendingItem.card?.id
                },
            )
            (dismissPendingUseCase.repository as PendingRepositoryImpl).dismissPending(
                pendingItem.trackingData?.bu,
                pendingItem.trackingData?.flow,
                pendingItem.trackingData?.subflow,
                pendingItem.trackingData?.buLine,
                pendingItem.card?.referenceId,
            ).onStart {
                // With no card id no loading is shown, so hideDismissLoading then only clears an
                // empty dismissingItemId.
                pendingItem.card?.id?.let { showDismissLoading(it) }
            }.catch {
                showPendingError()
                hideDismissLoading()
            }.collect { wasSuccessful ->
                if (wasSuccessful != true) {
                    showPendingError()
                    hideDismissLoading()
                } else {
                    // savePendingV2 is an extension resolved inside savePendingUseCase's scope.
                    with(savePendingUseCase) { newModel.savePendingV2() }
                    hideDismissLoading()
                    updateItemVisibility(pendingItem, isVisible = false)
                    // removeItemFromList launches its own coroutine on viewModelScope, so the list
                    // removal may land after hideSectionPending.
                    removeItemFromList(pendingItem)
                    hideSectionPending(newModel)
                }
            }
        }
    }

    /**
     * Replaces only the model; pendingList and itemVisibility keep their values until
     * InitializePendingList arrives.
     */
    fun setModel(pendingV2Model: PendingV2Model) {
        _state.update { it.copy(pendingV2Model = pendingV2Model) }
    }
}

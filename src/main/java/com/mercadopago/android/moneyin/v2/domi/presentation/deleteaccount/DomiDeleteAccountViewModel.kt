/*
 * Drives a screen that lists accounts the user can delete. Screen events enter through
 * processUiEvent. Loads go through the repository, and each response becomes either a redirect
 * effect or a screen state. The screen state lives in a StateFlow and is copied into
 * SavedStateHandle under "uiStateKey", so a recreated instance starts from the last state. One-off
 * effects go out through a SharedFlow. A delete needs two events in order:
 * PressDeleteAccountButtonUiEvent stores the account id, then the modal's ACTION button deletes
 * that stored id.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ComplexButtonType
import com.mercadopago.android.moneyin.v2.commons.presentation.model.AndesTextAttrs
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.deleteaccount.DeletableAccountsApiModel
import com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.exception.InvalidDeleteAccountException
import com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.mapper.ActionAttrsMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.model.DelAccountAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.model.DeletableAccountsAttrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class DomiDeleteAccountViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: DomiDataContract,
    private val mapper: ActionAttrsMapper
) : ViewModel() {
    /**
     * Id of the account whose delete button was pressed last. It stays null until the first
     * PressDeleteAccountButtonUiEvent, and deleteAccount passes it to the repository as it is.
     */
    private var itemSelectedId: String? = null

    /**
     * Row position of the chosen account, or NONE_ITEM_SELECTED. Only SelectAccountUiEvent sets a
     * real position while online; ScreenOpenedUiEvent and VisibilityChangedUiEvent reset it.
     */
    private val _itemSelectedIndex = MutableLiveData(NONE_ITEM_SELECTED)
    val itemSelectedIndex: LiveData<Int> get() = _itemSelectedIndex

    /**
     * This relies on savedStateHandle, a constructor property, already being set when it runs. A
     * restored process shows its saved state instead of starting over at loading.
     */
    private val initialUiState =
        getUiStateSaved() ?: DomiDeleteAccountUiState.ShowLoadingUiState

    // Use MutableStateFlow when possible.
    private val uiState = MutableStateFlow(initialUiState)

    // Use MutableSharedFlow when MutableStateFlow cannot serve your needs.
    private val uiEffect = MutableSharedFlow<DeleteAccountUiEffect>()

    /**
     * MutableSharedFlow with default settings keeps no replay, so an effect emitted while nothing
     * collects is dropped rather than queued.
     */
    fun uiEffect(): SharedFlow<DeleteAccountUiEffect> = uiEffect.asSharedFlow()

    // The state of the UI that is being consumed MUST always have a value.
    // Use StateFlow when possible.
    fun uiStates(): StateFlow<DomiDeleteAccountUiState> = uiState.asStateFlow()

    fun processUiEvent(uiEvent: DeleteAccountUiEvent) {
        when (uiEvent) {
            // Both events fetch the account list again; that fetch first switches the screen to
            // loading.
            DeleteAccountUiEvent.ReloadUiEvent, DeleteAccountUiEvent.CloseUiEvent -> {
                getDeletableAccounts()
            }
            DeleteAccountUiEvent.ScreenOpenedUiEvent -> {
                _itemSelectedIndex.value = NONE_ITEM_SELECTED
                // Sends the back effect with the back action's track, if the list screen is
                // showing.
                goToBack()
            }
            is DeleteAccountUiEvent.PressModalButtonUiEvent -> handleModalButtonAction(uiEvent)
            // Opens the help action's deeplink, and only does so while the list screen is showing.
            DeleteAccountUiEvent.RetryUiEvent -> goToHelpDeepLink()
            is DeleteAccountUiEvent.VisibilityChangedUiEvent -> {
                _itemSelectedIndex.value = NONE_ITEM_SELECTED
                handleVisibilityChange(uiEvent)
            }
            is DeleteAccountUiEvent.SelectAccountUiEvent -> {
                // Offline, the selection is left unchanged and the screen receives CloseUiEffect.
                if (uiEvent.isNetworkAvailable) {
                    _itemSelectedIndex.value = uiEvent.position
                    emitUiEffect(DeleteAccountUiEffect.SelectAccountUiEffect(uiEvent.position))
                } else {
                    emitUiEffect(DeleteAccountUiEffect.CloseUiEffect)
                }
            }
            is DeleteAccountUiEvent.PressDeleteAccountButtonUiEvent -> {
                // Stored before the modal opens so that a later ACTION press in that modal deletes
                // this account.
                itemSelectedId = uiEvent.accountId
                emitUiEffect(DeleteAccountUiEffect.ShowModalUiEffect(uiEvent.modal))
            }
        }
    }

    private fun handleModalButtonAction(uiEvent: DeleteAccountUiEvent.PressModalButtonUiEvent) {
        // Modal buttons do nothing unless the list is showing, for example while loading or after
        // an error. Button types other than ACTION and NAVIGATION are ignored.
        if (uiState.value is DomiDeleteAccountUiState.ShowDeleteAccountUiState) {
            when (uiEvent.type) {
                ComplexButtonType.ACTION -> deleteAccount()
                ComplexButtonType.NAVIGATION -> emitUiEffect(
                    DeleteAccountUiEffect.RedirectUiEffect(
                        uiEvent.path.orEmpty()
                    )
                )
                else -> Unit
            }
        }
    }

    private fun handleVisibilityChange(uiEvent: DeleteAccountUiEvent.VisibilityChangedUiEvent) {
        // Hiding the screen sets it back to loading, and showing it loads the list again, so the
        // screen never shows a list that was loaded before it was hidden.
        if (uiEvent.isHidden) {
            updateUiState(DomiDeleteAccountUiState.ShowLoadingUiState)
        } else {
            getDeletableAccounts()
        }
    }

    //region deeplinks
    private fun goToHelpDeepLink() {
        val currentUiState = uiState.value
        if (currentUiState is DomiDeleteAccountUiState.ShowDeleteAccountUiState) {
            // Emits nothing when there is no help action or the action has no deeplink.
            currentUiState.deleteAccount.helpAction?.deeplink?.let {
                emitUiEffect(DeleteAccountUiEffect.NavigateToDeepLinkUiEffect(it))
            }
        }
    }

    private fun goToBack() {
        val currentUiState = uiState.value
        // The track is null in the loading and error states, and when no back action or deeplink
        // exists.
        val track =
            (currentUiState as? DomiDeleteAccountUiState.ShowDeleteAccountUiState)?.deleteAccount?.backAction?.deeplink?.track

        emitUiEffect(DeleteAccountUiEffect.OnBackUiEffect(track))
    }
    //endregion

    //region calls
    private fun getDeletableAccounts() {
        viewModelScope.launch {
            // runCatching covers both the network call and the mapping, so an
            // InvalidDeleteAccountException from a malformed response also ends in
            // ShowErrorUiState.
            runCatching {
                updateUiState(DomiDeleteAccountUiState.ShowLoadingUiState)
                handlerDeletableAccountsBaseResponse(repository.getDeletableAccounts())
            }
                .onSuccess { result ->
                    when (result) {
                        is DeleteAccountUiEffect.RedirectUiEffect -> {
                            emitUiEffect(result)
                        }
                        is DomiDeleteAccountUiState.ShowDeleteAccountUiState -> {
                            updateUiState(result)
                        }
                    }
                }
                .onFailure {
                    // The error state keeps the throwable together with the code for the list
                    // request, which is a different code from the delete request's.
                    updateUiState(
                        DomiDeleteAccountUiState.ShowErrorUiState(
                            it,
                            ApiErrorNumber.DOMI_DELETABLE_ACCOUNTS_ERROR_CODE.value
                        )
                    )
                }
        }
    }

    private fun deleteAccount() {
        viewModelScope.launch {
            runCatching {
                // A failed delete emits an error effect and leaves the current state alone, so the
                // list stays on screen.
                repository.deleteAccount(itemSelectedId)
            }
                .onSuccess { result ->
                    result.redirect?.takeIf {
                        // The redirect is only followed when it is not empty. Otherwise a
                        // successful delete emits nothing and the screen stays as it is.
                        !it.isNullOrEmpty()
                    }?.let {
                        emitUiEffect(DeleteAccountUiEffect.RedirectUiEffect(it))
                    }
                }
                .onFailure {
                    emitUiEffect(
                        DeleteAccountUiEffect.ErrorUiEffect(
                            it,
                            ApiErrorNumber.DOMI_DELETE_ACCOUNT_ERROR_CODE.value
                        )
                    )
                }
        }
    }
    //endregion

    //region uiEffect
    private fun emitUiEffect(newUiEffect: DeleteAccountUiEffect) {
        // emit is a suspending call, so it runs in a coroutine. That lets the non-suspending
        // handlers above fire effects.
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }
    //endregion

    //region uiState
    private fun updateUiState(newUiState: DomiDeleteAccountUiState) {
        // The state is saved before the flow is updated so that a restore matches what was last
        // shown. newUiState must be a type that SavedStateHandle can store.
        savedStateHandle["uiStateKey"] = newUiState
        uiState.update { newUiState }
    }

    /**
     * Returns null on a first creation, when nothing was saved under the key yet.
     */
    private fun getUiStateSaved() = savedStateHandle.get<DomiDeleteAccountUiState>(
        "uiStateKey"
    )
    //endregion

    //region mappers
    // Returns a redirect effect when the response carries a valid redirect, otherwise the screen state.
    @Throws(InvalidDeleteAccountException::class)
    private fun handlerDeletableAccountsBaseResponse(
        deletableAccounts: BaseResponseApiModel<DeletableAccountsApiModel>
    ): Any {
        // A non-empty redirect takes priority, and the model is not read at all. For example, a
        // response with both a redirect and a model yields only RedirectUiEffect.
        val redirect = deletableAccounts.redirect
        // A missing redirect, or an empty one, falls through to building the screen.
        if (redirect == null || redirect.isNullOrEmpty()) {
            // A missing model or account list throws, and getDeletableAccounts turns that into the
            // error state.
            val deleteAccountsApiModel = deletableAccounts.model ?: throw InvalidDeleteAccountException()
            val track = deleteAccountsApiModel.viewTrack?.let(mapper.trackMapper::toTrack)
            val title = deleteAccountsApiModel.title?.let {
                AndesTextAttrs(it.text, it.size, it.style, it.color)
            }
            // An empty account list is accepted and gives a screen with no rows. Missing text
            // fields become empty strings instead of failing.
            val accounts =
                deleteAccountsApiModel.accounts?.map { value ->
                    DelAccountAttrs(
                        id = value.id.orEmpty(),
                        icon = value.icon.orEmpty(),
                        bankName = value.bankName.orEmpty(),
                        accountNumber = value.accountNumber.orEmpty(),
                        contentDescription = value.contentDescription.orEmpty(),
                        isSelected = value.isSelected,
                        modal = value.modal?.let(mapper.buttonsMapper::toModalAttrs)
                    )
                } ?: throw InvalidDeleteAccountException()
            val actionButton = deleteAccountsApiModel.button?.let(mapper.buttonsMapper::toButtonAttrs)

            val deletableAccountsAttrs = DeletableAccountsAttrs(
                track = track,
                title = title,
                accounts = accounts,
                button = actionButton,
                backAction = mapper.map(deletableAccounts.actions?.find { it.id == ActionId.BACK }),
                helpAction = mapper.map(deletableAccounts.actions?.find { it.id == ActionId.HELP })
            )
            return DomiDeleteAccountUiState.ShowDeleteAccountUiState(deletableAccountsAttrs)
        } else {
            return DeleteAccountUiEffect.RedirectUiEffect(redirect)
        }
    }
    //endregion
    companion object {
        /**
         * -1 lies outside every valid list position, so no row counts as selected.
         */
        private const val NONE_ITEM_SELECTED = -1
    }
}

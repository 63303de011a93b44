/*
 * Loads a user's bank accounts from a remote source and turns the response into screen state or
 * one-off effects. A screen sends UiEvents to processUiEvent. That method either starts a fetch or
 * emits an effect built from the state already shown. State lives in a StateFlow and is mirrored
 * into SavedStateHandle, so it is restored when the model is rebuilt. Effects such as navigation
 * travel through a SharedFlow. A fetch ends in a redirect effect, a single-account state, a
 * multi-account state or an error state.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accounts

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.data.DomiRepositoryImpl
import com.mercadopago.android.moneyin.v2.domi.data.remote.DomiRemoteDataSourceImpl
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.accounts.AccountsApiModel
import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.DomiAccountsUiState.ShowAccountUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.DomiAccountsUiState.ShowAccountsUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.DomiAccountsUiState.ShowErrorUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.DomiAccountsUiState.ShowLoadingUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.UiEffect.NavigateToDeepLinkUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.UiEffect.OnBackUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.UiEffect.RedirectUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.exception.InvalidAccountsException
import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.mapper.AccountsMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.model.AccountAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.model.AccountsAttrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The mapper groups the sub-mappers for tracks, deeplinks, buttons and actions that
 * handlerAccountsResponse uses to build the screen attributes.
 */
internal class DomiAccountsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: DomiDataContract,
    private val mapper: AccountsMapper
) : ViewModel() {

    /**
     * With no replay configured, an effect emitted while nothing collects is dropped rather than
     * kept for a later collector.
     */
    private val uiEffect = MutableSharedFlow<UiEffect>()
    /**
     * The state is restored from the same "uiStateKey" that updateUiState writes, so every
     * DomiAccountsUiState must be a type SavedStateHandle can store; with nothing saved, the
     * screen starts in loading.
     */
    private val initialUiState: DomiAccountsUiState = getUiStateSaved() ?: ShowLoadingUiState
    private val uiState = MutableStateFlow(initialUiState)

    private fun getUiStateSaved() = savedStateHandle.get<DomiAccountsUiState>("uiStateKey")

    fun uiEffect(): SharedFlow<UiEffect> = uiEffect.asSharedFlow()
    fun uiStates(): StateFlow<DomiAccountsUiState> = uiState.asStateFlow()

    fun processUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            // Dismiss and Confirm behave the same way: show loading, then fetch the accounts
            // again.
            UiEvent.DismissUiEvent, UiEvent.ConfirmUiEvent -> {
                updateUiState(ShowLoadingUiState)
                getAccountSelector()
            }

            is UiEvent.VisibilityChangedUiEvent -> when {
                // Hiding only resets to loading, while every return to visible starts a new
                // request, so a visible screen always shows freshly fetched data.
                uiEvent.isHidden -> updateUiState(ShowLoadingUiState)
                else -> getAccountSelector()
            }

            // Retry does not refetch; it emits the back effect built from the current state.
            UiEvent.RetryUiEvent -> goToBack()
            UiEvent.CancelUiEvent -> goToHelpDeepLink()
            is UiEvent.GoToDeeplinkUiEvent -> when {
                // The caller supplies network availability; offline taps produce NoDataUiEffect
                // instead of navigating.
                uiEvent.isNetworkAvailable -> emitUiEffect(NavigateToDeepLinkUiEffect(uiEvent.deeplink))
                else -> emitUiEffect(UiEffect.NoDataUiEffect)
            }
        }
    }

    private fun updateUiState(newUiState: DomiAccountsUiState) {
        // The saved state is written before the flow is updated, so each state a collector sees
        // has already been stored.
        savedStateHandle["uiStateKey"] = newUiState
        uiState.update { newUiState }
    }

    private fun emitUiEffect(newUiEffect: UiEffect) {
        // Each effect gets its own coroutine, so emit can suspend until collectors receive it
        // without blocking the caller.
        viewModelScope.launch { uiEffect.emit(newUiEffect) }
    }

    /**
     * Any exception inside the block, including the empty-accounts check, becomes ShowErrorUiState
     * with the accounts error code. A redirect becomes an effect and leaves the loading state in
     * place.
     */
    private fun getAccountSelector() {
        viewModelScope.launch {
            kotlin.runCatching {
                updateUiState(ShowLoadingUiState)
                val repositoryImpl = repository as DomiRepositoryImpl
                val dataSourceImpl = repositoryImpl.remoteDataSource as DomiRemoteDataSourceImpl
                handlerAccountsResponse(dataSourceImpl.getAccounts())
            }.onSuccess { state ->
                when (state) {
                    is RedirectUiEffect -> emitUiEffect(state)
                    is ShowAccountUiState -> updateUiState(state)
                    is ShowAccountsUiState -> updateUiState(state)
                }
            }.onFailure { exception ->
                updateUiState(
                    newUiState = ShowErrorUiState(exception, ApiErrorNumber.DOMI_ACCOUNTS_ERROR_CODE.value)
                )
            }
        }
    }

    /**
     * Returns Any, so the caller matches on three result types; a result of any other type would
     * match no branch and change nothing.
     */
    private fun handlerAccountsResponse(
        accountsBaseResponse: BaseResponseApiModel<AccountsApiModel>
    ): Any {
        // A non-empty redirect wins even when accounts are present. A redirect that fails
        // it is ignored, and mapping goes on.
        accountsBaseResponse.redirect?.let { if (!it.isNullOrEmpty()) return RedirectUiEffect(it) }

        // The view track is present only when the model has a viewTrack.
        val track: Track? = accountsBaseResponse.model?.viewTrack?.let { mapper.trackMapper.toTrack(it) }

        // A missing texts map or key gives an empty string rather than null.
        val title = accountsBaseResponse.texts?.get("recurrence_mlm_accounts_title") ?: ""
        val titleContentDescription =
            accountsBaseResponse.texts?.get("recurrence_mlm_accounts_title_content_description") ?: ""
        val description = accountsBaseResponse.texts?.get("recurrence_mlm_accounts_description") ?: ""
        val descriptionContentDescription =
            accountsBaseResponse.texts?.get("recurrence_mlm_accounts_description_content_description") ?: ""

        val accounts = accountsBaseResponse.model?.accounts
        // A null or empty list throws here, so later code always has at least one account.
        if (accounts.isNullOrEmpty()) throw InvalidAccountsException()
        // Missing account fields become empty strings, and a missing deeplink stays null.
        val accountsAttrs = accounts.map {
            AccountAttrs(
                bankIcon = it.bankIcon ?: "",
                bankName = it.bankName ?: "",
                ownerName = it.ownerName ?: "",
                numberLabel = it.numberLabel ?: "",
                contentDescription = it.contentDescription ?: "",
                deeplink = it.deeplink?.let { deeplink -> with(mapper.deeplinkMapper) { deeplink.toDeeplinkAttrs() } }
            )
        }

        val footerButton =
            accountsBaseResponse.model?.footerButton?.let { with(mapper.buttonMapper) { it.toButtonAttrs() } }
        val button =
            accountsBaseResponse.model?.button?.let { with(mapper.buttonMapper) { it.toButtonAttrs() } }
        // firstOrNull picks the first BACK action if there are duplicates and gives null if there
        // is none; HELP is chosen the same way.
        val backAction =
            accountsBaseResponse.actions?.firstOrNull { it.id == ActionId.BACK }?.let { mapper.actionMapper.toActionAttrs(it) }
        val helpAction =
            accountsBaseResponse.actions?.firstOrNull { it.id == ActionId.HELP }?.let { mapper.actionMapper.toActionAttrs(it) }

        val accountsAttr = AccountsAttrs(
            track = track,
            title = title,
            titleContentDescription = titleContentDescription,
            description = description,
            descriptionContentDescription = descriptionContentDescription,
            accounts = accountsAttrs,
            footerButton = footerButton,
            button = button,
            backAction = backAction,
            helpAction = helpAction
        )

        // The check above makes the size at least 1. For example, 1 account gives
        // ShowAccountUiState, and 3 accounts give ShowAccountsUiState.
        return when (accountsAttr.accounts.size) {
            ONE_ELEMENT -> ShowAccountUiState(accountsAttr)
            else -> ShowAccountsUiState(accountsAttr)
        }
    }

    /**
     * Only the two account states carry actions; from loading or error the back effect is emitted
     * with null.
     */
    private fun goToBack() {
        val value = uiState.value
        val deeplink = (value as? ShowAccountUiState)?.accounts?.backAction?.deeplink?.track
            ?: (value as? ShowAccountsUiState)?.accounts?.backAction?.deeplink?.track
        emitUiEffect(OnBackUiEffect(deeplink))
    }

    /**
     * A help effect is emitted only when the current state has a HELP action with a deeplink;
     * otherwise Cancel does nothing.
     */
    private fun goToHelpDeepLink() {
        val value = uiState.value
        val deeplink = (value as? ShowAccountUiState)?.accounts?.helpAction?.deeplink
            ?: (value as? ShowAccountsUiState)?.accounts?.helpAction?.deeplink
        deeplink?.let { emitUiEffect(NavigateToDeepLinkUiEffect(it)) }
    }

    companion object {
        /**
         * The account count that selects the single-account state instead of the list.
         */
        private const val ONE_ELEMENT = 1
    }
}

/*
 * Drives a bank-accounts screen as a ViewModel. The UI sends events to processUiEvent, which
 * either refetches the accounts from the repository or turns the current state into one-shot
 * effects. handleAccountsResponse maps each accounts response into one of four outcomes: a
 * redirect effect, an empty state, an accounts state, or an exception that becomes an error state.
 * Every state goes through updateUiState, which writes it both to the SavedStateHandle and to a
 * StateFlow, and the starting state is read back from that handle. Effects such as navigation,
 * back and close travel on a SharedFlow without replay, so the screen must be collecting when they
 * are emitted.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesSnackBarTypeApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.commons.presentation.model.AndesBadgeAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.AndesSnackBarAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.AndesTextAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.EmptyStateAttrs
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.accounts.AccountsV2ApiModel
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.startaccountregistration.StartAccountRegistrationApiModel
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2UiEffect.AddAccountIntentErrorUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2UiEffect.CloseUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2UiEffect.NavigateToDeepLinkUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2UiEffect.NavigateToDeeplinkWithFinishUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2UiEffect.OnBackUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2UiEffect.RedirectUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2UiEvent.AddAccountIntentUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2UiEvent.CloseUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2UiEvent.GoToDeeplinkUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2UiEvent.InitUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2UiEvent.ReloadUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2UiEvent.RetryUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2UiEvent.VisibilityChangedUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2UiState.ShowAccountsUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2UiState.ShowEmptyStateUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2UiState.ShowErrorUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2UiState.ShowLoadingUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.exception.InvalidAccountsV2Exception
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.mapper.DomiAccountsV2Mapper
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.model.AccountV2Attrs
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.model.AccountsV2Attrs
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.model.AccountsV2HubAttrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class DomiAccountsV2ViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: DomiDataContract,
    private val mapper: DomiAccountsV2Mapper,
) : ViewModel() {

    /**
     * Uses the last state stored by updateUiState under UI_STATE_SAVED_KEY when the handle has
     * one, so a rebuilt ViewModel shows that state instead of loading. It must be declared before
     * uiState, which reads it during initialization.
     */
    private val initialUiState = getUiStateSaved() ?: ShowLoadingUiState

    private val uiState: MutableStateFlow<DomiAccountsV2UiState> = MutableStateFlow(initialUiState)
    /**
     * Created with no replay and no buffer, so emit waits for active collectors, and an effect
     * emitted while nothing collects is dropped rather than kept for a later subscriber.
     */
    private val uiEffect: MutableSharedFlow<DomiAccountsV2UiEffect> = MutableSharedFlow()

    fun uiEffect(): SharedFlow<DomiAccountsV2UiEffect> = uiEffect.asSharedFlow()

    fun uiStates(): StateFlow<DomiAccountsV2UiState> = uiState.asStateFlow()

    /**
     * Init and Close both reset to loading and refetch. Reload emits the help action's deeplink,
     * Retry emits a back effect, and AddAccountIntent starts the add-account request.
     */
    fun processUiEvent(uiEvent: DomiAccountsV2UiEvent) {
        when (uiEvent) {
            is VisibilityChangedUiEvent -> visibilityHandler(uiEvent)
            is InitUiEvent -> {
                updateUiState(ShowLoadingUiState)
                getAccountSelector()
            }
            is ReloadUiEvent -> goToHelpDeepLink()
            is GoToDeeplinkUiEvent -> goToDeeplink(uiEvent)
            is CloseUiEvent -> {
                updateUiState(ShowLoadingUiState)
                getAccountSelector()
            }
            is RetryUiEvent -> goToBack()
            is AddAccountIntentUiEvent -> addAccountIntent()
        }
    }

    /**
     * Each call launches a separate fetch, so overlapping calls (for example Init followed by a
     * visibility change) can finish in any order, and the last one to finish sets the state.
     */
    private fun getAccountSelector() {
        viewModelScope.launch {
            runCatching {
                updateUiState(ShowLoadingUiState)
                handleAccountsResponse(repository.getAccountsV2())
            }.onSuccess {
                // handleAccountsResponse returns Any, so a redirect is sent as an effect and
                // leaves the current state untouched, while every other result is treated as a
                // state.
                if (it is RedirectUiEffect) emitUiEffect(it) else updateUiState(it as DomiAccountsV2UiState)
            }.onFailure {
                // Any throwable from the repository or from the mapping, including
                // InvalidAccountsV2Exception, ends here and is shown as an error with the accounts
                // error code.
                updateUiState(ShowErrorUiState(it, ApiErrorNumber.DOMI_ACCOUNTS_V2_ERROR_CODE.value))
            }
        }
    }

    private fun addAccountIntent() {
        viewModelScope.launch {
            runCatching {
                handleAddAccountIntentResponse(repository.addAccountIntent())
            }.onSuccess {
                when (it) {
                    is NavigateToDeeplinkWithFinishUiEffect,
                    is NavigateToDeepLinkUiEffect -> emitUiEffect(it)
                    else -> {
                        // no-op
                    }
                }
            }.onFailure {
                // A failed request is reported only as an effect, so the screen keeps whatever
                // state it had.
                emitUiEffect(AddAccountIntentErrorUiEffect(it, ApiErrorNumber.DOMI_ADD_ACCOUNT_INTENT_ERROR_CODE.value))
            }
        }
    }

    // Returns either a redirect effect or the ui state to show
    @Throws(InvalidAccountsV2Exception::class)
    private fun handleAccountsResponse(accountsBaseResponse: BaseResponseApiModel<AccountsV2ApiModel>): Any {
        // An accepted redirect wins over the model. If it is empty, the model is mapped as
        // usual.
        accountsBaseResponse.redirect?.let { redirectUrl ->
            if (!redirectUrl.isNullOrEmpty()) return RedirectUiEffect(redirectUrl)
        }

        // A null model with no usable redirect skips this block and reaches the exception at the
        // end of the method.
        accountsBaseResponse.model?.apply {
            // At least one of hub and emptyState must be present; a model carrying only a title or
            // snackbar is rejected and becomes an error state.
            if (hub == null && emptyState == null) throw InvalidAccountsV2Exception()

            // The mapped track is shared by both outcomes, the accounts state and the empty state.
            val track = track?.let { mapper.trackMapper.toTrack(it) }

            val title = title?.let {
                AndesTextAttrs(
                    it.text,
                    it.fontWeight,
                    it.style,
                    it.color
                )
            }

            val titleContentDescription = accountsBaseResponse.texts
                ?.get(Keys.ACCOUNTS_TITLE_CONTENT_DESCRIPTION_KEY)
                .orEmpty()

            val hubAttrs = hub?.let { hubApiModel ->
                val accounts = hubApiModel.accounts

                // A hub whose accounts list is null or empty is treated as invalid rather than
                // shown as a hub with no rows.
                if (accounts.isNullOrEmpty()) throw InvalidAccountsV2Exception()

                // Rows keep the server order. Missing text fields become empty strings, so the row
                // attrs never hold null text.
                val accountsAttrs = accounts.map { accountApiModel ->
                    val badgeAttrs = accountApiModel.badge?.let {
                        AndesBadgeAttrs(
                            it.hierarchy,
                            it.color,
                            it.text.orEmpty()
                        )
                    }

                    val bankIcon = accountApiModel.bankIcon

                    // An account without bankOdr gets the disabled-bank key declared at the bottom
                    // of this file.
                    val bankOdr = accountApiModel.bankOdr ?: MONEY_IN_V2_MLM_RECURRENCE_ACCOUNTS_DISABLED_BANK

                    val bankName = accountApiModel.bankName.orEmpty()

                    val ownerName = accountApiModel.ownerName.orEmpty()

                    val numberLabel = accountApiModel.numberLabel.orEmpty()

                    val accountNumber = accountApiModel.accountNumber.orEmpty()

                    val contentDescription = accountApiModel.contentDescription.orEmpty()

                    // The deeplink and message are mapped only when present; absent ones stay null
                    // in the row.
                    val deeplinkAttrs = accountApiModel.deeplink?.let { with(mapper.deeplinkMapper) { it.toDeeplinkAttrs() } }

                    val andesMessageAttrs = accountApiModel.andesMessage?.let { mapper.andesMessageMapper.toAndesMessageAttrs(it) }

                    AccountV2Attrs(
                        badgeAttrs,
                        bankIcon,
                        bankOdr,
                        bankName,
                        ownerName,
                        numberLabel,
                        accountNumber,
                        contentDescription,
                        deeplinkAttrs,
                        andesMessageAttrs
                    )
                }

                val floatingButtonAttrs = hubApiModel.floatingButton?.let { mapper.buttonMapper.toFloatingButtonAttrs(it) }

                AccountsV2HubAttrs(accountsAttrs, floatingButtonAttrs)
            }

            val emptyStateAttrs = emptyState?.let {
                EmptyStateAttrs(
                    it.icon,
                    it.size,
                    it.title,
                    it.body,
                    it.button?.let { buttonApiModel ->
                        mapper.with(emptyStateMapper.buttonMapper) { buttonApiModel.toButtonAttrs() }
                    }
                )
            }

            // Only the first action whose id is BACK is used, and later duplicates are ignored. A
            // missing list or no match leaves backAction null, which goToBack then sends on as a
            // null track.
            val backAction = accountsBaseResponse.actions?.firstOrNull { it.id == ActionId.BACK }?.let { actionApiModel ->
                mapper.actionMapper.toActionAttrs(actionApiModel)
            }

            // Same rule for HELP: the first match is used, and null means goToHelpDeepLink emits
            // nothing.
            val helpAction = accountsBaseResponse.actions?.firstOrNull { it.id == ActionId.HELP }?.let { actionApiModel ->
                mapper.actionMapper.toActionAttrs(actionApiModel)
            }

            // Each API snackbar type maps one to one to the matching Andes type, and a null color
            // stays null instead of getting a default.
            val snackBarAttrs = snackBar?.let {
                AndesSnackBarAttrs(
                    it.color?.let { color ->
                        when (color) {
                            AndesSnackBarTypeApiModel.NEUTRAL -> AndesSnackbarType.NEUTRAL
                            AndesSnackBarTypeApiModel.SUCCESS -> AndesSnackbarType.SUCCESS
                            AndesSnackBarTypeApiModel.ERROR -> AndesSnackbarType.ERROR
                        }
                    },
                    it.text
                )
            }

            val accountsAttrs =
                AccountsV2Attrs(title, titleContentDescription, track, hubAttrs, emptyStateAttrs, snackBarAttrs, backAction, helpAction)

            // The empty state wins whenever it is present, even if a valid hub was also sent. For
            // example, a model with a two-account hub plus an emptyState yields
            // ShowEmptyStateUiState, and the two accounts are not shown.
            accountsAttrs.emptyState?.let { emptyState ->
                return ShowEmptyStateUiState(emptyState, accountsAttrs.title, accountsAttrs.track)
            }

            return ShowAccountsUiState(accountsAttrs)
        }

        throw InvalidAccountsV2Exception()
    }

    /**
     * A non-empty redirect yields a navigation that also finishes the screen. Otherwise the
     * model's deeplink url is wrapped as is, so a response without a model or deeplink still
     * produces a navigation effect with a null url.
     */
    private fun handleAddAccountIntentResponse(response: BaseResponseApiModel<StartAccountRegistrationApiModel>): DomiAccountsV2UiEffect {
        response.redirect?.let { redirectUrl ->
            if (!redirectUrl.isNullOrEmpty()) return NavigateToDeeplinkWithFinishUiEffect(redirectUrl)
        }

        return NavigateToDeepLinkUiEffect(DeeplinkAttrs(response.model?.deeplink?.url))
    }

    /**
     * Hiding the screen resets it to loading, and showing it again always refetches, so the
     * accounts are reloaded each time the screen becomes visible.
     */
    private fun visibilityHandler(uiEvent: VisibilityChangedUiEvent) {
        if (uiEvent.isHidden) updateUiState(ShowLoadingUiState)
        else getAccountSelector()
    }

    /**
     * Reads the help action from the current state, so it does nothing while loading, in error or
     * in the empty state, or when the accounts carry no help deeplink.
     */
    private fun goToHelpDeepLink() {
        (uiState.value as? ShowAccountsUiState)?.accounts?.helpAction?.deeplink?.let {
            emitUiEffect(NavigateToDeepLinkUiEffect(it))
        }
    }

    /**
     * Always emits a back effect; the track is null unless the current state holds accounts with a
     * back action deeplink.
     */
    private fun goToBack() {
        val track = (uiState.value as? ShowAccountsUiState)?.accounts?.backAction?.deeplink?.track
        emitUiEffect(OnBackUiEffect(track))
    }

    private fun goToDeeplink(uiEvent: GoToDeeplinkUiEvent) {
        // Without network, the close effect is emitted instead of navigating.
        if (uiEvent.isNetworkAvailable) emitUiEffect(NavigateToDeepLinkUiEffect(uiEvent.deeplink))
        else emitUiEffect(CloseUiEffect)
    }

    /**
     * The handle is written before the flow, so any state the UI observes has already been stored.
     * The stored value must be a type the SavedStateHandle can save.
     */
    private fun updateUiState(newUiState: DomiAccountsV2UiState) {
        savedStateHandle[UI_STATE_SAVED_KEY] = newUiState
        uiState.value = newUiState
    }

    private fun getUiStateSaved() = savedStateHandle.get<DomiAccountsV2UiState>(UI_STATE_SAVED_KEY)

    /**
     * emit suspends until collectors take the value, so it runs in its own coroutine, which keeps
     * every caller non-suspending.
     */
    private fun emitUiEffect(newUiEffect: DomiAccountsV2UiEffect) {
        viewModelScope.launch { uiEffect.emit(newUiEffect) }
    }
}

/**
 * Keys into the response's texts map; a missing entry gives an empty title content description.
 */
private object Keys {
    const val ACCOUNTS_TITLE_CONTENT_DESCRIPTION_KEY =
        "recurrence_mlm_accounts_title_content_description"
}

/**
 * Internal, so it is visible to the whole module and not just this file.
 */
internal const val UI_STATE_SAVED_KEY = "uiStateKey"
private const val MONEY_IN_V2_MLM_RECURRENCE_ACCOUNTS_DISABLED_BANK = "moneyinv2_mlm_recurrence_accounts_disabled_bank"

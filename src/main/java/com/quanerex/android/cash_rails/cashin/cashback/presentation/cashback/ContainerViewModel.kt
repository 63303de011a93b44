/*
 * Loads cashback landing data for a product key and turns it into screen state for the UI.
 * processUiEvent starts a network-status collector on every call, then either fetches the landing
 * data or handles a reload. A landing response with status "success" becomes a Success state, and
 * the polling check then starts and may replace that state with a loading screen or an error.
 * States are published through a StateFlow and one-off effects through a SharedFlow. The
 * connectivity flag is shared between the collector coroutines and the reload branch.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.cashback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cash_rails.cashin.cashback.domain.CheckInitTransactionPolling
import com.quanerex.android.cash_rails.cashin.cashback.domain.GetCashbackUseCase
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.DigitalChangeType
import com.quanerex.android.cash_rails.cashin.cashback.presentation.mapper.CashbackTrackMapper
import com.quanerex.android.cash_rails.cashin.cashback.presentation.mapper.CashbackTrackMapperAlt
import com.quanerex.android.cash_rails.cashin.cashback.presentation.model.BrandTypeAttrs
import com.quanerex.android.cash_rails.cashin.cashback.presentation.model.CardAttrs
import com.quanerex.android.cash_rails.cashin.cashback.presentation.model.CashbackAttrs
import com.quanerex.android.cash_rails.cashin.cashback.presentation.model.ComponentsAttrs2
import com.quanerex.android.cash_rails.cashin.cashback.presentation.model.ContentAttrs
import com.quanerex.android.cash_rails.cashin.cashback.presentation.model.HeaderAttrs
import com.quanerex.android.cash_rails.cashin.cashback.presentation.model.MainTitleAttrs
import com.quanerex.android.cash_rails.cashin.cashback.presentation.model.ModelAttrs
import com.quanerex.android.cash_rails.cashin.cashback.presentation.model.ReferenceAttrs
import com.quanerex.android.cash_rails.cashin.cashback.presentation.model.StoreAttrs
import com.quanerex.android.cash_rails.cashin.cashback.presentation.model.StoreVerifiedAttrs
import com.quanerex.android.cash_rails.cashin.cashback.presentation.model.ToolbarAttrs
import com.quanerex.android.cash_rails.cashin.cashback.presentation.model.polling.CheckInitTransactionResponseAttrs
import com.quanerex.android.cash_rails.cashin.cashback.presentation.model.polling.ComponentsAttrs
import com.quanerex.android.cash_rails.cashin.cashback.presentation.model.polling.TextAttrs
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.commons.networkstatus.domain.GetNetworkStatusUseCase
import com.quanerex.android.cash_rails.commons.networkstatus.domain.model.NetworkStatus
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.BadgeAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.CostMessageAttrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every dependency comes through the constructor. containerMapper maps the tracks for the landing
 * data, and checkInitTransactionAttrsMapper maps the track for the polling response.
 */
class ContainerViewModel(
    private val getCashbackUseCase: GetCashbackUseCase,
    private val containerMapper: CashbackTrackMapperAlt,
    private val getNetworkStatusUseCase: GetNetworkStatusUseCase,
    private val checkInitTransactionPollingUseCase: CheckInitTransactionPolling,
    private val checkInitTransactionAttrsMapper: CashbackTrackMapper,
) : ViewModel() {

    private val initialUiState: ContainerUiState = ContainerUiState.IdleState
    /**
     * Written by the collectors from getConnectionToInternetStatus and read by the reload branch.
     * It starts as false, so a reload before any network status has been emitted takes the
     * disconnected branch.
     */
    private var isConnectedToInternet: Boolean = false

    /**
     * Holds only the latest state. Every update in this class replaces the whole value instead of
     * changing the previous one.
     */
    private val uiState = MutableStateFlow<ContainerUiState>(initialUiState)
    /**
     * Created with no replay and no buffer. An effect emitted while nothing collects is lost, and
     * an emit while collectors exist suspends until each one has taken the value.
     */
    private val uiEffect = MutableSharedFlow<CashbackUiEffect>()

    fun uiEffects(): SharedFlow<CashbackUiEffect> = uiEffect.asSharedFlow()

    fun uiStates(): StateFlow<ContainerUiState> = uiState.asStateFlow()

    /**
     * The connectivity collection is launched and not awaited. The reload check on the next lines
     * reads whatever value isConnectedToInternet already holds when the event arrives.
     */
    fun processUiEvent(uiEvent: UiEvent) {
        getConnectionToInternetStatus()
        when (uiEvent) {
            is UiEvent.InitialUiEvent -> getInitialConfig(uiEvent.productKey)
            is UiEvent.ReloadUiEvent -> if (isConnectedToInternet) {
                // This path needs the current state to be Success, because emitDisplayHelpUiEffect
                // casts to that type.
                emitDisplayHelpUiEffect()
            } else {
                // The effect passed in is the one emitted, so the UI gets ReloadUiEffect as its
                // disconnected signal.
                emitDisconnectedToInternetUiEffect(CashbackUiEffect.ReloadUiEffect)
            }
        }
    }

    /**
     * Runs only after getInitialConfig has set Success. Whatever result it sets then overwrites
     * that Success state.
     */
    private fun checkStatusInitTransactionPolling() {
        viewModelScope.launch {
            // Any exception from the polling use case is caught into the Result and becomes an
            // ErrorState2 instead of escaping the coroutine.
            val result = runCatching { checkInitTransactionPollingUseCase() }
            result.onSuccess { response ->
                val attrs = response?.let { pollingResponse ->
                    CheckInitTransactionResponseAttrs(
                        components = pollingResponse.components?.let { component ->
                            ComponentsAttrs(
                                animationId = component.animationId,
                                title = component.title?.let { TextAttrs(it.text, it.accessibilityText) },
                                body = component.body?.let { TextAttrs(it.text, it.accessibilityText) },
                                track = component.track?.let { checkInitTransactionAttrsMapper.trackAttrsMapper.toTrackAttrs(it) }
                            )
                        }
                    )
                }
                // A missing polling response leaves the current state untouched
                if (attrs != null) {
                    // Replaces the current state, including the Success state set just before. The
                    // mapped attrs carry the animation id, title, body and track, and each one
                    // stays null when its source is null.
                    uiState.update { ContainerUiState.CashbackLoadingScreen(attrs) }
                }
            }.onFailure { exception ->
                uiState.update {
                    // If the exception has no message, exception.message.toString() yields the
                    // literal text "null".
                    ContainerUiState.ErrorState2(
                        message = exception.message.toString(),
                        error = exception,
                        errorCode = ErrorCode.CASHBACK_CHECK_INIT_TRANSACTION_POLLING
                    )
                }
            }
        }
    }

    private fun emitDisconnectedToInternetUiEffect(disconnectedToInternetUiEffect: CashbackUiEffect) {
        viewModelScope.launch {
            // Runs in its own coroutine, so a suspending emit does not block the caller.
            uiEffect.emit(disconnectedToInternetUiEffect)
        }
    }

    private fun emitDisplayHelpUiEffect() {
        viewModelScope.launch {
            // The unchecked cast throws a ClassCastException inside this coroutine whenever the
            // state is Idle, an error or the loading screen.
            val state = uiState.value as ContainerUiState.Success
            // The help button's target and track, taken from the mapped landing data, are what
            // reach the UI in the effect.
            val buttonAttrs = state.containerAttrs.components.toolbar.helpButton
            uiEffect.emit(CashbackUiEffect.DisplayHelpUiEffect(
                target = buttonAttrs.target,
                track = buttonAttrs.track)
            )
        }
    }

    private fun getConnectionToInternetStatus() {
        viewModelScope.launch {
            // Collects for as long as the ViewModel scope lives. Every emission overwrites the
            // shared flag, so the most recent status from any running collector wins.
            getNetworkStatusUseCase().collect {
                // The when has no else branch, so it must cover every NetworkStatus value. Adding
                // a status means adding a branch here.
                isConnectedToInternet = when (it) {
                    NetworkStatus.Connected -> true
                    NetworkStatus.Disconnected -> false
                }
            }
        }
    }


    private fun getInitialConfig(productKey: String) {
        viewModelScope.launch {
            val response = runCatching {
                // Any exception from the use case, including a mapping or network failure, becomes
                // a failed Result and is handled in onFailure below.
                getCashbackUseCase(productKey)
            }
            response.onSuccess {
                // The when covers the only DigitalChangeType case handled here and pulls out the
                // cashback domain model.
                val cashback = when (it) {
                    is DigitalChangeType.CashbackChangeType -> it.cashbackDomain
                }
                // Copies the domain tree field by field into presentation attrs. Nullable parts
                // such as the badges, the card, the component track and the help button track stay
                // null instead of being defaulted. Only the tracks go through containerMapper.
                val cashbackAttrs = CashbackAttrs(
                    components = ComponentsAttrs2(
                        toolbar = ToolbarAttrs(
                            title = cashback.components.toolbar.title,
                            helpButton = ButtonAttrs(
                                target = cashback.components.toolbar.helpButton.target,
                                icon = cashback.components.toolbar.helpButton.icon,
                                text = cashback.components.toolbar.helpButton.text,
                                accessibilityText = cashback.components.toolbar.helpButton.accessibilityText,
                                action = cashback.components.toolbar.helpButton.action,
                                track = cashback.components.toolbar.helpButton.track?.let {
                                    containerMapper.trackAttrsMapper.toTrackAttrs(it)
                                }
                            )
                        ),
                        header = HeaderAttrs(
                            store = StoreAttrs(
                                name = cashback.components.header.store.name,
                                image = cashback.components.header.store.image,
                                accessibilityText = cashback.components.header.store.accessibilityText
                            ),
                            brandType = BrandTypeAttrs(
                                text = cashback.components.header.brandType.text,
                                accessibilityText = cashback.components.header.brandType.accessibilityText
                            ),
                            storeVerified = StoreVerifiedAttrs(
                                icon = cashback.components.header.storeVerified.icon,
                                isCheck = cashback.components.header.storeVerified.isCheck,
                                accessibilityText = cashback.components.header.storeVerified.accessibilityText
                            ),
                            costMessage = CostMessageAttrs(
                                label = cashback.components.header.costMessage.label,
                                type = cashback.components.header.costMessage.type,
                                accessibilityText = cashback.components.header.costMessage.accessibilityText
                            ),
                            badges = cashback.components.header.badges?.map { badge ->
                                BadgeAttrs(
                                    label = badge.label,
                                    type = badge.type,
                                    accessibilityText = badge.accessibilityText
                                )
                            }
                        ),
                        content = ContentAttrs(
                            title = cashback.components.content.title,
                            card = cashback.components.content.card?.let { card ->
                                CardAttrs(
                                    reference = ReferenceAttrs(
                                        code = card.reference.code,
                                        codeBase64 = card.reference.codeBase64,
                                        accessibilityText = card.reference.accessibilityText
                                    ),
                                    mainTitle = MainTitleAttrs(
                                        text = card.mainTitle.text,
                                        accessibilityText = card.mainTitle.accessibilityText
                                    )
                                )
                            }
                        ),
                        track = cashback.components.track?.let {
                            containerMapper.trackAttrsMapper.toTrackAttrs(it)
                        }
                    ),
                    model = ModelAttrs(
                        redirect = cashback.model.redirect
                    ),
                    status = cashback.status
                )
                // An exact, case-sensitive match against "success". For example, "SUCCESS" or
                // "pending" falls into the error branch even though the request itself worked.
                if (cashbackAttrs.status == STATUS_SUCCESS) {
                    uiState.update { ContainerUiState.Success(cashbackAttrs) }
                    // Starts the polling only after Success is published, so the UI briefly gets
                    // the landing data before polling can replace it.
                    checkStatusInitTransactionPolling()
                } else {
                    uiState.update {
                        // No exception is attached here, because the request worked but reported a
                        // status other than success.
                        ContainerUiState.ErrorState2(
                            message = "CASHBACK - Error to get data from landing endpoint",
                            errorCode = ErrorCode.CASHBACK_LANDING_DATA
                        )
                    }
                }
            }
            response.onFailure { exception ->
                uiState.update {
                    // Uses the same landing error code as a non-success status. The two cases
                    // differ only in that this one carries the exception and its message.
                    ContainerUiState.ErrorState2(
                        message = exception.message.toString(),
                        error = exception,
                        errorCode = ErrorCode.CASHBACK_LANDING_DATA
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Compared against the status field from the landing response.
         */
        private const val STATUS_SUCCESS = "success"
    }

}

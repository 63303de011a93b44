/*
 * Drives a bank (payment method) picker screen. On creation it loads the feature input, maps its
 * allowed payment methods to bank models, publishes a loaded state and tracks the view, while a
 * separate coroutine checks whether the card was pulled from the reader. User events arrive
 * through dispatch and are answered through the one-shot action channel or by advancing the
 * plugin. The raw method list kept in selectBankModel is written by the load and read by bank
 * selection. Failures are turned into generic errors and handed to the navigation router.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.domain.model.closetransaction.TransactionClosed
import com.mercadopago.selling.data.domain.model.selectbank.SelectBankInput
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.AllowedPaymentMethod
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.payment.actions.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.model.SelectBankCardType
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.model.SelectBankTrackData
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.model.SelectBankTrackEvent
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.model.SelectBankUseCases
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.SelectInstallmentsModel
import com.mercadopago.selling.pluginframework.presentation.NavigablePluginViewModel
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorDescription
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorScreen
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class SelectBankViewModel(
    private val useCases: SelectBankUseCases,
    private val navigationFramework: NavigationRouter,
    private val readerManager: ChipTransactionRequest,
    private val resourceProvider: SelectInstallmentsModel,
    private val analyticService: Analytics2,
    private val genericErrorMapper: GenericErrorMapper
) : NavigablePluginViewModel() {
    /**
     * Holds NavigateBack until requestState emits SelectBankLoadedState.
     */
    private val _uiState = MutableStateFlow<SelectBankEffect?>(NavigateBack)
    val uiState: StateFlow<SelectBankEffect?> = _uiState

    /**
     * A default Channel has no buffer, so send suspends until a collector of uiActions takes the
     * value, and each action reaches only one collector.
     */
    private val _uiActions = Channel<SelectBankIntent>()
    val uiActions: Flow<SelectBankIntent> = _uiActions.receiveAsFlow()

    private var selectBankModel = listOf<AllowedPaymentMethod>()

    /**
     * Both coroutines start here with no ordering between them, so a removed card can trigger
     * RetryPressed before or after the list is shown.
     */
    init {
        requestState()
        viewModelScope.launch {
            checkWasCardRemoved()
        }
    }

    /**
     * Returns true when the chip reading reports the card removed. The friction event is tracked
     * only after RetryPressed has been received, because send suspends until then.
     */
    private suspend fun checkWasCardRemoved(): Boolean {
        val isRemoved = useCases.isCardRemoved.checkChipReading()
        if (isRemoved) {
            _uiActions.send(RetryPressed)
            trackCardRemovedError()
        }
        return isRemoved
    }

    /**
     * Runs the single method through the same mapper as the list. firstOrNull yields null when the
     * mapper returns nothing, and the null name then falls into the chip case described below.
     */
    private fun createTrackDataModel(allowedPaymentMethod: AllowedPaymentMethod): SelectBankTrackData {
        val bankModel = useCases.bankCardType
            .mapToBankModels(listOf(allowedPaymentMethod)).firstOrNull()
        // Without a known bank name the card is tracked as having a chip
        val isCardTypeHasChip = bankModel?.name?.lowercase() !in SelectBankCardType.validCardTypes
        return SelectBankTrackData(
            cardID = allowedPaymentMethod.id,
            cardName = allowedPaymentMethod.name,
            cardHasChip = isCardTypeHasChip
        )
    }

    /**
     * Everything inside runCatching shares one failure path. A failure in input lookup, mapping,
     * emission or tracking skips the rest and reports the error to the router.
     */
    private fun requestState() {
        viewModelScope.launch {
            runCatching {
                with(useCases) {
                    val paymentMethods = selectBankInput.getFeatureData<SelectBankInput>()
                    val mappedPaymentMethods = bankCardType.mapToBankModels(paymentMethods.allowedPaymentMethods)
                    val currentListTitle = resourceProvider.getChargeWithPointText()
                    // Keeps the unmapped methods in the same order as the mapped list, so an index
                    // from the UI selects the matching entry in dispatch.
                    selectBankModel = paymentMethods.allowedPaymentMethods
                    val style = toolbarStyle()
                    // For example, a style without a title emits a null title even though the
                    // charge text was fetched.
                    val list: String? = if (style.hasTitle) {
                        currentListTitle
                    } else null
                    _uiState.emit(SelectBankLoadedState(
                        style,
                        list,
                        mappedPaymentMethods
                    ))
                    trackView(selectBankModel)
                }
            }.onFailure { exception ->
                val errorModel = genericErrorMapper.toGenericError(
                    errorScreen = ErrorScreen.PAYMENT_ACTIONS_SB.getStringValue(),
                    errorDescription = exception.message ?: ErrorDescription.UI_STATE.stringValue
                )
                navigationFramework.reportError(exception, errorModel)
            }
        }
    }

    private fun trackCardRemovedError() =
        useCases.trackFriction.trackFriction(
            errorType = "card_removed",
            cause = "Card was removed during bank selection"
        )

    private fun trackItemSelected(selectedBank: AllowedPaymentMethod) {
        val trackData = createTrackDataModel(selectedBank)
        analyticService.track(SelectBankTrackEvent.EventItemSelected(trackData))
    }

    private fun trackView(selectBankModel: List<AllowedPaymentMethod>) {
        val selectBankTrackModels = selectBankModel.map { selectedBankMethod ->
            createTrackDataModel(selectedBankMethod)
        }
        analyticService.track(SelectBankTrackEvent.ViewSelectBank(selectBankTrackModels))
    }

    /**
     * Routes UI events. DismissModal goes back, and BankSelected commits a choice.
     */
    fun dispatch(event: SelectBankEvent) {
        when (event) {
            DismissModal -> {
                viewModelScope.launch {
                    // The reader transaction is closed before BackPressed is sent, so the screen
                    // leaves only after closing completes.
                    readerManager.closeTransaction(TransactionClosed)
                    _uiActions.send(BackPressed)
                }
            }
            is BankSelected -> {
                viewModelScope.launch {
                    // event.index must be a position in the list stored by requestState.
                    val selectedBank = selectBankModel[event.index]

                    // Tracking runs before the removal check, so a selection is recorded even when
                    // the card turns out to be removed.
                    trackItemSelected(selectedBank)

                    // If the card was removed, checkWasCardRemoved has already requested a retry,
                    // and the method is not stored.
                    if (!checkWasCardRemoved()) {
                        // onNext advances the plugin only after the selected method has been set
                        // without throwing.
                        runCatching { useCases.setSelectedPaymentMethod.selectPaymentMethod(selectedBank) }
                            .onSuccess { onNext() }
                            .onFailure {
                                val errorModel = genericErrorMapper.toGenericError(
                                    errorScreen = ErrorScreen.PAYMENT_ACTIONS_SB.getStringValue(),
                                    errorDescription = it.message ?: ErrorDescription.UI_EVENT.stringValue
                                )
                                navigationFramework.reportError(it, errorModel)
                            }

                    }
                }
            }
        }
    }
}

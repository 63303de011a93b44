/*
 * Drives the installments selection screen. On creation it loads the available schemes, builds the
 * row inputs and a header, publishes a loaded UI state and tracks a view event. A separate
 * coroutine listens for card removal and routes to a full-screen error output. User events arrive
 * through dispatch: choosing a row tracks analytics, stores the installment in selling data and
 * applies its cost before moving on. The row-input list kept in a field is shared between loading
 * and selection, so selection indices refer to that list.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.core.domain.model.event.ContextualHelpEvent
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.analytics.AnalyticsRepository
import com.mercadopago.selling.data.domain.model.cardreader.CardProcessError
import com.mercadopago.selling.data.domain.model.closetransaction.TransactionClosed
import com.mercadopago.selling.data.domain.model.installments.InstallmentCostModel
import com.mercadopago.selling.data.domain.model.installments.InstallmentsCostCompatModel
import com.mercadopago.selling.data.plugin.installments.InstallmentsPlugin2
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.navigation_framework.NavigationController
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.payment.actions.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentPtmSelectedEventModel
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowFactoryInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentsAnalyticsEvent
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.SelectInstallmentsModel
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.SelectInstallmentsUseCasesModel
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.closetransaction.CloseTransactionHandler
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.mapper.InstallmentRowMapper
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.InstallmentHeader
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.provider.AndroidInstallmentStringProvider
import com.mercadopago.selling.payment.presentation.domain.PaymentRepositoryPlugin
import com.mercadopago.selling.pluginframework.presentation.NavigablePluginViewModel
import com.mercadopago.selling.ptm.domain.model.event.screen.PtmScreenEvent
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorDescription
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorScreen
import java.math.BigDecimal
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Several collaborators are declared as interfaces but cast to concrete types below: navigation to
 * NavigationController, resourceProvider to AndroidInstallmentStringProvider, and the installments
 * repository to InstallmentsPlugin2. This class therefore only works when those implementations
 * are injected; any other implementation makes the cast throw ClassCastException.
 */
class SelectInstallmentsViewModel(
    private val useCases: SelectInstallmentsUseCasesModel,
    private val installmentRowMapper: InstallmentRowMapper,
    private val navigationFramework: NavigationRouter,
    private val analyticService: Analytics2,
    private val resourceProvider: SelectInstallmentsModel,
    private val closeTransactionDelegate: CloseTransactionHandler,
    private val trackerRepository: AnalyticsRepository,
    private val cardRemoverPoller: PaymentRepositoryPlugin,
    private val genericErrorMapper: GenericErrorMapper,
) : NavigablePluginViewModel() {

    /**
     * Starts as InitialState and is set only once, to LoadedState, at the end of a successful
     * requestState. A loading failure leaves it at InitialState and is reported through navigation
     * instead.
     */
    private val _uiState = MutableStateFlow<InstallmentsUiState>(InstallmentsUiState.InitialState)
    val uiState: StateFlow<InstallmentsUiState> = _uiState

    /**
     * A Channel created with no capacity is a rendezvous channel, so send suspends until the UI
     * collects the action. receiveAsFlow hands each action to only one collector.
     */
    private val _uiActions = Channel<ViewModelAction>()
    val uiActions: Flow<ViewModelAction> = _uiActions.receiveAsFlow()

    /**
     * Empty until requestState finishes. The index of an InstallmentSelected event is read against
     * this list, which is in the same order used to build the displayed rows.
     */
    private var installmentsRowFactoryInput = emptyList<InstallmentRowFactoryInput>()

    companion object {
        // Duration reported for the screen event tracked in onScreenCreated.
        private const val NONE_DURATION = 0L
        // Output state passed to navigation when a card-removed emission is received.
        private const val FULL_SCREEN_ERROR = "error"
    }

    /**
     * requestState and the card-removal listener run as two concurrent coroutines in
     * viewModelScope. The back handler is installed synchronously between their launches.
     */
    init {
        requestState()
        configureBack()
        viewModelScope.launch {
            checkWasCardRemoved()
        }
    }

    /**
     * Suspends for as long as listenCardRemoved keeps emitting. For each true emission it records
     * CARD_READ_NO_CARD in the selling data's paymentErrorModel, then navigates to the error
     * output and tracks a friction event. False emissions are ignored.
     */
    private suspend fun checkWasCardRemoved() {
        cardRemoverPoller.listenCardRemoved().collect { wasRemoved ->
            if (wasRemoved) {
                val error = PaymentError.CardProcess(CardProcessError.CARD_READ_NO_CARD)
                val repository = useCases.selectInstallment.installmentsRepository as InstallmentsPlugin2
                val dataRepository = repository.dataRepository as DefaultDataRepository
                val sellingData = dataRepository.sellingData
                // The card error is only stored when there is selling data to update
                if (sellingData != null) {
                    dataRepository.saveSellingData(
                        sellingData.copy(
                            paymentErrorModel = sellingData.paymentErrorModel.copy(
                                error = error
                            )
                        )
                    )
                }
                navigationFramework.handleOutputState(FULL_SCREEN_ERROR)
                trackCardRemovedError()
            }
        }
    }

    /**
     * Replaces the default back behaviour so that back presses go through dispatch(BackAction),
     * which closes the transaction and emits ResetAction.
     */
    private fun configureBack() {
        (navigationFramework as NavigationController).setCustomBack {
            dispatch(BackAction)
        }
    }

    /**
     * Any Throwable from these steps is caught, including a failed cast of resourceProvider. In
     * that case the UI state is not updated.
     */
    private fun requestState() {
        viewModelScope.launch {
            try {
                val availableSchemes = useCases.getAvailableSchemes.execute()
                // The filtered financing category is used here only for its siteId, which the row
                // mapper needs.
                val financingCategory = useCases.financingCategory.filter(availableSchemes)

                installmentsRowFactoryInput = useCases.installmentRowFactoryInput.create(
                    availableSchemes
                )

                val toolbarStyle = useCases.toolbarStyle.invoke()
                val installmentsTitle = (resourceProvider as AndroidInstallmentStringProvider).installmentsTitle

                val installmentHeader = InstallmentHeader(
                    title = installmentsTitle.takeIf { toolbarStyle.hasTitle }
                )

                val installmentRows = installmentRowMapper.map(
                    siteId = financingCategory.siteId,
                    installmentsRowFactoryInput = installmentsRowFactoryInput
                )

                _uiState.value = InstallmentsUiState.LoadedState(
                    toolbarStyle = toolbarStyle,
                    header = installmentHeader,
                    rows = installmentRows,
                )

                // Tracking runs after the state has been published, so an exception thrown here
                // still lands in the catch block below even though the rows are already shown.
                trackView(installmentsRowFactoryInput.map { it.installmentCost })
            } catch (exception: Throwable) {
                // The card-removal poller is cancelled before the error is reported. If the
                // exception has no message, UI_STATE's description is used instead.
                cardRemoverPoller.cancelJob()
                val error = genericErrorMapper.toGenericError(
                    errorScreen = ErrorScreen.PAYMENT_ACTIONS_SI.getStringValue(),
                    message = exception.message ?: ErrorDescription.UI_STATE.stringValue,
                )
                navigationFramework.reportError(exception, error)
            }
        }
    }

    private fun trackCardRemovedError() {
        useCases.trackFriction.trackFriction(
            branch = "card_removed",
            frictionPoint = "Card was removed during installments selection"
        )
    }

    private fun trackContextualHelp() {
        analyticService.track(
            ContextualHelpEvent(
                flow = "installments",
                origin = "card",
                feature = trackerRepository.getFeatureData().getOrNull()
            )
        )
    }

    /**
     * Both BigDecimal values are sent through toString and the scheme through its enum name; for
     * example, a totalAmount of 1200.00 becomes "1200.00".
     */
    private suspend fun trackInstallmentSelectedPtmEvent(
        installment: InstallmentCostModel,
        totalAmount: BigDecimal,
        totalDuration: Long
    ) {
        useCases.trackInstallmentsPtmEvent.trackPtmEvent(
            InstallmentPtmSelectedEventModel(
                amount = totalAmount.toString(),
                installmentsCount = installment.installmentsCount,
                rate = installment.rate.toString(),
                scheme = installment.scheme.name,
                totalDuration = totalDuration
            ).toAttributesMap()
        )
    }

    private fun trackItemSelected(
        installment: InstallmentCostModel,
        totalAmount: BigDecimal
    ) {
        analyticService.track(
            InstallmentsAnalyticsEvent.EventItemSelected(
                installment = installment,
                totalAmount = totalAmount.toString(),
                mpTrackingIdEventContext = trackerRepository.getFeatureData().getOrNull()
            )
        )
    }

    private fun trackView(
        installments: List<InstallmentCostModel>
    ) {
        analyticService.track(
            InstallmentsAnalyticsEvent.ViewInstallments(
                installments = installments,
                mpTrackingIdEventContext = trackerRepository.getFeatureData().getOrNull()
            )
        )
    }

    /**
     * Routes every screen event. Only the InstallmentSelected and BackAction branches launch
     * coroutines; ConfirmAction runs synchronously.
     */
    fun dispatch(event: InstallmentsEvent) {
        when (event) {
            is InstallmentSelected -> {
                // cancelJob is called first, before any tracking or saving for the chosen row.
                cardRemoverPoller.cancelJob()
                viewModelScope.launch {
                    // event.index must be a valid position in installmentsRowFactoryInput; an
                    // out-of-range index throws inside this coroutine, outside the runCatching
                    // below.
                    val installment = installmentsRowFactoryInput[event.index]
                    trackItemSelected(installment.installmentCost, installment.totalAmount)
                    trackInstallmentSelectedPtmEvent(
                        installment = installment.installmentCost,
                        totalAmount = installment.totalAmount,
                        totalDuration = event.totalDuration
                    )
                    val repository = useCases.selectInstallment.installmentsRepository

                    runCatching {
                        val installmentsPlugin = repository as InstallmentsPlugin2
                        // getOrThrow rethrows a failed feature-data result. Because this happens
                        // inside runCatching, it goes to onFailure rather than escaping.
                        val installmentFeatureData = installmentsPlugin.getFeatureData().getOrThrow()
                        val installmentData = InstallmentsCostCompatModel(
                            installmentsCount = installment.installmentCost.installmentsCount,
                            installmentsAmount = installment.installmentAmount,
                            scheme = installment.installmentCost.scheme,
                            totalFinanced = installment.totalAmount.subtract(installmentFeatureData.amount),
                            totalAmount = installment.totalAmount,
                            financingGroup = installment.installmentCost.financingGroup
                        )

                        val dataRepository = installmentsPlugin.dataRepository as DefaultDataRepository
                        val sellingData = dataRepository.sellingData
                        // Selling data is updated only when it exists, but applyInstallmentCost
                        // still runs when it is null.
                        if (sellingData != null) {
                            dataRepository.saveSellingData(
                                sellingData.copy(
                                    cardModel = sellingData.cardModel.copy(
                                        installmentModel = installment.installmentCost
                                    )
                                )
                            )
                        }
                        installmentsPlugin.applyInstallmentCost(
                            installmentsCost = installmentData
                        )
                    }.onSuccess {
                        // onNext is reached only when every step above finished without throwing,
                        // including applyInstallmentCost.
                        onNext()
                    }.onFailure { error ->
                        val failure = genericErrorMapper.toGenericError(
                            errorScreen = ErrorScreen.PAYMENT_ACTIONS_SI.getStringValue(),
                            message = error.message ?: ErrorDescription.UI_EVENT.stringValue,
                        )
                        // If the failure has no message, UI_EVENT's description is used. The
                        // poller was already cancelled at the start of this branch.
                        navigationFramework.reportError(error, failure)
                    }
                }
            }

            BackAction -> {
                cardRemoverPoller.cancelJob()
                // The transaction is closed before ResetAction is sent, and send suspends until
                // the UI collects it.
                viewModelScope.launch {
                    closeTransactionDelegate.handle(TransactionClosed)
                    _uiActions.send(ResetAction)
                }
            }

            ConfirmAction -> {
                // Unlike the other branches, this one leaves the card-removal poller running while
                // the contextual help output is shown.
                trackContextualHelp()
                navigationFramework.handleOutputState("contextual_help_installments")
            }
        }
    }

    override fun onCleared() {
        // Stops the card-removal listening when the ViewModel is discarded, whichever branch ran
        // before.
        cardRemoverPoller.cancelJob()
        super.onCleared()
    }

    /**
     * Called by the UI once the screen exists. It tracks the screen event with a zero duration.
     */
    fun onScreenCreated() {
        viewModelScope.launch {
            useCases.executePtmScreenTracking.trackScreenEvent(
                durationInMilis = NONE_DURATION,
                screenName = PtmScreenEvent.SelectInstallmentsScreen
            )
        }
    }
}

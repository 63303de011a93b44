/*
 * Extends the unified congrats view model so that extension flows finish according to their
 * integration mode. Each dispatched event first cancels any pending timeout job. The job is
 * reached through the use case's DefaultTimerStarter, its TimerControllerImpl and the shared
 * helper, so a user action stops the timer before it can notify ScreenListenerNine. Going home, or
 * refusing the invoice warning, finishes with an output state chosen from the TimeoutData mode.
 * Going to seller home defers to the parent while the invoice button is shown, and other events go
 * to the parent too.
 */
package com.mercadopago.selling.unified.congrats.presentation

import android.content.Context
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.core.domain.usecase.IsSmartPosUseCase
import com.mercadopago.selling.core.domain.usecase.TrackFrictionUseCase
import com.mercadopago.selling.core.screenlistener.ScreenListenerRepositoryHolder
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.IntegrationMode
import com.mercadopago.selling.data.domain.model.InvoiceStatus
import com.mercadopago.selling.data.extensions.payment.CardDetails2
import com.mercadopago.selling.data.extensions.payment.DeviceDetails
import com.mercadopago.selling.data.extensions.payment.PaymentDetails
import com.mercadopago.selling.data.extensions.payment.SFPaymentData
import com.mercadopago.selling.data.extensions.payment.TransactionDetails2
import com.mercadopago.selling.data.plugin.extensions.SellingDataAccessorImpl
import com.mercadopago.selling.data.system.congrats.CongratsSystemImpl
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.navigation_framework.domain.hardwarebuttons.HardwareButtonHandler
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceModel
import com.mercadopago.selling.pluginframework.PluginFramework
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker
import com.mercadopago.selling.unified.congrats.domain.CongratsUnifiedOutputState
import com.mercadopago.selling.unified.congrats.domain.model.CongratsActionListener
import com.mercadopago.selling.unified.congrats.domain.model.CongratsNavigation
import com.mercadopago.selling.unified.congrats.domain.model.EmitInvoice
import com.mercadopago.selling.unified.congrats.domain.model.GoToHomeScreen
import com.mercadopago.selling.unified.congrats.domain.model.GoToSellerHome
import com.mercadopago.selling.unified.congrats.domain.model.InvoiceWarningRefused
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsUnifiedUseCases
import com.mercadopago.selling.unified.congrats.plugin.timeout.data.TimeoutData
import com.mercadopago.selling.unified.congrats.plugin.timeout.data.TimeoutDataImpl
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.CongratsExtensionsUseCases
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.ExecuteTimeOutPluginUseCase
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.invoice.TimeoutInvoiceImpl
import com.mercadopago.selling.unified.congrats.utils.timer.DefaultTimerStarter
import com.mercadopago.selling.unified.congrats.utils.timer.TimerControllerImpl
import com.mercadopago.selling.utils.audio.PaymentSoundManager
import com.mercadopago.selling.utils.extensions.orFalse
import kotlin.Lazy

class CongratsExtensionsViewModel constructor(
    useCases: CongratsUnifiedUseCases,
    congratsEventListener: CongratsActionListener,
    navigationFramework: NavigationRouter,
    analyticsService: Analytics2,
    trackFrictionUseCase: TrackFrictionUseCase,
    mediator: PluginFramework,
    executePtmScreenEventTracking: CashScreenTracker,
    sellingFrameworkFinishScreenListener: ScreenListenerRepositoryHolder,
    invoiceInterface: Lazy<InvoiceModel>,
    hardwareButtonsReceiver: HardwareButtonHandler?,
    private val executeTimeOutPluginUseCase: ExecuteTimeOutPluginUseCase?,
    private val integrationFieldsModelRepository: TimeoutData?,
    private val congratsExtensionsUseCases: CongratsExtensionsUseCases?,
    shouldPlayFeedbackSoundUseCase: IsSmartPosUseCase,
    feedbackSoundManager: PaymentSoundManager
) : CongratsUnifiedViewModel(
    useCases,
    congratsEventListener,
    navigationFramework,
    analyticsService,
    trackFrictionUseCase,
    mediator,
    executePtmScreenEventTracking,
    invoiceInterface,
    hardwareButtonsReceiver,
    sellingFrameworkFinishScreenListener,
    shouldPlayFeedbackSoundUseCase,
    feedbackSoundManager
) {
    /**
     * Copies the constructor parameter into a property because a plain parameter cannot be read
     * from dispatch; the parent also receives it.
     */
    private val invoiceInterface = invoiceInterface
    private val hardwareButtonsReceiver = hardwareButtonsReceiver

    /**
     * Finishes the screen with a state derived from the integration mode. For example, an SDK flow
     * finishes with GO_ACTIVITY, while a VERIFICATION flow, or a missing repository or model,
     * finishes with NEW_PAYMENT.
     */
    private fun handleNavigationEvent() {
        // Used as an expression, this when must cover every IntegrationMode value plus null, so a
        // new mode will not compile until a branch is added here.
        val state = when (
            (integrationFieldsModelRepository as TimeoutDataImpl?)?.timeoutModel?.mode
        ) {
            IntegrationMode.AUTHORIZATION,
            IntegrationMode.VERIFICATION -> CongratsUnifiedOutputState.NEW_PAYMENT

            IntegrationMode.DIRECT_CHECKOUT,
            IntegrationMode.SDK -> CongratsUnifiedOutputState.GO_ACTIVITY

            null -> CongratsUnifiedOutputState.NEW_PAYMENT
        }
        finish(state)
    }

    /**
     * The cancel runs only when the use case exists and has a configured timeout, and it happens
     * before any branch, including those deferred to the parent. The chain of casts requires the
     * concrete timer and data classes bound by TimeoutDiModule.
     */
    override fun dispatch(event: CongratsNavigation, context: Context?) {
        // Stops the pending extensions timeout before the event is handled.
        executeTimeOutPluginUseCase?.let { useCase ->
            (useCase.integrationFieldsModelRepository as TimeoutDataImpl?)?.timeoutModel?.timeOutInSeconds?.let {
                ((useCase.timeOutExtensions as DefaultTimerStarter).timerListener as TimerControllerImpl)
                    .timerHelper.job?.cancel()
            }
        }
        // With no congrats input the result is null, which orFalse turns into false.
        val showInvoiceButton = getCongratsInput()?.let {
            it.invoiceStatus == InvoiceStatus.SHOW_INVOICE_BUTTON
        }.orFalse()
        when (event) {
            // With the invoice button shown, the parent handles seller home; otherwise it finishes
            // by mode, the same as GoToHomeScreen.
            GoToSellerHome -> {
                if (showInvoiceButton) {
                    super.dispatch(event, context)
                } else {
                    handleNavigationEvent()
                }
            }

            GoToHomeScreen,
            is InvoiceWarningRefused -> {
                handleNavigationEvent()
            }

            is EmitInvoice -> {
                // The tap is tracked before the payment data is gathered.
                trackCongratsUiEvent(event)
                congratsExtensionsUseCases?.getPaymentDataForInvoiceUseCase?.let { useCase ->
                    (useCase as TimeoutInvoiceImpl).timeoutData?.let { data ->
                        val timeoutData = data as TimeoutDataImpl
                        // A failed loadCongratsInput result becomes null through getOrNull, which
                        // leaves the payment id, amount and installment fields null.
                        val congratsModel = (timeoutData.congratsSystem as CongratsSystemImpl?)
                            ?.loadCongratsInput()
                            ?.getOrNull()
                            ?.congratsModel
                        val integrationFields = timeoutData.timeoutModel
                        val accessor = timeoutData.sellingDataAccessor as SellingDataAccessorImpl?
                        val extensionsModel = accessor?.extensionsModel
                        // The transaction id prefers the integration field over the extensions
                        // transaction id. Missing description and transaction type fall back to
                        // empty text, and the device id is read only when an accessor is present.
                        SFPaymentData(
                            PaymentDetails(
                                accessor?.sessionId,
                                congratsModel?.paymentId,
                                congratsModel?.amount,
                                congratsModel?.installments,
                                congratsModel?.installmentAmount
                            ),
                            CardDetails2(accessor?.flowId, extensionsModel?.card?.id),
                            TransactionDetails2(
                                integrationFields?.transactionId ?: extensionsModel?.transaction?.id,
                                integrationFields?.externalReference,
                                integrationFields?.description ?: ""
                            ),
                            DeviceDetails(
                                accessor?.let {
                                    (it.dataRepository as DefaultDataRepository).sellingData?.device?.poi?.id
                                }
                            ),
                            extensionsModel?.transaction?.type ?: "",
                            integrationFields?.integrationId,
                            accessor?.flowId
                        )
                    }
                }
                // The bound invoice interface cannot emit the invoice from here.
                invoiceInterface.value
                throw ClassCastException()
            }

            else -> super.dispatch(event, context)
        }
    }
}

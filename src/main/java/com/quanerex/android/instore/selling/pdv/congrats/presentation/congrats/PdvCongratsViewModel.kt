/*
 * Drives the payment congrats screen by parsing a JSON payload into the initializer model, storing
 * it, emitting a success view state, and then serving the print, share, sound and close actions.
 * Most actions read the payment data back through currentContent, which reads
 * contentRepository.initializer, while receiveDataContent stores it through initializerProvider's
 * repository. Each tracking call launches in viewModelScope and reports the payment id and
 * provider taken from that stored content. The only mutable state is automaticPrintDone, which
 * lets the automatic seller print run once. onCleared stops the audio and resets the injector.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.congrats

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import com.quanerex.android.instore.selling.pdv.congrats.analytics.PdvCongratsAnalytics
import com.quanerex.android.instore.selling.pdv.congrats.data.model.InstallmentsInfo2
import com.quanerex.android.instore.selling.pdv.congrats.data.model.PdvPtmScreenEventModel
import com.quanerex.android.instore.selling.pdv.congrats.data.model.PrinterAgent
import com.quanerex.android.instore.selling.pdv.congrats.data.model.ScreenEvent
import com.quanerex.android.instore.selling.pdv.congrats.data.repository.CongratsRepository
import com.quanerex.android.instore.selling.pdv.congrats.domain.usecase.CongratsUseCase
import com.quanerex.android.instore.selling.pdv.congrats.domain.usecase.PdvCongratsListeners
import com.quanerex.android.instore.selling.pdv.congrats.initializer.PdvCongratsInitializerModelContent
import com.quanerex.android.instore.selling.pdv.congrats.presentation.base.BaseViewModel
import com.quanerex.android.instore.selling.pdv.congrats.presentation.base.SuccessState
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.ReceiptDeeplinkBuilder
import com.mercadopago.selling.core.domain.usecase.IsSmartPosUseCase
import com.mercadopago.selling.core.screenlistener.ScreenListenerThirteen
import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.payment.presentation.domain.pdv.FlowWrapper
import com.mercadopago.selling.utils.audio.PaymentSoundManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Pdv class view model*/
class PdvCongratsViewModel(
    private val initializerProvider: CongratsUseCase,
    private val listeners: PdvCongratsListeners,
    private val receiptDeeplinkBuilder: ReceiptDeeplinkBuilder,
    private val contentRepository: CongratsRepository,
    private val tracking: PdvCongratsAnalytics,
    private val injector: Injector,
    private val shouldPlayFeedbackSoundUseCase: IsSmartPosUseCase,
    private val feedbackSoundManager: PaymentSoundManager,
) : BaseViewModel<ShowContent>() {

    /**
     * Set the first time an automatic seller print runs and never cleared, so later automatic
     * requests during this view model's life do nothing while manual prints still go through.
     */
    private var automaticPrintDone = false

    /**
     * Builds the view state from the initializer: paymentType is passed as its enum name, and a
     * null installmentsInfo stays null instead of being converted.
     */
    private fun toCongratsView(congratsContent: PdvCongratsInitializerModelContent) =
        ShowContent(
            CongratsViewData(
                totalPrice = congratsContent.amount.sellAmount,
                siteId = congratsContent.siteId,
                paymentType = congratsContent.paymentType.name,
                hasPrintProductEnabled = congratsContent.hasPrintProductEnabled,
                productsInCart = congratsContent.hasProductsInCart,
                tipAmount = congratsContent.amount.tipAmount,
                totalAmount = congratsContent.amount.totalAmount,
                installmentsInfo = congratsContent.installmentsInfo?.toViewData(),
                isDccPayment = congratsContent.isDccPayment

            )
        )

    private fun InstallmentsInfo2.toViewData() = InstallmentsViewData(amount, count)

    /**
     * Read again on every access and never cached, so each action sees whatever the repository
     * holds when it runs.
     */
    private val currentContent: PdvCongratsInitializerModelContent
        get() = contentRepository.initializer

    /**
     * The report runs in a launched coroutine, so callers return at once, and the content is read
     * when the coroutine starts rather than when this method is called.
     */
    private fun sendPtmTrack(totalDuration: Long, screenEvent: ScreenEvent) {
        viewModelScope.launch {
            val content = currentContent
            tracking.pdvPtmEvents.report(
                PdvPtmScreenEventModel(
                    screen = screenEvent.screenName,
                    action = screenEvent.screenAction,
                    total = totalDuration,
                    paymentId = content.paymentId,
                    providerName = content.paymentSystem
                )
            )
        }
    }

    /**
     * Load the congrats data in the repository.
     */
    fun receiveDataContent(totalDuration: Long, content: String) {
        // The payload is parsed with the gson instance held by the initializer repository, and it
        // is stored before the state is emitted, so the view and later reads work from the same
        // parsed model.
        val initializer: PdvCongratsInitializerModelContent = initializerProvider
            .initializerRepository
            .gson
            .fromJson(content, PdvCongratsInitializerModelContent::class.java)
        initializerProvider.repository.setInitializer(initializer)
        emitState(SuccessState(toCongratsView(initializer)))
        sendPtmTrack(totalDuration = totalDuration, screenEvent = ScreenEvent.ShowCongrats)
        // The flow-end callback fires only after the state has been emitted and the show event has
        // been queued for tracking.
        listeners.pdvScreen.onEndFlow()
    }

    /**
     * Close the congrats screen and start a new payment.
     *
     * @param context Activity context.
     */
    fun startNewPayment(context: Context) {
        listeners.pdvScreen.startNewPayment(context)
    }

    /**
     * Close the congrats screen.
     *
     * @param context App context to finish activity.
     */
    fun closeScreen(context: Context) {
        listeners.pdvScreen.startNewPayment(context)
    }

    /**
     * Get the current CongratsViewData
     *
     * @return CongratsViewData model
     */
    fun getCurrentViewData(): CongratsViewData? =
        runCatching { toCongratsView(currentContent).content }.getOrNull()

    /**
     * Registers ScreenListenerThirteen with the screen framework's resume listener.
     */
    fun screenStarted() {
        listeners.pdvScreen.sellingFrameworkScreen.listenOnResume(
            ScreenListenerThirteen,
        )
    }

    /**
     * The observer runs in viewModelScope, so it is cancelled with the view model, and the
     * caller's callback receives each error dialog to show.
     */
    fun listenerCongratsErrorDialog(dialog: (AndesDialogFragment) -> Unit) {
        viewModelScope.launch {
            listeners.pdvPrinter.observeOnPrinterError(dialog)
        }
    }

    /**
     * Exposes the printer listener's state flow as a Flow<Boolean> through FlowWrapper.
     */
    fun printerButtonState(): Flow<Boolean> = FlowWrapper(
        listeners.pdvPrinter.printerStateListener.stateFlow
    )

    /**
     * Print ticket for buyer
     * */
    fun printBuyer(totalDuration: Long) {
        viewModelScope.launch {
            sendPtmTrack(totalDuration = totalDuration, screenEvent = ScreenEvent.PrintTicketBuyer)
            listeners.pdvPrinter.printForAgent(PrinterAgent.BUYER)
        }
    }

    /**
     * Print ticket for seller
     * The automatic print is sent only once
     * */
    fun printSeller(totalDuration: Long, isAutomaticPrint: Boolean = false) {
        viewModelScope.launch {
            // Three cases: automatic and not yet done sets the flag, then tracks and prints;
            // automatic and already done matches no branch and does nothing; manual always tracks
            // and prints.
            when {
                isAutomaticPrint && !automaticPrintDone -> {
                    // The flag is set before the print call, so a second automatic request that
                    // arrives later in the same run finds it true.
                    automaticPrintDone = true
                    sendPtmTrack(totalDuration = totalDuration, screenEvent = ScreenEvent.PrintAutomaticTicketSeller)
                    listeners.pdvPrinter.printForAgent(PrinterAgent.SELLER)
                }

                !isAutomaticPrint -> {
                    sendPtmTrack(totalDuration = totalDuration, screenEvent = ScreenEvent.PrintTicketSeller)
                    listeners.pdvPrinter.printForAgent(PrinterAgent.SELLER)
                }
            }
        }
    }

    /**
     * Native print of the products detail
     */
    fun printProducts(totalDuration: Long, viewGroup: ViewGroup) {
        viewModelScope.launch {
            sendPtmTrack(totalDuration = totalDuration, screenEvent = ScreenEvent.PrintProductsDetail)
            // The payment id is read from the stored content when the coroutine runs, and it goes
            // to the listener with the view group to print.
            listeners.pdvScreen.printProducts(viewGroup, currentContent.paymentId)
        }
    }

    /**
     * Send email deeplink
     * */
    fun onSendEmailClicked(totalDuration: Long, context: Context) {
        // The tracking call is launched asynchronously, while the deeplink opens synchronously on
        // the calling thread.
        sendPtmTrack(totalDuration = totalDuration, screenEvent = ScreenEvent.ShareEmail)
        val content = currentContent
        listeners.pdvScreen.openDeeplink(
            context = context,
            deeplink = receiptDeeplinkBuilder.buildReceiptDeeplink(
                siteId = content.siteId,
                paymentId = content.paymentId,
                paymentType = content.paymentType.name.lowercase(),
                sendType = "email",
            ),
            result = emptyMap(),
        )
    }

    /**
     * Send sms deeplink
     * */
    fun onSendSmsClicked(totalDuration: Long, context: Context) {
        sendPtmTrack(totalDuration = totalDuration, screenEvent = ScreenEvent.ShareSms)
        val content = currentContent
        listeners.pdvScreen.openDeeplink(
            context = context,
            deeplink = receiptDeeplinkBuilder.buildReceiptDeeplink(
                siteId = content.siteId,
                paymentId = content.paymentId,
                paymentType = content.paymentType.name.lowercase(),
                sendType = "sms",
            ),
            result = emptyMap(),
        )
    }

    fun playFeedbackSound() {
        // The success sound plays only when the use case reports a smart POS, and playback runs in
        // viewModelScope.
        if (shouldPlayFeedbackSoundUseCase.isSmartPos()) {
            viewModelScope.launch {
                feedbackSoundManager.playPaymentSuccessSound()
            }
        }
    }

    override fun onCleared() {
        // Audio is stopped and the injector reset before super.onCleared, which cancels
        // viewModelScope along with any pending tracking, print or sound coroutines.
        feedbackSoundManager.stopAudio()
        injector.reset()
        super.onCleared()
    }
}

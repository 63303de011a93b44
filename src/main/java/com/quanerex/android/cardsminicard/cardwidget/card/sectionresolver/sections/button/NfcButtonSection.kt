/*
 * Drives a card button whose info label follows NFC payment status. Construction resolves a status
 * watcher and a status redirector, parses the raw data into an NfcButtonModel and hooks listeners,
 * so attaching the button refreshes the watcher and detaching stops it. The redirector is shared
 * through RedirectorHolder. observeNfcStatus must then be called: it seeds the watcher with the
 * card's flags and, once the container reports the activity resumed, updates the label for every
 * status value. Clicks go through an NFC-specific listener that gets the redirector.
 */
package com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button

import android.widget.LinearLayout
import com.quanerex.android.cardsminicard.cardwidget.card.MinicardActionable
import com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button.clicklistener.CardButtonClickHandler
import com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button.clicklistener.NfcButtonClickListener
import com.quanerex.android.cardsminicard.cardwidget.models.NfcButtonModel
import com.quanerex.android.cardsminicard.cardwidget.models.StandardButtonModel
import com.quanerex.android.cardsminicard.cardwidget.utils.GsonHelper
import com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.banking.BankingUseCaseFactory
import com.quanerex.android.nfcpayments.core.status.model.AdditionalStatusData
import com.quanerex.android.nfcpayments.core.status.redirector.NfcRedirectorImpl
import com.quanerex.android.nfcpayments.core.status.redirector.RedirectorHolder
import com.quanerex.android.nfcpayments.core.status.redirector.StatusRedirector
import com.quanerex.android.nfcpayments.core.status.watcher.StatusWatcher
import com.quanerex.android.nfcpayments.core.status.watcher.factory.NfcWatcherFactory
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import android.view.View

class NfcButtonSection(
    sectionsViewContainer: LinearLayout,
    data: Map<String, Any?>,
    buttonPosition: String,
    sectionListener: MinicardActionable,
    index: Int,
    buttonOrientation: String,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main,
    val nfcStatus: StatusWatcher = NfcWatcherFactory().getNfcStatusWatcher(
        sectionsViewContainer.context.applicationContext
    ),
    val nfcRedirector: StatusRedirector = RedirectorHolder.currentRedirector ?: run {
        /**
         * Runs only when no redirector is held yet; the new one is stored in RedirectorHolder, so
         * later sections reuse it instead of building another banking use case.
         */
        val bankingUseCase =
            BankingUseCaseFactory
                .createBankingUseCase(sectionsViewContainer.context.applicationContext)
        val redirector =
            NfcRedirectorImpl(
                sectionsViewContainer.context.applicationContext,
                bankingUseCase
            )
        RedirectorHolder.currentRedirector = redirector
        redirector
    },
) : CardButtonSection(
    sectionsViewContainer,
    data,
    buttonPosition,
    sectionListener,
    index,
    buttonOrientation
) {

    // Has its own Job and runs on the main dispatcher by default, so the label updates in
    // observeNfcStatus run there.
    val coroutineScope: CoroutineScope = CoroutineScope(Job() + dispatcher)

    // Converts the map to JSON and back to get a typed model; Gson ignores keys the model has no
    // field for.
    val nfcButtonModel: NfcButtonModel =
        GsonHelper.instance.let { it.fromJson(it.toJson(data), NfcButtonModel::class.java) }

    init {
        buttonView.addOnAttachStateChangeListener(NfcStatusAttachListener(this))

        buttonView.viewTreeObserver.addOnWindowFocusChangeListener(
            ButtonFocusListener(
                this
            )
        )
    }

    override fun createClickListener(
        btn: StandardButtonModel,
        container: ActionableConstraintLayout
    ): View.OnClickListener {
        val clickHandler = CardButtonClickHandler(this, btn, container)
        // nfcStatus.status.value is read once, when the listener is built, and the listener
        // receives that value.
        return NfcButtonClickListener(
            btn,
            this,
            clickHandler,
            nfcRedirector,
            nfcStatus.status.value
        )
    }

    fun observeNfcStatus() {
        // A null cardStatus yields AdditionalStatusData with all three flags null.
        nfcButtonModel.let { model ->
            val data = AdditionalStatusData(
                model.cardStatus?.hasNfcCard,
                model.cardStatus?.hasActiveNfcCard,
                model.cardStatus?.hasPin,
            )
            nfcStatus.updateStatus(data)
        }
        coroutineScope.launch {
            // Collection waits until the container reports its activity resumed; collect then
            // keeps the coroutine running and sets the label for each status value until the scope
            // is cancelled.
            nfcButtonSectionContainer.awaitActivityResumed()
            nfcStatus.status.collect {
                setInfoLabel(it.getButtonInfo())
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/*
 * Calculator screen that creates a closed money request and reacts to its outcome. onCreate
 * obtains the view model, records the screen view, sets the contacts flag and subscribes to the
 * view model's events. A continue click sends the amount, contacts and typed text to the view
 * model and tracks the click. The events that come back either open the congrats screen and close
 * this one, show an error dialog and unlock the inputs, or open an interaction dialog.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.moneyrequest.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.multiplayer.commons.checkout.utils.CongratsUtils
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.dto.screen.UserAmbiguousModal
import com.mercadopago.android.multiplayer.commons.entities.calculator.view.AbstractCalculatorActivity
import com.mercadopago.android.multiplayer.commons.entities.calculator.view.UserAmbiguousModalDialog
import com.mercadopago.android.multiplayer.commons.entities.calculator.viewmodel.AbstractCalculatorViewModel
import com.mercadopago.android.multiplayer.commons.tracking.Tracker
import com.mercadopago.android.multiplayer.commons.tracking.closedrequest.ClosedRequestTracker
import com.mercadopago.android.multiplayer.commons.utils.InteractionScreenDialog
import com.mercadopago.android.multiplayer.moneytransfer.R
import com.mercadopago.android.multiplayer.moneytransfer.entities.closerequestcongrats.view.CloseRequestCongratsActivity
import com.mercadopago.android.multiplayer.moneytransfer.entities.moneyrequest.viewmodel.MoneyRequestViewModel
import com.mercadopago.android.multiplayer.moneytransfer.entities.moneyrequest.viewmodel.MoneyRequestViewModelFactory
import com.mercadopago.android.multiplayer.moneytransfer.entities.moneyrequest.viewmodel.RequestCreated
import com.mercadopago.android.multiplayer.moneytransfer.entities.moneyrequest.viewmodel.RequestError
import com.mercadopago.android.multiplayer.moneytransfer.entities.moneyrequest.viewmodel.InteractionRequired
import java.math.BigDecimal

class MoneyRequestActivity : AbstractCalculatorActivity<MoneyRequestViewModel>() {

    /**
     * Assigned in onCreate; onContinueClicked relies on that having run first, since reading a
     * lateinit before assignment throws.
     */
    private lateinit var myViewModel: MoneyRequestViewModel
    private val tracker = ClosedRequestTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider keeps the same instance across configuration changes, so a request in
        // flight keeps its event subscription.
        myViewModel = ViewModelProvider(this, MoneyRequestViewModelFactory()).get(MoneyRequestViewModel::class.java)

        Tracker.trackView(tracker, "/mplayer/closed_request/manual_amount")

        setupContinueButton()

        myViewModel.events.observe(this, Observer {
            // Each event is unwrapped through consume before being matched against the three
            // outcomes.
            it.consume { event ->
                when (event) {
                    is RequestCreated -> {
                        // The created request is turned into a bundle and passed as the congrats
                        // screen's extra.
                        val congratsBundle = CongratsUtils.toCongratsData(event.request)
                        val congratsIntent = Intent(this@MoneyRequestActivity, CloseRequestCongratsActivity::class.java).apply {
                            putExtra("congrats_data", congratsBundle)
                        }
                        startActivity(congratsIntent)
                        // The result is set before finish so the calling screen receives it when
                        // this one closes.
                        setResult(1221)
                        finish()
                    }
                    is RequestError -> {
                        showErrorDialog(
                            modelId = "34",
                            errorData = event.statusCode,
                            errorMessage = event.message,
                            customErrorContentMessage = getString(R.string.moneytransfer_failure_message)
                        )
                        // These calls return the calculator to an editable state so the user can
                        // correct the input and try again after a failure.
                        stopContinueLoading()
                        setInputEnabled(true)
                        setContinueButtonEnabled(true)
                        hideProgress()
                    }
                    is InteractionRequired -> {
                        // Only a dialog is shown here; the screen stays open and its controls keep
                        // their current state.
                        InteractionScreenDialog.show(this@MoneyRequestActivity, event.screen, null)
                    }
                }
            }
        })
    }

    override fun provideRootView(): View {
        return getCalculatorBinding().root
    }

    override fun getScreenLabel(): String {
        return resources.getString(R.string.moneytransfer_request_label)
    }

    override fun showUserAmbiguousModal(userAmbiguousModal: UserAmbiguousModal) {
        UserAmbiguousModalDialog(this, userAmbiguousModal, "/mplayer/closed_request").show(this)
    }

    override fun onContinueClicked(userInput: String, amount: BigDecimal?) {
        // The view model answers asynchronously through events, handled by the observer registered
        // in onCreate.
        myViewModel.createMoneyRequest(amount, getContacts(), userInput)

        // A null amount is tracked as 0.0; for example, no amount with the text "dinner" sends
        // transaction_amount 0.0 and has_reason true.
        trackClickedOnContinueButton(amount ?: BigDecimal("0.0"), userInput.isNotEmpty())
    }

    /**
     * The flag is true only with two or more contacts; a null contact list counts as zero, so one
     * contact or none gives false.
     */
    override fun setupContinueButton() {
        (getScreenViewModel() as AbstractCalculatorViewModel).hasMultipleContacts = (getContacts()?.size ?: 0) > 1
    }

    private fun trackClickedOnContinueButton(amount: BigDecimal, hasReason: Boolean) {
        val trackingData = hashMapOf(
            "transaction_amount" to amount.toDouble(),
            "has_reason" to hasReason
        )

        Tracker.trackEvent(tracker, "/mplayer/closed_request/manual_amount/continue", trackingData)
    }

    /**
     * Errors are reported through the same closed-request tracker used for the view and click
     * events.
     */
    override fun trackError(statusCode: Int, message: String) {
        tracker.trackError(statusCode, message)
    }

    override fun provideViewModel(): BaseViewModel {
        throw NotImplementedError("An operation is not implemented: Deprecated Without Use")
    }
}

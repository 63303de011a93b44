package com.mercadopago.android.multiplayer.moneytransfer.entities.openmoneyrequest.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.multiplayer.commons.checkout.utils.CongratsUtils
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.dto.screen.UserAmbiguousModal
import com.mercadopago.android.multiplayer.commons.entities.calculator.view.AbstractCalculatorActivity
import com.mercadopago.android.multiplayer.commons.entities.calculator.view.AmbiguousUserDialog
import com.mercadopago.android.multiplayer.commons.tracking.openrequest.OpenRequestTracker
import com.mercadopago.android.multiplayer.commons.utils.InteractionScreenDialog
import com.mercadopago.android.multiplayer.moneytransfer.R
import com.mercadopago.android.multiplayer.moneytransfer.entities.openmoneyrequest.viewmodel.OpenMoneyRequestCreated
import com.mercadopago.android.multiplayer.moneytransfer.entities.openmoneyrequest.viewmodel.OpenMoneyRequestEvent
import com.mercadopago.android.multiplayer.moneytransfer.entities.openmoneyrequest.viewmodel.OpenMoneyRequestFailed
import com.mercadopago.android.multiplayer.moneytransfer.entities.openmoneyrequest.viewmodel.OpenMoneyRequestInteraction
import com.mercadopago.android.multiplayer.moneytransfer.entities.openmoneyrequest.viewmodel.OpenMoneyRequestViewModel
import com.mercadopago.android.multiplayer.moneytransfer.entities.openmoneyrequest.viewmodel.OpenMoneyRequestViewModelFactory
import com.mercadopago.android.multiplayer.moneytransfer.entities.openrequestcongrats.view.OpenRequestCongratsActivity
import java.math.BigDecimal

/**
 * Calculator screen for an open money request: amount entry comes from AbstractCalculatorActivity,
 * while this class supplies tracking, the title and the handling of the request outcome posted by
 * the view model.
 */
internal class OpenMoneyRequestActivity : AbstractCalculatorActivity<OpenMoneyRequestViewModel>() {

    /**
     * Assigned in onCreate after super.onCreate, so any member that uses it must not run before
     * that assignment.
     */
    internal lateinit var myViewModel: OpenMoneyRequestViewModel

    private val tracker = OpenRequestTracker()

    /**
     * The raw text and the parsed value both go to the view model, but tracking uses only the
     * parsed value.
     */
    override fun onAmountEntered(uiAmount: String, parsedAmount: BigDecimal?) {
        myViewModel.setAmount(uiAmount, parsedAmount)
        // For example, a null parsedAmount gives BigDecimal("0.0"), tracked as transaction_amount
        // 0.0.
        val transactionAmount = parsedAmount ?: BigDecimal(0.0.toString())
        // True whenever the entered text is non-empty, whether or not it parsed.
        val hasReason = uiAmount.isNotEmpty()
        tracker.trackEvent("/mplayer/open_request/manual_amount/continue",
            hashMapOf<String, Any>("transaction_amount" to transactionAmount.toDouble(),
                "has_reason" to hasReason))
    }

    /**
     * The dialog gets the open-request tracking path and is shown over this activity.
     */
    override fun showAmbiguousModal(modal: UserAmbiguousModal?) {
        AmbiguousUserDialog(this,
            modal,
            "/mplayer/open_request").apply { show(this@OpenMoneyRequestActivity) }
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun trackEvent(eventType: Int, location: String?) {
        tracker.track(eventType, location)
    }

    override fun getCalculatorTitle(): String = resources.getString(R.string.moneytransfer_request_label)

    override fun createScreenModel(): BaseViewModel {
        TODO("Deprecated Without Use")
    }

    override fun markAmountChanged() {
        calculatorViewModel().amountChanged = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Through ViewModelProvider the same instance is returned when this activity is recreated,
        // and the factory only runs when none exists yet.
        myViewModel = ViewModelProvider(this, OpenMoneyRequestViewModelFactory())
            .get(OpenMoneyRequestViewModel::class.java)

        // Runs on every onCreate, so a recreated activity tracks the view again.
        tracker.trackView("/mplayer/open_request/manual_amount")

        // Observation follows this activity's lifecycle, so events from generateOpenRequest are
        // delivered while the activity is started.
        myViewModel.openRequestResult.observe(this, Observer {
            it.consume { event: OpenMoneyRequestEvent ->
                when (event) {
                    is OpenMoneyRequestCreated -> {
                        // On success the congrats screen starts with the response converted under
                        // the "congrats_data" extra, and this activity then closes with result
                        // code 1221.
                        startActivity(Intent(this@OpenMoneyRequestActivity,
                            OpenRequestCongratsActivity::class.java).apply {
                            putExtra("congrats_data",
                                CongratsUtils.toCongratsData(event.response))
                        })
                        setResult(1221)
                        finish()
                    }
                    is OpenMoneyRequestFailed -> {
                        // The event's code and message are shown together with a fixed custom
                        // failure message.
                        showError("36",
                            event.code,
                            message = event.message,
                            customMessage = getString(R.string.moneytransfer_failure_message))
                        // After the error the calculator is cleared, enabled again in its error
                        // state, and the progress bar is hidden.
                        resetCalculator()
                        setEnabledState(true)
                        setErrorState(true)
                        hideProgressBar()
                    }
                    is OpenMoneyRequestInteraction -> {
                        // An interaction screen is shown as a dialog while this activity stays
                        // open.
                        InteractionScreenDialog.show(this@OpenMoneyRequestActivity, event.interactionScreen, null)
                    }
                }
            }
        })
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

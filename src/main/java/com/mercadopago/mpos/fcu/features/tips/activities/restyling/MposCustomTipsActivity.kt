/*
 * Shows a Compose screen for entering a custom tip, taking the base amount from the "amount" query
 * parameter of the launching intent's URI. The view model holds the data. Its tipsAmount goes to
 * the presenter, its uiState sets the progress and error flags given to the composable, and its
 * trackingState is passed back through presenterEvent together with amountText and the presenter.
 * A Success state closes the screen with RESULT_OK.
 */
package com.mercadopago.mpos.fcu.features.tips.activities.restyling

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import com.mercadopago.mpos.fcu.databinding.ActivityCardTypeBinding
import com.mercadopago.mpos.fcu.features.tips.analytics.CustomTipsAnalytics
import com.mercadopago.mpos.fcu.features.tips.presenter.CustomTipsPresenter
import com.mercadopago.payment.flow.fcu.module.customtips.CustomTipsEvents
import com.mercadopago.payment.flow.fcu.module.customtips.CustomTipsViewModel
import java.math.BigDecimal

class MposCustomTipsActivity: AppCompatActivity() {

    private val viewModel: CustomTipsViewModel by viewModels()
    private val presenter = CustomTipsPresenter(CustomTipsAnalytics())
    /**
     * Lazy because amountText is declared below: built eagerly, this initializer would read
     * amountText before its own initializer had run.
     */
    private val view: CustomTipsCompose by lazy {
        CustomTipsCompose(presenter, amountText, backPressed = { onBackPressedDispatcher.onBackPressed() })
    }
    private var amount: BigDecimal = BigDecimal.ZERO
    private val amountText = mutableStateOf("")
    private val showProgress = mutableStateOf(false)
    private val showError = mutableStateOf(false)
    private val showDialog = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCardTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without a valid "amount" query parameter the screen closes with result code 3
        try {
            val amountString = intent.data?.getQueryParameter("amount")
            if (amountString != null){
                val amountReceived = amountString.toBigDecimal()
                viewModel.amount = amountReceived
                // The opened event is tracked only once the amount has parsed, so an input such as
                // "abc" finishes with code 3 and is not tracked.
                viewModel.sendTrackingEvent(CustomTipsEvents.CustomTipsOpenedEvent)
            }else{
                setResult(3)
                // finish() does not return from onCreate, so the observers and setContent below
                // still run after an early exit.
                finish()
            }
        }catch (e: Throwable) {
            setResult(3)
            finish()
        }

        viewModel.tipsAmount.observe(this) { number ->
            presenter.onTipsAmount(number)
        }

        viewModel.uiState.observe(this) { uiState ->
            showProgress.value = uiState == State.Loading
            showError.value = uiState == State.Error
            if (uiState == State.Success) {
                setResult(RESULT_OK)
                finish()
            }
        }

        viewModel.trackingState.observe(this) { trackingState ->
            viewModel.presenterEvent(trackingState, amountText, presenter)
        }

        binding.composeView.setContent {
            // Finishing here sets no result, so the caller gets RESULT_CANCELED (0).
            view.BuildScreen(showProgress, showError, back = {
                finish()
            })
        }
    }
}

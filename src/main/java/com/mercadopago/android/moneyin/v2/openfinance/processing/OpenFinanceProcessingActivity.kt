/*
 * Shows a waiting screen while the status of an open-finance payment is checked, then shows texts,
 * an error view with retry, or closes. The activity reads a payment id from the intent and
 * subscribes to the view model's state and effect flows. Only then does it send the first,
 * animated status check. Each state switches between the processing container and the error view.
 * Retries from either error state send the plain check, not the animated one. A FinishResult
 * effect shows its message and closes the screen.
 */
package com.mercadopago.android.moneyin.v2.openfinance.processing

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.credits.ui_components.components.utils.ActivityUtils
import com.quanerex.android.dami_ui_components.activities.DamiBaseActivity
import com.quanerex.android.on.demand.resources.core.ResourcesBuilder
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.utils.LottieOptions
import com.mercadopago.android.moneyin.v2.databinding.OpenFinanceProcessingBinding
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.ErrorScreen
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class OpenFinanceProcessingActivity : DamiBaseActivity() {

    private val viewModel: OpenFinanceProcessingViewModel by viewModels()

    private lateinit var binding: OpenFinanceProcessingBinding

    /**
     * Stays null when neither the extra nor the query parameter is present; every event then
     * carries an empty string as the id.
     */
    private var paymentId: String? = null

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(
            savedInstanceState
        )

        val container = contentView

        // Inflated with attachToRoot false, so the container only supplies layout params;
        // setContentView then installs the bound root.
        binding = OpenFinanceProcessingBinding.bind(
            layoutInflater.inflate(
                R.layout.moneyin_v2_activity_open_finance_processing,
                container,
                false
            )
        )

        setContentView(
            binding.root
        )

        supportActionBar?.hide()

        // The id comes either as an intent extra or as a deep link query parameter
        paymentId = intent.getStringExtra(PAYMENT_ID_EXTRA) ?: intent.data?.getQueryParameter(PAYMENT_ID_EXTRA)

        // Collected in lifecycleScope, so state handling lasts until the activity is destroyed,
        // not just while it is visible.
        viewModel.uiState.asStateFlow().onEach {
            when (it) {
                // Loading hides the error view so a retry returns the user to the processing
                // layout.
                LoadingState -> {
                    binding.errorViewProcessing.visibility = View.GONE
                    binding.clProcessingContainer.visibility = View.VISIBLE
                }
                is ReadyState -> {
                    // Texts is nullable; with no map both labels are set to null and show empty.
                    val texts = it.texts

                    ResourcesBuilder.create()
                        .withName("open_finance_processing_animation")
                        .into(
                            binding.animationView,
                            LottieOptions()
                        )

                    ActivityUtils.launchOnMain(
                        this
                    ) {
                        binding.title.text = texts?.get("open_finance_check_status_title")

                        binding.subtitle.text = texts?.get("open_finance_check_status_subtitle")
                    }
                }
                is NetworkErrorState -> {
                    binding.clProcessingContainer.visibility = View.GONE
                    binding.errorViewProcessing.visibility = View.VISIBLE

                    // Network errors use ErrorScreen's default title and description; only
                    // ErrorState passes its own.
                    ErrorScreen(
                        binding.errorViewProcessing,
                        onRetry = {
                            emitUiEvent(CheckStatusEvent(paymentId ?: ""))
                        }
                    ).show()
                }
                is ErrorState -> {
                    binding.clProcessingContainer.visibility = View.GONE
                    binding.errorViewProcessing.visibility = View.VISIBLE

                    ErrorScreen(
                        binding.errorViewProcessing,
                        onRetry = {
                            emitUiEvent(CheckStatusEvent(paymentId ?: ""))
                        },
                        title = it.title,
                        description = it.message,
                        callerName = "OpenFinanceProcessingActivity"
                    ).show()
                }
            }
        }.launchIn(lifecycleScope)

        // Registered before the first event is sent, so effects from that check already have a
        // collector.
        viewModel.uiEffect.asSharedFlow().onEach {
            when (it) {
                is FinishResult -> {
                    // The message is shown before finish() so it appears as this screen closes.
                    ActivityUtils.showMessage(this, it.message)
                    finish()
                }
            }
        }.launchIn(lifecycleScope)

        // Only the initial check uses the animated variant; retries call getCheckStatus.
        emitUiEvent(CheckStatusWithAnimationEvent(paymentId ?: ""))

        getUtilsHelper().sendScreen("/money_in/open_finance/processing", null)
    }

    /**
     * Each call launches a new coroutine, so taps on retry in quick succession can start
     * overlapping checks.
     */
    private fun emitUiEvent(
        uiEvent: ProcessingUiEvent
    ) {
        lifecycleScope.launch {
            viewModel.run {
                when (uiEvent) {
                    is CheckStatusWithAnimationEvent -> {
                        getCheckStatusWithAnimation(
                            paymentId = uiEvent.paymentId
                        )
                    }
                    is CheckStatusEvent -> {
                        getCheckStatus(
                            paymentId = uiEvent.paymentId
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The same key is read from both the intent extras and the deep link query string.
         */
        private const val PAYMENT_ID_EXTRA = "paymentId"
    }
}

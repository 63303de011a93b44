/*
 * Shows a loading screen built from data passed in the intent, asks LandingViewModel to check the
 * cashin, and reacts to the states it emits. On success it opens an optional feedback deeplink and
 * then closes. Errors go to ErrorRouter, whose events flow back into the view model through
 * emitUiEvent.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.landing

import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.quanerex.android.cash_rails.cashin.actions.createticket.presentation.di.ServiceProvider
import com.quanerex.android.cash_rails.cashin.cashback.presentation.di.ApplicationHolder
import com.quanerex.android.cash_rails.cashin.cashback.presentation.di.CashbackUseCaseModule
import com.quanerex.android.cash_rails.cashin.cashback.presentation.model.polling.CheckInitTransactionResponseAttrs
import com.quanerex.android.cash_rails.cashin.databinding.CashbackLandingBinding
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorRouter
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.commons.presentation.extension.playLottie
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils
import com.quanerex.android.cash_rails.ui_component.CashBaseActivity
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class LandingActivity : CashBaseActivity() {

    private var binding: CashbackLandingBinding? = null
    /**
     * The view model is created lazily on first access, using the factory from ServiceProvider.
     */
    private val viewModel by viewModels<LandingViewModel> { ServiceProvider.provideViewModelFactory() }
    private lateinit var trackUtils: TrackUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (binding == null) {
            binding = CashbackLandingBinding.inflate(layoutInflater)
        }
        setContentView(binding?.root)

        // Registers the application with ApplicationHolder. Only the first registration across the
        // process takes effect.
        val application = application
        if (application != null) ApplicationHolder.initialize(application)

        // trackUtils must be assigned before any error state arrives, because ErrorRouter below
        // reads this lateinit field.
        trackUtils = CashbackUseCaseModule.trackUtils

        supportActionBar?.h()

        // The launching intent must carry a CheckInitTransactionResponseAttrs under
        // LANDING_COMPONENT_DATA. If that extra is missing or has another type, this cast throws.
        val landingData = intent?.extras?.get(LANDING_COMPONENT_DATA) as CheckInitTransactionResponseAttrs

        binding?.run {

            landingData.components?.animationId?.let { animation ->
                cashbackLoadingAnimation.playLottie(animation, cashbackLoadingAnimation)
            }
            // The let has no safe call, so its block runs even when text is null. A null or blank
            // title then clears the label and hides it; the body below behaves the same way.
            landingData.components?.title?.text.let { text ->
                loadingTitle.text = text
                loadingTitle.contentDescription = landingData.components?.title?.accessibilityText
                loadingTitle.isVisible = !text.isNullOrBlank()
            }
            landingData.components?.body?.text.let { text ->
                loadingBody.text = text
                loadingBody.contentDescription = landingData.components?.body?.accessibilityText
                loadingBody.isVisible = !text.isNullOrBlank()
            }
        }

        // Starts the cashin check as soon as the screen is built. The result arrives through
        // uiStates below.
        emitUiEvent(LandingUiEvent.CheckCashinRequested)

        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        viewModel.uiStates().onEach { state ->
            when (state) {
                is LandingUiState.CheckCashinSuccess -> {
                    state.checkCashinResponseAttrs.feedbackScreen?.let { url ->
                        // '#' is escaped so the fragment is kept inside the deeplink parameter
                        if (url.isNotBlank()) this@LandingActivity.openDeepLink("$DEEPLINK_START${state.checkCashinResponseAttrs.feedbackScreen}".replace("#", "\\u0023"))
                    }
                    finish()
                }

                is LandingUiState.ErrorState -> {
                    // An error is shown only when getContentContainer returns a container;
                    // otherwise the error state is dropped. ErrorRouter is constructed for its
                    // effects, and any event it emits goes back to the view model via emitUiEvent.
                    getContentContainer()?.let { container ->
                        ErrorRouter(
                            activity = this@LandingActivity,
                            flow = KNOXY_FUTURE_FEATURE,
                            errorCodeContext = ErrorCodeContext(
                                name = ERROR_KEY,
                                requestErrorCode = state.errorCode.value,
                                scope = LANDING_SCOPE,
                                errorMessage = state.errorDetail,
                            ),
                            tracker = trackUtils,
                            root = container,
                            sendEvent = { event ->
                                emitUiEvent(event)
                            },
                            errorType = state.errorType,
                        )
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Each event runs in its own coroutine on lifecycleScope, so a call returns at once.
     * Processing is cancelled if the activity is destroyed.
     */
    private fun emitUiEvent(uiEvent: LandingUiEvent) {
        lifecycleScope.launch {
            viewModel.processUiEvent(uiEvent)
        }
    }

    private companion object {
        const val LANDING_COMPONENT_DATA = "landing_component_data"
        /**
         * The feedbackScreen value is appended directly after this prefix, so the prefix must end
         * with the parameter name and '='.
         */
        const val DEEPLINK_START = "exampleapp://cash_rails/feedback?feedbackScreen="
        const val KNOXY_FUTURE_FEATURE = "cashin"
        const val ERROR_KEY = "CSH"
        const val LANDING_SCOPE = "LandingActivity"
    }
}

/*
 * Fetches the open finance flow through the view model and turns each UI state into screen output:
 * a full-screen progress bar while loading, a retryable error screen on network or API failure,
 * and a deeplink launch on redirect. The state collector is attached to lifecycleScope before the
 * Start event is emitted, so collection is active before the first request runs. Every retry path
 * goes back through emitUiEvent and repeats the same view-model request.
 */
package com.mercadopago.android.moneyin.v2.openfinance.flowhandler

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorCode
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.ErrorScreen
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.DeeplinkErrorHandler
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.NetworkErrorHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink

class OpenFinanceFlowHandlerActivity : MoneyInBaseActivity() {

    /**
     * Obtained through the viewModels delegate, so it is scoped to this activity and kept across
     * configuration changes.
     */
    val viewModel by viewModels<OpenFinanceFlowHandlerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        viewModel.uiState.onEach { state ->
            when (state) {
                FlowHandlerLoadingState -> showFullScreenProgressBar()
                is FlowHandlerNetworkErrorState -> {
                    hideFullScreenProgressBar()
                    // If there is no content view, nothing is shown and the progress bar stays
                    // hidden; the handler's retry action emits Retry.
                    getContentView()?.let { NetworkErrorHandler(it) { emitUiEvent(FlowHandlerUiEvent.Retry) }.show() }
                }
                is FlowHandlerErrorState -> {
                    hideFullScreenProgressBar()
                    val code = state.code
                    val detail = state.detail
                    getContentView()?.let {
                        // Shows the code and detail carried by the error state, with the activity
                        // name passed as the last argument.
                        ErrorScreen(
                            it,
                            { emitUiEvent(FlowHandlerUiEvent.Retry) },
                            code,
                            detail,
                            "OpenFinanceFlowHandlerActivity"
                        ).show()
                    }
                }
                is FlowHandlerRedirectState -> {
                    val deeplink = state.url
                    // A null url in the redirect state does nothing.
                    deeplink?.let {
                        // Opens the deeplink: finishes on success, shows an error screen on failure
                        openDeeplink(
                            this,
                            it,
                            {
                                // After a successful open, this handler activity closes.
                                finish()
                            },
                            { anyException, site ->
                                getContentView()?.let { DeeplinkErrorHandler(this, it, errorCode = ApiErrorCode.DEEPLINK_ERROR_CODE.value, errorMessage = "Error in deeplink $site", errorDetail = "OpenFinanceFlowHandlerActivity").show() }
                            }
                        )
                    }
                }
            }
        }.launchIn(lifecycleScope)
        emitUiEvent(FlowHandlerUiEvent.Start)
    }

    /**
     * Start and Retry both call the same view-model request; the coroutine runs in lifecycleScope,
     * so it is cancelled when the activity is destroyed.
     */
    fun emitUiEvent(uiEvent: FlowHandlerUiEvent) {
        lifecycleScope.launch {
            when (uiEvent) {
                FlowHandlerUiEvent.Start -> viewModel.getOpenFinanceFlowHandler()
                FlowHandlerUiEvent.Retry -> viewModel.getOpenFinanceFlowHandler()
            }
        }
    }
}

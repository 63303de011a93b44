/*
 * Entry activity that shows a progress bar, stores a callback and asks its view model to route,
 * then reacts to what the view model emits. UI states either show the progress bar or hide it and
 * show a full-screen error through ErrorReporter. A redirect effect opens the given deeplink and
 * finishes the activity. Both flows are collected in lifecycleScope before the OnRoute event is
 * sent.
 */
package com.mercadopago.android.moneyin.v2.debin.router

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.debin.hub.model.CallbackHolder
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink

class DebinV2RouterActivity : MoneyInBaseActivity() {

    companion object

    internal val viewModel: DebinV2RouterViewModel by viewModels()
    private val errorHandler: ErrorReporter by lazy { ErrorReporter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_debin_router)
        supportActionBar?.hide()

        val deeplinkData = intent.data
        deeplinkData?.getQueryParameter("amount")?.toDouble()
            ?: intent.getDoubleExtra("amount", 0.0)
        intent.getStringExtra("currency_symbol") ?: deeplinkData?.getQueryParameter("currency_symbol")
        deeplinkData?.getQueryParameter("skip_calculator")?.toBoolean()
            ?: intent.getBooleanExtra("skip_calculator", false)

        // The callback is stored only when none is held yet, so one already in CallbackHolder is
        // kept. The intent extra takes precedence over the deeplink query parameter.
        if (CallbackHolder.getCallback().isNullOrEmpty()) {
            val stringExtra = intent.getStringExtra("callback") ?: intent.data?.getQueryParameter("callback")
            CallbackHolder.setCallback(stringExtra)
        }

        viewModel.uiStates().onEach { uiState ->
            when (uiState) {
                is UiState.ErrorUiState -> {
                    hideProgressBar()
                    // When contentView is null, no error screen is shown, although the progress
                    // bar is still hidden.
                    contentView?.let {
                        errorHandler.showScreenError(
                            it,
                            uiState.code,
                            DebinV2RouterActivity::class.java.simpleName,
                            uiState.error,
                            EmitRouterEventAction(this)
                        )
                    }
                }
                // The progress bar stays visible until an error state or a redirect arrives.
                UiState.InitialUiState -> showProgressBar()
            }
        }.launchIn(lifecycleScope)

        viewModel.uiEffect().onEach {
            when (it) {
                is UiEffect.RedirectUiEffect -> {
                    // Finishing right after starting the deeplink keeps this routing screen out of
                    // the back stack.
                    startDeeplink(this, it.url)
                    finish()
                }
            }
        }.launchIn(lifecycleScope)
        // OnRoute is sent from a coroutine because processUiEvent suspends, and the view model
        // answers through the two flows collected above.
        lifecycleScope.launch { viewModel.processUiEvent(UiEvent.OnRoute) }
    }
}

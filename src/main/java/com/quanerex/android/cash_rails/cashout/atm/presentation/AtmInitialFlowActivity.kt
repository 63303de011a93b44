/*
 * Starts an ATM cash-out flow by reading feature, QR and flow ids from the launching intent and
 * building a view model whose use case fetches a card token. It maps the UI state to a loading
 * view, to closing, or to opening a calculator deep link that carries those values. The state
 * collector is registered before the fetch is launched. The fetch's outcome alone decides between
 * the success and closed states.
 */
package com.quanerex.android.cash_rails.cashout.atm.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cash_rails.commons.di.DiInitializer
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.ui_component.CashBaseActivity
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.net.URLEncoder

internal class AtmInitialFlowActivity : CashBaseActivity() {

    companion object {
        internal const val INITIAL_FLAG = 0
    }

    private val featureId: String? by lazy {
        // A missing extra or intent yields an empty string, so featureId is never null despite its
        // type.
        intent?.getStringExtra(ATM_FEATURE_ID) ?: ""
    }
    private val qrData: String? by lazy { intent?.getStringExtra(QR_DATA) }
    private val flowId: String? by lazy { intent?.getStringExtra(FLOW_ID) }

    private val viewModel: AtmInitialFlowViewModel by viewModels {
        AtmInitialViewModelProvider(
            AtmFlowUseCases(
                fetchCardTokenUseCase = FetchCardTokenUseCase(
                    AtmEngineDi.getInstance().cardTokenService,
                    AtmInitialFlowTrackUtils(featureId, flowId)
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are initialized before super.onCreate, which may restore state; viewModel
        // itself is only built on first access below.
        application?.let { DiInitializer.initialize(it) }
        super.onCreate(savedInstanceState)
        viewModel.uiState.asStateFlow().onEach { uiState ->
            when (uiState) {
                is AtmUiState.AtmLoadingState -> showLoadingView()
                is AtmUiState.AtmClosedState -> {
                    hideLoadingView()
                    finish()
                }

                is AtmUiState.AtmSuccessState -> {
                    hideLoadingView()

                    // Form-encoding qrData keeps characters such as & and = from splitting the
                    // query; spaces become +.
                    val encodedData = URLEncoder.encode(qrData, "UTF-8")

                    // With featureId "ATM_X" and a null flowId this yields
                    // feature_id=atm_x&operation=cashout&flow_id=&qr_data= followed by the encoded
                    // data.
                    val deeplink = "mercadopago://cash-rails/calculator?" +
                        "feature_id=${featureId?.lowercase()}&" +
                        "operation=cashout&" +
                        "flow_id=${flowId.orEmpty()}&" +
                        "qr_data=" + encodedData
                    openDeepLink(this, deeplink, null)
                    finish()
                }
            }
        }
            .launchIn(lifecycleScope)

        (AtmUiEvent.AtmStartEvent as? AtmUiEvent.AtmStartEvent)?.let {
            viewModel.viewModelScope.launch {
                // Any exception from execute, or a null result, becomes null and leads to the
                // closed state.
                val result = runCatching {
                    viewModel.fetchCardTokenUseCase.execute()
                }.getOrNull()

                viewModel.uiState.update {
                    if (result == null) {
                        AtmUiState.AtmClosedState
                    } else {
                        AtmUiState.AtmSuccessState
                    }
                }
            }
        }
    }
}

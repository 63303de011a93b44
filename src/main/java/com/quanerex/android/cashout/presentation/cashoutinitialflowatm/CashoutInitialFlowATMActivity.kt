/*
 * Starts the ATM cash-out flow by building the view model from three intent values and watching
 * its state. It shows a progress bar while loading, closes on failure, and on success opens a
 * calculator deep link that carries those same values before closing itself.
 */
package com.quanerex.android.cashout.presentation.cashoutinitialflowatm

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.l5
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cashout.presentation.di.ApplicationHolder
import com.quanerex.android.cashout.presentation.express.CashoutFlowBaseActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.net.URLEncoder
import java.util.Locale

class CashoutInitialFlowATMActivity : CashoutFlowBaseActivity() {

    private val featureId by lazy { l5.d(intent, "id") }
    private val qrData by lazy { l5.d(intent, "qr_data") }
    private val flowId by lazy { l5.d(intent, "flow") }
    /**
     * The factory lambda runs only when the view model is first created, so featureId is read and
     * upper-cased at that point. A null stays null here, and the factory turns it into an empty
     * string.
     */
    private val viewModel by viewModels<CashoutInitialFlowATMViewModel>(
        factoryProducer = {
            CashoutInitialFlowATMViewModelFactory(
                productCash = featureId?.uppercase(),
                qrData = qrData,
                flowStarted = flowId
            )
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ApplicationHolder.setApplication(application)
        // Both Failure and Success finish the activity, so this screen never shows more than the
        // progress bar. Collection through lifecycleScope stops when the activity is destroyed.
        viewModel.uiStates().onEach { uiState ->
            when (uiState) {
                is UiState.Failure -> {
                    hideProgressBar()
                    finish()
                }
                is UiState.Loading -> {
                    showProgressBar()
                }
                is UiState.Success -> {
                    hideProgressBar()
                    // The QR payload is URL-encoded as UTF-8 so that characters such as & or = in
                    // it cannot split the query string. The other parameters are inserted without
                    // encoding.
                    val qrDataEncoded = URLEncoder.encode(qrData, "UTF-8")

                    // Lower-casing with Locale.ROOT keeps the result independent of the device
                    // language; for example, in Turkish "I" would otherwise become a dotless i.
                    val deeplink =
                        "mercadopago://cash-rails/calculator?feature_id=${featureId?.lowercase(
                            Locale.ROOT
                        )}&operation=cashout&flow_id=$flowId&qr_data=$qrDataEncoded"
                    openDeepLink(deeplink)
                    finish()
                }
            }
        }.launchIn(lifecycleScope)

        // This is sent after the collector is launched, and the state remains Loading until the
        // use case answers.
        viewModel.processUiEvent(UiEvent.Start)
    }
}

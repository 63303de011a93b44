/*
 * A full-screen Compose activity that reads QR content from its launching intent and passes it to
 * its view model's start. It then renders MoneyInQrContent, which receives the activity itself.
 */
package com.quanerex.android.instore.presentation.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModel
import com.quanerex.android.instore.presentation.di.MoneyInDependencies
import com.quanerex.android.instore.presentation.viewmodels.moneyin.ISMoneyInQRViewModel
import com.quanerex.android.instore.presentation.viewmodels.moneyin.InitQrRequest

internal class ISFullScreenMoneyInQRComposeActivity : ISBaseAbstractActivity<ISMoneyInQRViewModel>() {

    /**
     * Read lazily, once per instance. A missing or blank extra becomes null, so start never
     * receives blank text.
     */
    private val qrData: String? by lazy {
        intent
            .getStringExtra(ISFullscreenBarcodeActivity.ARG_CONTENT)
            ?.takeIf { it.isNotBlank() }
    }

    /**
     * Creates a new MoneyInDependencies on each call and asks its provider for the view model
     * bound to this activity.
     */
    override fun createViewModel(): ViewModel =
        MoneyInDependencies().viewModelProvider.viewModelFor(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate also runs when the activity is recreated, so start is called again then, always
        // before the content is set.
        viewModel.start(InitQrRequest(content = qrData))
        setContent {
            MoneyInQrContent(activity = this)
        }
    }

    companion object
}

/*
 * Hosts the congrats screen. In onCreate it subscribes an observer to the view model's state, then
 * shows a skeleton inside the overlay. It then reads the wallet from the URI and either shows an
 * error or asks the view model for the screen.
 */
package com.quanerex.android.nfcpushprovisioning.flows.congrats.view

import android.content.pm.PackageManager
import android.os.Bundle

import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding

import com.quanerex.android.nfcpushprovisioning.flows.R
import com.quanerex.android.nfcpushprovisioning.flows.cardcreation.view.LazyProvider
import com.quanerex.android.nfcpushprovisioning.flows.congrats.viewmodel.CongratsViewModel
import com.quanerex.android.nfcpushprovisioning.flows.core.BaseActivity
import com.quanerex.android.nfcpushprovisioning.flows.databinding.CongratsBinding

class CongratsActivity : BaseActivity<CongratsBinding>() {

    private val viewModel: CongratsViewModel by viewModels(factoryProducer = LazyProvider(5))
    /**
     * The result callback combines the view action and the DTO observer. It is built when the
     * field is initialised, before onCreate registers it on the view model's state.
     */
    private val congratsObserver = createResultCallback(
        CongratsViewAction(this),
        CongratsDtoObserver(this)
    )

    override fun createBinding(): ViewBinding = CongratsBinding.inflate(layoutInflater)

    private var wallet: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing before the request is made means the result is delivered here. With the
        // activity as lifecycle owner, updates stop once it is destroyed.
        viewModel.viewStateCongratsDTO.observe(this, congratsObserver)

        // The skeleton is inflated with attachToRoot false and then added explicitly to the
        // overlay; a missing overlay skips this.
        overlayView = findViewById(R.id.congrats_skeleton)
        overlayView?.addView(
            layoutInflater.inflate(
                R.layout.nfc_push_provisioning_flows_congrats_skeleton,
                overlayView,
                false
            )
        )
        wallet = uriParameter(
            WALLET_PARAM_KEY
        )
        // An empty wallet stops the flow with an error instead of calling the backend with a blank
        // wallet query.
        if (wallet.isEmpty()) {
            showError(
                IllegalStateException(EXCEPTION_MESSAGE_WALLET),
                LazyProvider(6)
            )
        } else {
            // The host card emulation feature flag is the value sent as has_nfc_feature.
            viewModel.getView(
                wallet,
                packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)
            )
        }

    }

    companion object {

        private const val WALLET_PARAM_KEY = "wallet"

        private const val EXCEPTION_MESSAGE_WALLET = "Could not get wallet parameter"

    }
}

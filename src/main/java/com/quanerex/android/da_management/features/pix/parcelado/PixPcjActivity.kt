/*
 * Shows a screen whose data the view model fetches for a flow id read from the intent extras, and
 * replaces it with a retryable error view when the status becomes an error. Fetching runs on
 * create, on each retry and whenever the registered launcher returns a result. The journey id is
 * saved from the intent data on create, read on each start and cleared on destroy before the
 * superclass teardown.
 */
package com.quanerex.android.da_management.features.pix.parcelado

import android.os.Bundle
import androidx.activity.result.contract.k
import androidx.activity.viewModels
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.databinding.PixPcjBinding
import com.quanerex.android.da_management.features.pix.parcelado.viewmodel.PixPcjViewModel
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity

class PixPcjActivity : DaBaseActivity() {

    private val binding by lazy {
        PixPcjBinding.inflate(layoutInflater)
    }

    private val flowId by lazy {
        intent?.extras?.getString(Constants.FLOW_ID).orEmpty()
    }

    private val viewModel by viewModels<PixPcjViewModel>()

    /**
     * Registered as a field initializer so it exists before the activity starts; the result value
     * itself is ignored.
     */
    private val launcher = registerForActivityResult(k()) {
        viewModel.fetchScreen(flowId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel.saveJourneyId(intent?.data)
        viewModel.pixPcjLiveStatus.observe(this) { status ->
            if (status is PixPcjUiModel.Error) {
                showNetworkError(null) { viewModel.fetchScreen(flowId) }
            }
        }
        viewModel.fetchScreen(flowId)
    }

    override fun onStart() {
        super.onStart()
        viewModel.getJourneyId()
    }

    override fun onDestroy() {
        viewModel.clearJourneyId()
        super.onDestroy()
    }

    private fun showNetworkError(exception: Exception?, retryAction: () -> Unit) {
        hideProgress()
        val properties = hashMapOf("flow_id" to flowId)
        utils.event("pix_pcj/network_error", properties)
        ErrorScreenPresenter(binding.root, exception, this::class.java.name, retryAction, utils).showErrorView()
    }

    companion object
}

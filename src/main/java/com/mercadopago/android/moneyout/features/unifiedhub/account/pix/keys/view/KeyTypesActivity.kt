/*
 * Shows the transfer key types in a list and opens the flow for the one the user picks. The list
 * is driven by the view model's status LiveData: loading shows progress, an error shows a view
 * with a retry, and a loaded status fills the recycler. onCreate starts the fetch and stores the
 * transfer method taken from the launch URI. A selected type is looked up by id, stored in
 * TransferSessionRepository, tracked, and its deeplink is launched for a result. On each resume
 * the toolbar is restyled and the view model's saved account is reset.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.keys.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.J3
import com.google.android.gms.internal.mlkit_vision_common.R4
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.toTraceableError
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.tracking.createMoneyOutTrack
import com.mercadopago.android.moneyout.commons.tracking.createTrack
import com.mercadopago.android.moneyout.commons.utils.createDeeplinkIntent
import com.mercadopago.android.moneyout.databinding.PixKeyTypesActivityBinding
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.keys.model.KeyTypesViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.launch

class KeyTypesActivity : BaseActivity()  {

    /**
     * Scoped to this activity by viewModels(), so the instance and its LiveData survive
     * configuration changes.
     */
    private val viewModel: KeyTypesViewModel by viewModels()

    /**
     * Lazy, so the layout is first inflated when setContentView reads binding.root in onCreate.
     */
    internal val binding by lazy { PixKeyTypesActivityBinding.inflate(layoutInflater) }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // Result code 7 from the launched flow is passed on and closes this screen
        if (result.resultCode == 7) {
            setResult(result.resultCode)
            finish()
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The safe call skips the "withdraw" scope request when no CollaboratorComponent is
        // available.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Lifecycle-bound observer: each emitted status sets the screen state.
        viewModel.keyTypeStatus.observe(this) { status ->
            when(status) {
                is KeyTypesViewModel.Status.ErrorStatus -> {
                    // Hides the indicator shown for LoadingStatus before the error is presented.
                    removeProgressView()

                    // Skipped when contentView is null; the lambda passed here calls
                    // viewModel.retry().
                    contentView?.let { group ->
                        R4.h(group, toTraceableError(status.exception)) {
                            viewModel.retry()
                        }
                    }

                    utils.trackScreen(NETWORK_ERROR)

                }
                is KeyTypesViewModel.Status.LoadedStatus -> {

                    // If keyTypes, its model or its methods is null, the recycler is left as it
                    // was, but progress is still removed and the event is tracked.
                    viewModel.keyTypes?.model?.methods?.let { options ->
                        val mLayoutManager = LinearLayoutManager(this)
                        // A new adapter is built on every LoadedStatus, and each tap forwards the
                        // item's method id.
                        val mAdapter = KeyTypesContainerAdapter(options) { methodId ->
                            onMethodSelected(methodId)
                        }

                        binding.keyTypesRecycler.apply {
                            adapter = mAdapter
                            layoutManager = mLayoutManager
                        }
                    }

                    removeProgressView()

                    trackEvent(createTrack(PIX_DASHBOARD, null))
                }
                is KeyTypesViewModel.Status.LoadingStatus -> {
                    utils.trackScreen(REQUEST)
                    showProgressView()
                }
                null -> TODO()
            }
        }

        // Passes the encoded path of the launch URI, or null when the intent has no data.
        viewModel.fetchTransferMethods(intent.data?.encodedPath)
        // For a URI ending in "?transfer_method=pix_key", "pix_key" is saved; with no such
        // parameter "pix_account" is used.
        val transferMethod = intent?.data?.getQueryParameter("transfer_method") ?: "pix_account"
        viewModel.saveTransferMethod(transferMethod)

        J3.a(this) {
            finish()
        }
    }

    /**
     * Launched in lifecycleScope, so it is cancelled with the activity; a null lookup or a missing
     * deeplink means no tracking and no launch.
     */
    internal fun onMethodSelected(methodId: String) {
        lifecycleScope.launch {
            viewModel.getTransferMethodByType(methodId)?.deeplink?.let { deepLink ->
                TransferSessionRepository().setTransferMethodId(methodId)
                // Sends "/money_out/transfers/pix_dashboard/type_selected" with the chosen id
                // under "type".
                trackEvent(createMoneyOutTrack(PIX_DASHBOARD_BASE + "type_selected", hashMapOf("type" to methodId)))
                createDeeplinkIntent(deepLink).run {
                    resultLauncher.launch(this, null)
                }
            }
        }
    }

    private companion object {
        const val PIX_DASHBOARD = "/money_out/transfers/pix_dashboard"
        const val PIX_DASHBOARD_BASE = "$PIX_DASHBOARD/"
        /**
         * All paths derive from PIX_DASHBOARD; for example, REQUEST is
         * "/money_out/transfers/pix_dashboard/request".
         */
        const val REQUEST = "${PIX_DASHBOARD}/request"
        const val NETWORK_ERROR = "${PIX_DASHBOARD}/network_error"
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.run {
            // The action bar styling is reapplied on every resume, including when returning from
            // the launched flow.
            val container = resources.getColor(AndesR.color.andes_gray_070)
            E("")
            p(ColorDrawable(container))
            z(R.drawable.ic_baseline_arrow_back_24)
            elevation = 0F
        }

        // Runs on every resume, so the saved account is reset again after coming back from a
        // selected method's flow.
        viewModel.resetSavedAccount()
    }
}

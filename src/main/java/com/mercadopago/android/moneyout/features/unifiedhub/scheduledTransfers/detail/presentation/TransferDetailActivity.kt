/*
 * Shows the detail of a scheduled transfer, taking the transfer id and type from the "id" and
 * "type" query parameters of the launching intent's data URI. onCreate sets the layout, subscribes
 * TransferDetailStateObserver to the view model's viewStatus, then asks the view model for the
 * detail. The receipt action sends the same id and type to the view model's PDF request and logs a
 * tracking event. Action bar setup and the "withdraw" scope are declared when behaviours are
 * created.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.presentation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.viewModels
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.databinding.TransferDetailActivityBinding

class TransferDetailActivity : BaseActivity() {

    /**
     * Inflation is deferred until first access, which happens in onCreate's setContentView, after
     * layoutInflater is usable.
     */
    internal val binding: Lazy<TransferDetailActivityBinding> = lazy {
        TransferDetailActivityBinding.inflate(layoutInflater)
    }
    internal val viewModel: TransferDetailViewModel by viewModels()

    fun getTransferDetail() {
        val transferId = getTransferId()
        // Null when the intent has no data URI or no "type" parameter; the null is passed on
        // unchanged.
        val type = intent.data?.getQueryParameter("type")
        viewModel.getTransferDetail(transferId = transferId, type = type)
    }

    /**
     * Returns null when the data URI or its "id" parameter is absent, so callers forward a
     * possibly null id.
     */
    fun getTransferId(): String? {
            val transferId = intent.data?.getQueryParameter("id")
            return transferId
    }

    fun getVoucherOnPdf(){
        val transferId = getTransferId()
        val type = intent.data?.getQueryParameter("type")
        viewModel.getVoucherOnPdf(transferId = transferId, type = type)
        // The tracking event is sent right after the request is issued, whatever its outcome.
        trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/scheduled_transfer_detail/show_receipt_click", null))
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        behaviourCollection.getBehaviour<MelidataBehaviour>(MelidataBehaviour::class.java)?.let {
            BannerRightImageUtils.setDeferredMelidataConfiguration(it)
        }
        val actionBarBehaviour: ActionBarBehaviour =
            ActionBarBehaviour(
                ActionBarBehaviour.Builder()
                    .withActionItem(
                        ActionBarType.of("BACK").apply {
                            flags = com.quanerex.android.ui.R.color.black
                        },
                    ),
            )
        behaviourCollection.addBehaviour(actionBarBehaviour)
        // Skipped silently when no CollaboratorComponent is available.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        // Subscribing before getTransferDetail ensures the first status update is received; the
        // observer is bound to this activity's lifecycle.
        viewModel.viewStatus.observe(this@TransferDetailActivity, FunctionObserver(TransferDetailStateObserver(this)))
        getTransferDetail()
    }

    override fun onResume() {
        super.onResume()
        // Applied in onResume so the blank title, white background and zero elevation are
        // reapplied each time the activity returns to the foreground.
        supportActionBar?.let { actionBar ->
            title = ""
            actionBar.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            actionBar.elevation = DEFAULT_ARG.toFloat()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routing up-navigation through the back dispatcher lets registered back callbacks handle
        // it; returning true marks the event consumed.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object {
        private const val DEFAULT_ARG = 0
    }
}

/*
 * Shows the details of a scheduled transfer picked out by the "id" and "type" query parameters of
 * the launching intent's data URI. Each time the screen is created or resumed, it asks the view
 * model for the details when both parameters are present. It then observes scheduledDetailsValue
 * through ScheduledFlowsDetailsEventHandler. Flipping the pause switch sends the new status to the
 * view model and observes updateRecurrenceValue through ScheduledFlowsDetailsHandler. Internal
 * helpers let other code in the package reload the details or request the PDF voucher.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.view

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
import com.mercadopago.android.moneyout.commons.tracking.createMoneyOutTrack
import com.mercadopago.android.moneyout.databinding.ScheduledFlowsDetailsBinding
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.ScheduledFlowsDetailsViewModel
import com.mercadopago.android.px.core.commons.extensions.isNotNullOrEmpty

class ScheduledFlowsDetailsActivity : BaseActivity() {

    // Instance of viewmodel
    val viewModel: ScheduledFlowsDetailsViewModel by viewModels()
    // Instance of the view binding
    internal val binding: ScheduledFlowsDetailsBinding by lazy {
        ScheduledFlowsDetailsBinding.inflate(layoutInflater)
    }
    private var params: Map<String, String> = mapOf()

    /**
     * Passes the melidata behaviour to the banner utility when one exists, adds a black back
     * action item, and asks for the "withdraw" scope; the safe calls skip each step whose
     * behaviour or component is absent.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.also {
            BannerRightImageUtils.setDeferredMelidataConfiguration(it)
        }
        val actionItem = ActionBarType.of("BACK")
            .color(com.quanerex.android.ui.R.color.black)
        val actionBarBehaviour = ActionBarBehaviour.Builder().withActionItem(actionItem).build()
        behaviourCollection.addBehaviour(actionBarBehaviour)
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        observeScheduledDetails()
        // Clears the title and sets a white background with zero elevation, but only when the
        // theme provides a support action bar; onResume repeats this so the look is set again on
        // each return.
        val ab = supportActionBar
        if (ab != null) {
            title = ""
            ab.G()
            ab.p(ColorDrawable(Color.WHITE))
            ab.elevation = 0f
        }
        // The switch state arrives as it and is passed both to the status change and to the
        // handler that reacts to the update.
        binding.pauseSwitch.setListener {
            // The !! throws if the URI has no id parameter.
            viewModel.changeScheduledStatus(getTransferId()!!, it)
            viewModel.updateRecurrenceValue.observe(this, ScheduledFlowsDetailsHandler(this, it))
        }
    }

    override fun onResume() {
        super.onResume()
        val ab = supportActionBar
        if (ab != null) {
            title = ""
            ab.G()
            ab.p(ColorDrawable(Color.WHITE))
            ab.elevation = 0f
        }
        observeScheduledDetails()
    }

    private fun observeScheduledDetails() {
        // Loads only when both parameters are non-empty; otherwise nothing is requested and the
        // screen shows no details.
        if (!getTransferId().isNullOrEmpty() && !getTransferType().isNullOrEmpty()) {
            viewModel.initDetailView(getTransferId()!!, getTransferType()!!)
            viewModel.scheduledDetailsValue.observe(this, ScheduledFlowsDetailsEventHandler(this))
        }
    }

    /**
     * For data ending in "?id=42&type=x" this returns "42"; it returns null when the intent has no
     * data or no id.
     */
    fun getTransferId(): String? = intent.data?.getQueryParameter("id")

    fun getTransferType(): String? = intent.data?.getQueryParameter("type")

    override fun onSupportNavigateUp(): Boolean {
        this.onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Requests the details again without registering another observer, under the same non-empty
     * check.
     */
    internal fun getDetailsView() {
        if (getTransferId().isNotNullOrEmpty() && getTransferType().isNotNullOrEmpty()) {
            viewModel.initDetailView(getTransferId()!!, getTransferType()!!)
        }
    }

    /**
     * Unlike the loaders, this passes id and type on without checking them, so either may be null,
     * and then records the receipt click event.
     */
    internal fun getVoucherOnPdf() {
        viewModel.getVoucherOnPdf(getTransferId(), getTransferType())
        trackEvent(
            createMoneyOutTrack(
                "/money_out/transfers/scheduled_transfer_detail/show_receipt_click",
                null
            )
        )
    }

    internal companion object {
        const val DEFAULT_FLAG = 123
    }
}

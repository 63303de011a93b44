/*
 * Hosts the transfer amount screen: it reads account and transfer parameters from the launch URI,
 * asks the view model to load the screen, and reacts to screen and confirm status changes through
 * observers. The continue button stays disabled until refreshConfirmButton finds the amount valid
 * and the description not invalid. Confirming reads the current amount and description from the
 * validator and the description binder, both of which start as null. New intents carrying the edit
 * or home flags close the screen with distinct result codes.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.presentation

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.viewModels
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.ui.R
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.databinding.TransferAmountBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.ConfirmDefaults
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.ConfirmOutcome
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.interactors.AmountDescriptionBinder
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.interactors.AmountFieldValidator

class TransferAmountActivity : BaseActivity() {

    internal var amountValidator: AmountFieldValidator? = null
    internal var descriptionBinder: AmountDescriptionBinder? = null
    /**
     * The binding is inflated on first access, which happens in the setContentView call in
     * onCreate.
     */
    internal val binding: TransferAmountBinding by lazy(TransferAmountSupplier(this, 0))
    internal val viewModel: TransferAmountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.continueButton.isEnabled = false

        viewModel.liveScreenStatus.observe(
            this,
            TransferAmountHandler(this, 1)
        )
        viewModel.liveConfirmStatus.observe(
            this,
            TransferAmountHandler(this, 0)
        )
        // Each parameter is null when the intent has no data URI or the query key is absent, and
        // it is passed on as null.
        viewModel.fetchScreen(
            accountId = intent?.data?.getQueryParameter("accountId"),
            transferMethod = intent?.data?.getQueryParameter("transfer_method"),
            transferType = intent?.data?.getQueryParameter("transfer_type")
        )
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.let {
            BannerRightImageUtils.setDeferredMelidataConfiguration(it)
        }

        val backItem = ActionBarType.of("BACK").apply {
            this.flags = R.color.black
        }
        val manager = ActionBarBehaviour.Builder()
            .withActionItem(backItem) as ActionBarBehaviour.Builder
        behaviourCollection.addBehaviour(ActionBarBehaviour(manager))

        // Two separate lookups each declare one scope, and if the component is not found both
        // declarations are skipped.
        getComponent(CollaboratorComponent::class.java)?.let {
            it.requiredScopes("withdraw")
        }

        getComponent(CollaboratorComponent::class.java)?.let {
            it.requiredScopes("account")
        }
    }

    fun confirmTransferAmount() {
        // Nothing is sent until an amount validator exists, and a missing binder or missing text
        // sends an empty description.
        amountValidator?.let {
            val amount = it.field.getAmount()
            val description = descriptionBinder?.field?.text ?: ""
            viewModel.confirmAmount(amount, description)
        }
    }

    fun refreshConfirmButton() {
        // A missing validator counts as invalid and a missing binder counts as valid, so with only
        // a valid amount validator set, the button is enabled.
        val amountValid = amountValidator?.isValid ?: false
        val descriptionValid = descriptionBinder?.isValid ?: true
        binding.continueButton.isEnabled = amountValid && descriptionValid
    }

    override fun onNewIntent(intent: Intent?) {
        // The edit_account flag is checked first, so an intent with both flags true finishes with
        // result 8 rather than 7.
        if (intent != null && intent.getBooleanExtra("edit_account", false)) {
            setResult(8)
            finish()
        } else if (intent != null && intent.getBooleanExtra("go_home", false)) {
            setResult(7)
            finish()
        } else {
            super.onNewIntent(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.let { bar ->
            setTitle("")
            bar.p(ColorDrawable(-1))
            bar.elevation = 0f
        }

        // This is reset on every resume, so any earlier confirm outcome is replaced by Cancelled
        // whenever this screen returns to the front.
        ConfirmDefaults.defaultStatus = ConfirmOutcome.Cancelled
        removeProgressView()
    }

    companion object
}

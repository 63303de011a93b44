/*
 * Runs the amount-entry step of a money transfer. It inflates a view binding, has the view model
 * load calculator settings from the intent's data URI, and reacts to the view model's LiveData by
 * showing or hiding progress, rendering disclaimers, finishing on a successful confirmation and
 * fetching a footer link when tracking reports true. On confirmation it takes a category and
 * description from the dropdown choice or the description field, saves them, then hands the typed
 * amount to the view model. It tells the caller where to go next through result codes 7 and 8, set
 * before finishing, in response to new intents or a child result for request code 9.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.R3
import com.mercadopago.android.moneyout.commons.utils.isSiteMLM
import com.mercadopago.android.moneyout.commons.utils.isSiteMLA
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.dropdown.utils.OnDropDownItemClickListener
import com.quanerex.android.andesui.list.utils.AndesDropDownItem
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionRouter
import com.quanerex.android.ui.UiColors
import com.mercadopago.android.digital_accounts_components.amount_edit.DisclaimerType
import com.mercadopago.android.moneyout.MoneyoutAttr
import com.mercadopago.android.moneyout.StringResources
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.CurrencyUtils
import com.mercadopago.android.moneyout.databinding.UnifiedTransferAmountBinding
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferFlowIds
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountFormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferConfiguration
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.ConfirmDefaults
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.ConfirmOutcome
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.px.core.presentation.extensions.ensureVisible
import kotlinx.coroutines.launch

class TransferAmountActivity : BaseActivity(), OnDropDownItemClickListener {

    /**
     * Lazy, so the binding is first inflated when onCreate passes its root to setContentView.
     */
    internal val binding by lazy { UnifiedTransferAmountBinding.inflate(layoutInflater) }
    internal val viewModel: TransferAmountViewModel by viewModels()
    /**
     * Each activity creates its own repository, and its flow id decides whether back presses are
     * intercepted.
     */
    internal val transferRouter: TransferSessionRepository by lazy { TransferSessionRepository() }

    /**
     * Stays null until a dropdown item is clicked. Until then, confirmAmount takes the category
     * from the first accepted option of fieldOptions.
     */
    internal var selectedOption: AccountFormResponse.Field.AcceptedOption? = null
    internal var fieldOptions: TransferConfiguration.Field? = null
    internal var snackbar: AndesSnackbar? = null
    /**
     * Set back to false whenever a dropdown item is clicked.
     */
    internal var dropDownSelecting: Boolean = false
    internal var lastAmountText: String? = null

    /**
     * While this is false on MLM sites, confirmAmount replaces any typed or selected description
     * with the view model's description.
     */
    internal var descriptionEdited: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Only the loading events are handled here, and every other Event subtype is ignored.
        viewModel.event.observe(this) {
            when (it) {
                is Event.ShowLoading -> showProgress()
                is Event.HideLoading -> removeProgressView()
                else -> Unit
            }
        }

        viewModel.eventField.observe(this) {
            showDisclaimer(it.disclaimer, it.type, it.shouldShake, it.url)
        }

        // Any event other than ReturnSuccess leaves the screen open.
        viewModel.eventConfirmAmount.observe(this) {
            if (it is Event.ReturnSuccess) finish()
        }
        viewModel.eventTrackStatus.observe(this) {
            if (it) fetchFooterLink()
        }
        initializeCalculator()

        // The banner is bound and made visible only when the view model supplies one; otherwise
        // the layout's default visibility stays.
        val regulatedFlowBanner = viewModel.getRegulatedFlowBanner()
        if (regulatedFlowBanner != null) {
            binding.regulatedFlowBanner.apply {
                bindBanner(regulatedFlowBanner)
                ensureVisible()
            }
        }
        // Only the supported flows handle the back press themselves.
        if (TransferFlowIds.SUPPORTED_FLOW_IDS.contains(transferRouter.getFlowId())) {
            onBackPressedDispatcher.addCallback {
                finish()
            }
        }
    }

    internal fun initializeCalculator() {
        // Both calls read the same intent data URI, which is passed on as is, even when it is
        // null.
        viewModel.getCalculatorConfig(intent.data)
        viewModel.setMetadataIfRepeatTransfer(intent.data)
        // Focus moves to the amount field only when accessibility is on, so screen readers start
        // on it.
        CurrencyUtils.runIfAccessibilityEnabled(this) { binding.amountField.requestFocus() }
    }

    internal fun showDisclaimer(disclaimer: String?, type: DisclaimerType, shouldShake: Boolean, url: String?) {
        // A null disclaimer becomes an empty string, so both the shown text and its
        // currency-replaced form are non-null.
        val safeDisclaimer = disclaimer.orEmpty()
        binding.warningMessage.setTextColor(type, safeDisclaimer, url, CurrencyUtils.replaceCurrencySymbol(safeDisclaimer))
        // The text is always set. The shake and the spoken announcement need both shouldShake and
        // the view model's permission.
        if (shouldShake && viewModel.canShowDisclaimerAnimation()) {
            binding.amountField.startAnimation(
                AnimationUtils.loadAnimation(
                    binding.amountField.context,
                    MoneyoutAttr.moneyout_shake
                )
            )
            CurrencyUtils.runIfAccessibilityEnabled(this) {
                binding.warningMessage.announceForAccessibility(safeDisclaimer)
            }
        }
    }

    internal fun confirmAmount() {
        // Worked example: with nothing selected and accepted options [A, B], the category is A's
        // id; with no options it is null and is tracked as an empty string.
        val category: String? =
            selectedOption?.id ?: fieldOptions?.acceptedOptions?.firstOrNull()?.id

        // A selected option's description takes precedence over text typed into the description
        // field.
        var description: String =
            selectedOption?.description ?: binding.transferDescription.text ?: ""

        // Unless the user edited it, the view model's transfer description is used while R3.f() is on.
        if (isSiteMLM() && !descriptionEdited) {
            description = viewModel.getTransferDescription() ?: ""
        }

        // The spending-selection track is sent only when the view model reports spending tracking,
        // and it carries the final description after any MLM substitution.
        if (viewModel.getIsSpendingTracking()) {
            val TRANSFER_SPENDING_VALIDATION = "/money_out/transfers/calculator/spending_tracking/selection"
            val data = hashMapOf(
                "category" to category.orEmpty(),
                "description" to description
            )
            trackEvent(TrackBuilders.createMoneyOutTrack(TRANSFER_SPENDING_VALIDATION, data))
        }
        // The reason is saved first and the amount confirmed second, so both reach the view model
        // before confirmation starts.
        viewModel.saveTransferReason(description = description, category = category)
        viewModel.confirmAmount(binding.amountField.amount)
    }

    override fun onNewIntent(intent: Intent?) {
        // edit_account is checked before go_home, so an intent carrying both flags produces result
        // 8. Either branch returns without calling super.onNewIntent.
        intent?.let {
            when {
                it.getBooleanExtra("edit_account", false) -> {
                    setResult(8)
                    finish()
                    return
                }
                it.getBooleanExtra("go_home", false) -> {
                    setResult(7)
                    finish()
                    return
                }
            }
        }
        // Reached only when the intent is null or carries neither flag.
        super.onNewIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 9) {
            // The child's RESULT_OK (-1) and code 7 are both passed up as 7; any other code leaves
            // this screen open.
            val isHomeCode = (resultCode == RESULT_OK) || (resultCode == 7)
            if (isHomeCode) {
                setResult(7)
                finish()
            }
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // The banner utilities get the Melidata configuration only when that behaviour is present
        // in the collection.
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.also {
            BannerRightImageUtils.setDeferredMelidataConfiguration(it)
        }

        behaviourCollection.addBehaviour(
            ActionBarBehaviour.Builder().withActionItem(
                ActionBarType.of("BACK").color(UiColors.black)
            ).build()
        )

        // The "withdraw" scope is required only when a collaborator component is available.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the blank title, white background and zero elevation are
        // applied again each time. The back-button label is set only on MLA sites.
        supportActionBar?.apply {
            this@TransferAmountActivity.title = ""
            p(ColorDrawable(Color.WHITE))
            this.elevation = 0f
            if (isSiteMLA()) y(getString(StringResources.moneyout_mla_search_account_back_button))
        }

        // Reset to Confirmed on every resume, whatever an earlier screen left there.
        ConfirmDefaults.defaultStatus = ConfirmOutcome.Confirmed
    }

    private fun fetchFooterLink() {
        // Called only from the eventTrackStatus observer, when it emits true.
        viewModel.getSpendingTrackingFooterLink(intent.data)
    }

    override fun onItemClick(andesDropDown: AndesDropDownItem, position: Int) {
        dropDownSelecting = false
        // If the position is out of range or there are no options, the previous selection is kept.
        // Focus then returns to the amount input either way.
        fieldOptions?.let {
            it.acceptedOptions?.getOrNull(position)?.let { option -> selectedOption = option }
        }
        focusAmountInput()
    }

    private fun focusAmountInput() {
        binding.amountField.requestFocus()
        binding.amountField.startAnimation(
            AnimationUtils.loadAnimation(
                binding.amountField.context,
                MoneyoutAttr.moneyout_amount_scale
            )
        )
        // After the scale animation starts, focus moves to the collectorUserInfo view inside the
        // amount field, and then the keyboard is shown.
        binding.amountField.binding.collectorUserInfo.requestFocus()
        binding.amountField.showKeyboard()
    }

    private fun redirectToDeeplink(url: String, client: ActionClient) {
        // Runs in the lifecycle scope, so it is cancelled once the activity is destroyed. Whether
        // routing succeeds or fails, the activity finishes after the attempt.
        lifecycleScope.launch {
            runCatching {
                ActionRouter.getFromString(url, null)
                    .onSuccess { action ->
                        ActionExecutor.execute(client, action)
                    }
            }.onFailure {
                finish()
            }
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        // Removing progress on stop means a loading view does not linger when the user comes back
        // to this screen.
        this.removeProgressView()
    }
}

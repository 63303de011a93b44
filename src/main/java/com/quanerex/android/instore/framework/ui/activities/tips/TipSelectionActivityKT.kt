/*
 * Shows a horizontal list of tip cards and a row of server-driven action buttons, and renders
 * whatever state TipSelectionViewModel publishes. onCreate binds the views and the adapter, and
 * reports the screen hit only on a fresh start. onAttachedToWindow subscribes to the view model's
 * LiveData. When dynamic actions arrive, loadButtonMaps registers the continue and skip buttons in
 * buttonHolders by tag, and clicks and actionStatus updates are routed through that map. Checkout
 * is started for result with request code 8293, and a finished payment result is handed back to
 * this activity's caller.
 */
package com.quanerex.android.instore.framework.ui.activities.tips

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.modal.full.fragment.AndesModalBaseFragment
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.instore.R
import com.quanerex.android.instore.checkout.px.PXBehaviour
import com.quanerex.android.instore.checkout.px.PXConfigurationUtils
import com.quanerex.android.instore.commons.BaseViewModelFactory
import com.quanerex.android.instore.commons.view.ui.BaseViewModelActivity
import com.quanerex.android.instore.commons.view.ui.ISHeader
import com.quanerex.android.instore.core.ui.widgets.DynamicActionListener
import com.quanerex.android.instore.core.ui.widgets.DynamicActionsLayout
import com.quanerex.android.instore.core.utils.ErrorPresenter
import com.quanerex.android.instore.dtos.DynamicAction
import com.quanerex.android.instore.framework.model.tips.TipsButtonConfig
import com.quanerex.android.instore.framework.ui.adapters.tips.TipCardsAdapter
import com.quanerex.android.instore.framework.ui.viewmodels.TipSelectionViewModel
import com.quanerex.android.instore.tipselection.ui.TipSelectionItemListener

/**
 * Activity that lets the user choose a tip before continuing to the checkout.
 */
class TipSelectionActivityKT : BaseViewModelActivity<TipSelectionViewModel>(), TipSelectionItemListener,
    DynamicActionListener {

    companion object

    lateinit var header: ISHeader
    lateinit var mainContainer: ViewGroup
    lateinit var headerTitle: AndesTextView
    lateinit var selectionContainer: ViewGroup
    lateinit var loadingContainer: ViewGroup
    lateinit var message: AndesMessage
    lateinit var detailsContainer: LinearLayout
    lateinit var separator: View
    lateinit var progressIndicator: AndesProgressIndicatorIndeterminate
    lateinit var ftuContainer: FrameLayout
    lateinit var dynamicActionsLayout: DynamicActionsLayout
    lateinit var tipsAdapter: TipCardsAdapter
    var modalFragment: AndesModalBaseFragment? = null
    /**
     * Maps each button tag to its config. It is filled by addDynamicButton and read by click
     * handling, the actionStatus observer and applyRuleToButtonCheckout. Registering the same id
     * again replaces the entry.
     */
    val buttonHolders = LinkedHashMap<String, TipsButtonConfig>()

    fun logError(error: Throwable) {
        // The snackbar is anchored on mainContainer, so this must only run after onCreate has
        // assigned it.
        ErrorPresenter.showErrorSnackBar(mainContainer, null, "TipSelectionActivity", null, null, error, null)
    }

    override fun onDynamicActionClick(action: DynamicAction) {
        // Ids never registered through addDynamicButton are ignored, so their clicks do nothing.
        buttonHolders[action.id]?.let {
            it.action?.invoke(action)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the PX checkout
        if (requestCode == 8293) {
            // The view model is told about the return for every result code, but the screen closes
            // only when the payment finished; otherwise the user stays on the tip selection.
            viewModel.onRedirectFinish()
            if (PXConfigurationUtils.isPaymentFinished(resultCode)) {
                // The result code and data are forwarded unchanged to whoever started this
                // activity.
                setResult(resultCode, data)
                finish()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Every observer uses this activity as lifecycle owner, so LiveData delivers updates only
        // while it is at least started.
        viewModel.navigationBar.observe(this) { header.setNavigationBar(it) }
        viewModel.headerTitle.observe(this) { headerTitle.text = it }
        viewModel.message.observe(this) { message.body = it }
        viewModel.details.observe(this) { details ->
            detailsContainer.removeAllViews()
            details.forEach { detail ->
                detailsContainer.addView(AndesTextView(this).apply { text = detail })
            }
            separator.visibility = if (details.isEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.tipCards.observe(this) { tipsAdapter.submitList(it) }
        viewModel.startCheckout.observe(this) { startActivityForResult(it, 8293) }
        viewModel.goToScanner.observe(this) { startActivity(it) }
        viewModel.goBack.observe(this) { finish() }
        // The two containers are toggled in opposite directions, so exactly one of them is
        // visible.
        viewModel.spinnerLoading.observe(this) { isLoading ->
            loadingContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
            selectionContainer.visibility = if (isLoading) View.GONE else View.VISIBLE
        }
        viewModel.addNewTipError.observe(this) { logError(it) }
        viewModel.setTipToOrderError.observe(this) { logError(it) }
        viewModel.deleteTipError.observe(this) { logError(it) }
        viewModel.ftuConfig.observe(this) {
            modalFragment = it
            it.show(this)
        }
        viewModel.dynamicActions.observe(this) { actions ->
            dynamicActionsLayout.setDynamicActions(actions, this)
            // This must follow setDynamicActions, because addDynamicButton looks buttons up by tag
            // inside the layout that call just filled.
            loadButtonMaps()
        }
        viewModel.actionStatus.observe(this) { isEnabled ->
            buttonHolders.values.forEach { holder -> holder.rule?.invoke(isEnabled, holder.id) }
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.addBehaviour(PXBehaviour())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Views are looked up only after the layout is inflated; reading any lateinit view field
        // before this point throws.
        setContentView(R.layout.instore_activity_tip_selection)

        header = findViewById(R.id.ins_tips_toolbar)
        headerTitle = findViewById(R.id.ins_tips_header_title)
        message = findViewById(R.id.ins_tips_message)
        detailsContainer = findViewById(R.id.ins_tips_details_container)
        separator = findViewById(R.id.ins_tips_separator)
        mainContainer = findViewById(R.id.ins_tips_container)
        selectionContainer = findViewById(R.id.ins_tips_selection_container)
        loadingContainer = findViewById(R.id.ins_tips_loading_container)
        progressIndicator = findViewById(R.id.ins_tips_progress)
        ftuContainer = findViewById(R.id.ftu)
        dynamicActionsLayout = findViewById(R.id.ins_tip_dynamic_actions_layout)

        AndesSnackbarAction(getString(R.string.instore_close)) { }

        // The layout manager is horizontal and not reversed, so the tip cards scroll left to
        // right.
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.ins_tip_selection_options).run {
            this.layoutManager = layoutManager
            // The adapter receives this activity as its TipSelectionItemListener.
            tipsAdapter = TipCardsAdapter(this@TipSelectionActivityKT)
            this.adapter = tipsAdapter
        }

        // Back presses are delegated to the view model, and the screen closes only when goBack
        // emits.
        onBackPressedDispatcher.addCallback(this) { viewModel.backPressed() }

        // Skipped when the activity is recreated from saved state, so the screen hit is not
        // repeated after a configuration change. The intent's data Uri, possibly null, is passed
        // along.
        if (savedInstanceState == null) {
            viewModel.onScreenHit(intent?.data)
        }
    }

    /**
     * The factory builds the view model around this activity, and ViewModelProvider reuses an
     * existing instance across recreation.
     */
    override fun createViewModel() =
        ViewModelProvider(
            this,
            BaseViewModelFactory(viewModelBuilder = { TipSelectionViewModel(this) })
        ).get(TipSelectionViewModel::class.java)

    /**
     * Binds the button tagged with [id] inside the dynamic actions layout to its click action and enabling rule.
     * Blank ids are ignored.
     */
    fun addDynamicButton(
        id: String,
        action: (DynamicAction) -> Unit,
        rule: ((Boolean, String) -> Unit)?,
        isEnabled: Boolean
    ) {
        // A view carrying this tag is expected to exist in dynamicActionsLayout, because the
        // non-null AndesButton type does not accept the null that findViewWithTag returns when
        // none matches.
        id.takeUnless { it.isBlank() }?.let { buttonId ->
            val button: AndesButton = dynamicActionsLayout.findViewWithTag(buttonId)
            button.isEnabled = isEnabled
            buttonHolders[buttonId] = TipsButtonConfig(button, action, rule, buttonId)
        }
    }

    private fun loadButtonMaps() {
        viewModel.continueActionId?.let {
            // Continue starts enabled only if a tip card is already selected, for example when the
            // actions reload after a selection.
            addDynamicButton(it, ::callCreateCheckout, ::applyRuleToButtonCheckout, viewModel.selectedTipCard != null)
        }
        viewModel.skipActionId?.let {
            // Skip is always enabled and has no rule.
            addDynamicButton(it, ::skipTip, null, true)
        }
    }

    private fun callCreateCheckout(action: DynamicAction) {
        // The tracking info comes from the clicked action itself.
        viewModel.onContinuePressed(action.trackingInfo)
    }

    private fun skipTip(action: DynamicAction) {
        viewModel.onSkipTipPressed(action.trackingInfo)
    }

    // The checkout button can only be enabled once a tip card is selected
    private fun applyRuleToButtonCheckout(isEnabled: Boolean, id: String) {
        // With isEnabled true and no card selected, the button stays disabled. With a card
        // selected and isEnabled false, it is also disabled; only both conditions together enable
        // it.
        val enabled = if (viewModel.selectedTipCard == null) false else isEnabled
        buttonHolders[id]?.button?.isEnabled = enabled
    }
}

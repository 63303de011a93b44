/*
 * Runs the tip-choosing step of a review-and-confirm checkout and shows tip options, an optional
 * custom amount field, summary rows, a taxes line, a message and a progress overlay. In onCreate
 * it reads checkout, tracking, uuid and review data from the arguments, and the view model factory
 * needs these values. onViewCreated subscribes each view model stream to a handler that updates
 * one part of the layout. A picked option or typed amount goes back to the view model. When the
 * host starts payment, onProcessStart passes the chosen tip amount to the host listener.
 */
package com.quanerex.android.instore.framework.ui.activities.tips

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.instore.R
import com.quanerex.android.instore.commons.BaseViewModelFactory
import com.quanerex.android.instore.commons.view.ui.BaseViewModelFragment
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.dtos.checkout.CheckoutData
import com.quanerex.android.instore.domain.usecase.tips.ISGetTipUseCaseAdapter
import com.quanerex.android.instore.domain.usecase.tips.TipRecoveryUseCaseAdapter
import com.quanerex.android.instore.domain.usecase.tips.TipSelectionUseCaseAdapter
import com.quanerex.android.instore.domain.usecase.tips.TipSyncUseCaseAdapter
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider
import com.quanerex.android.instore.framework.di.providers.repositories.TipsRepositoryProvider
import com.quanerex.android.instore.framework.model.core.bedriven.label.ISLabel
import com.quanerex.android.instore.framework.model.core.bedriven.message.ISMessage
import com.quanerex.android.instore.framework.model.core.bedriven.tooltip.ISTooltip
import com.quanerex.android.instore.framework.model.tips.ISOtherAmount
import com.quanerex.android.instore.framework.model.tips.ISSummary
import com.quanerex.android.instore.framework.model.tips.ISTipContent
import com.quanerex.android.instore.framework.ui.adapters.tips.TipOptionsAdapter
import com.quanerex.android.instore.framework.ui.extensions.bindLabel
import com.quanerex.android.instore.framework.ui.extensions.formatNumericText
import com.quanerex.android.instore.framework.ui.parsers.TextfieldStateParser
import com.quanerex.android.instore.framework.ui.view.SummaryView2
import com.quanerex.android.instore.framework.ui.viewmodels.TipSelectionEndGameViewModel
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.px.configuration.ReviewAndConfirmEventHandler
import com.mercadopago.android.px.configuration.ReviewAndConfirmListener
import com.mercadopago.android.px.core.v2.ReviewAndConfirmData

/**
 * The host calls the event handler methods during payment processing; only onProcessStart and
 * onRightNavBarIconTapped act here, and they forward to the view model.
 */
class TipSelectionFragment : BaseViewModelFragment<TipSelectionEndGameViewModel>(), ReviewAndConfirmEventHandler {

    /**
     * Comes from the arguments and must be non-null by the time createViewModel runs, where
     * checkNotNull throws IllegalStateException otherwise.
     */
    private var reviewAndConfirmData: ReviewAndConfirmData? = null
    /**
     * Set only when the attached context implements ReviewAndConfirmListener; while it is null,
     * the pay parameter and confirm button calls are skipped without error.
     */
    private var reviewAndConfirmListener: ReviewAndConfirmListener? = null

    /**
     * Assigned only when arguments exist; without arguments, the first read in onCreateView or the
     * view model factory throws UninitializedPropertyAccessException.
     */
    private lateinit var checkoutData: CheckoutData
    internal var contentConstraintLayout: ConstraintLayout? = null
    private var trackingInfo: TrackingInfo? = null
    private lateinit var uuidBackup: String

    private lateinit var headerTitle: AndesTextView
    private lateinit var headerSubtitle: AndesTextView
    private lateinit var taxesMessage: AndesTextView
    private lateinit var andesListOptions: AndesList
    internal lateinit var andesTextField: AndesTextfield
    internal lateinit var nestedScrollView: NestedScrollView
    private lateinit var summaryLinearLayout: LinearLayout
    private lateinit var bottomLinearLayout: LinearLayout
    private lateinit var progressFrameLayout: FrameLayout
    private lateinit var progressIndicator: AndesProgressIndicatorIndeterminate
    private lateinit var frameLayoutPaymentButton: FrameLayout
    private lateinit var andesMessage: AndesMessage

    /**
     * Maps summary detail ids from the checkout tip data to lambdas that read the view model when
     * invoked, so each summary row gets the current value rather than a snapshot. If two
     * configured ids are equal, the later registration (purchase, then tips, then total)
     * overwrites the earlier.
     */
    private val summaryBuilders = mutableMapOf<String, () -> String?>()

    /**
     * Tracks whether the custom amount field has focus; the focus listener sets it and
     * hideOtherAmount resets it to false.
     */
    internal var otherAmountFocused = false
    /**
     * Created once in onCreateView but added to the layout's view tree only while the custom
     * amount field is shown, and removed on hide and in onDestroy.
     */
    private var globalLayoutListener: KeyboardVisibilityListener? = null
    private var summaryShown = false
    internal var tipSelectionPending = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is taken as listener only if it implements the interface; otherwise the field
        // stays null.
        if (context is ReviewAndConfirmListener) reviewAndConfirmListener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The hard cast throws if the checkout data is absent or of another type, whereas the
            // tracking info below uses a safe cast and may end up null.
            checkoutData = it.getSerializable("checkout_data") as CheckoutData
            trackingInfo = it.getSerializable("tracking_info") as? TrackingInfo
            // Puts the tip data version under the key "version" as a second TrackingInfo and
            // merges it into whatever tracking info came in, so later tracking calls carry the tip
            // version.
            val tipVersion = mapOf("version" to checkoutData.tipData.version)
            trackingInfo = TrackingInfo.mergeUnknownEntries(trackingInfo, TrackingInfo(null, tipVersion))
            // The cast to String throws if no uuid backup was passed.
            uuidBackup = it.getString("uuid_backup") as String
            // A parcelable of another type becomes null here and only fails later, when
            // createViewModel's checkNotNull runs.
            reviewAndConfirmData = it.getParcelable<Parcelable>("review_and_confirm_data") as? ReviewAndConfirmData
        }
    }

    companion object {
        /**
         * Used as the elevation given to the host's pay button container.
         */
        const val defaultIndex = 0
    }

    @Suppress("LongMethod")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(
            R.layout.instore_fragment_tip_selection,
            container,
            false
        )

        contentConstraintLayout = view.findViewById(R.id.tip_content_constraint)
        nestedScrollView = view.findViewById(R.id.tip_nested_scrollview)
        headerTitle = view.findViewById(R.id.tip_header_title)
        headerSubtitle = view.findViewById(R.id.tip_header_subtitle)
        taxesMessage = view.findViewById(R.id.tip_taxes_message_text_view)
        andesListOptions = view.findViewById(R.id.tip_andes_list)
        andesTextField = view.findViewById(R.id.tip_custom_andes_text_field)
        summaryLinearLayout = view.findViewById(R.id.tip_summary_linear_layout)
        bottomLinearLayout = view.findViewById(R.id.tip_bottom_linear_layout)
        view.findViewById<LinearLayout>(R.id.tip_content_linear_layout)
        progressFrameLayout = view.findViewById(R.id.tip_progress_frame_layout)
        progressIndicator = view.findViewById(R.id.tip_progress_indicator)
        andesMessage = view.findViewById(R.id.tip_andes_message)

        // Looks the pay button container up in the host activity, not in this fragment's layout,
        // so the activity must contain that view; requireActivity throws if the fragment is not
        // attached.
        frameLayoutPaymentButton = requireActivity().findViewById(com.mercadopago.android.px.R.id.pay_button_container)
        frameLayoutPaymentButton.elevation = defaultIndex.toFloat()

        // Adds custom field listener
        andesTextField.setOnFocusChangeListener { _, hasFocus ->
            otherAmountFocused = hasFocus
        }

        // Turning off the list's own nested scrolling lets the options scroll with the enclosing
        // NestedScrollView.
        optionsListNestedScrolling()
        // The custom field's inner edit text is fetched by its id to set the keyboard action to
        // Done.
        val customTextFieldEdit = andesTextField.findViewById<AppCompatEditText>(andesTextField.editTextId)
        customTextFieldEdit.imeOptions = EditorInfo.IME_ACTION_DONE
        // On Done the field loses focus, so the focus listener sets otherAmountFocused to false;
        // the event is consumed only for Done and other actions return false.
        customTextFieldEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                customTextFieldEdit.clearFocus()
                true
            } else false
        }

        // Receives this fragment so the listener can call back into it while the custom amount
        // field is visible.
        globalLayoutListener = KeyboardVisibilityListener(this)

        // Each summary id present in the tip data gets a builder; an absent id registers nothing,
        // and a summary row with that id then gets null from its lookup.
        checkoutData.tipData.summaryDetailIds?.purchase?.run {
            summaryBuilders[this] = { viewModel.summaryPurchase }
        }
        checkoutData.tipData.summaryDetailIds?.tips?.run {
            summaryBuilders[this] = { viewModel.summaryTip }
        }
        checkoutData.tipData.summaryDetailIds?.total?.run {
            summaryBuilders[this] = { viewModel.summaryTotal }
        }
        // Sends one view event each time the fragment's view is created.
        viewModel.trackView()

        return view
    }

    private fun optionsListNestedScrolling() {
        andesListOptions.isNestedScrollingEnabled = false
    }

    /**
     * Uses the kept layout reference, because the listener was added to that view's tree observer,
     * not to the fragment's root.
     */
    override fun onDestroy() {
        contentConstraintLayout?.apply {
            viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        }
        super.onDestroy()
    }

    override fun onDetach() {
        // Cleared so that no pay parameter or button call reaches a host the fragment has left.
        reviewAndConfirmListener = null
        super.onDetach()
    }

    /**
     * Confirm selected tip if available
     */
    override fun onProcessStart() {
        // The press is tracked first; then a map like "tip" to the amount is sent only when an
        // option is selected and its amount is non-null, so with no selection no parameters are
        // sent.
        viewModel.trackPayButtonPressed()
        val amountType = "tip"
        viewModel.tipOptionSelected?.tipAmount?.let {
            reviewAndConfirmListener?.updatePaymentParams(mapOf(amountType to it))
        }
    }

    override fun onRightNavBarIconTapped() {
        viewModel.trackBack()
    }

    override fun onProcessCompleted() {

    }

    override fun onProcessCanceled() {

    }

    override fun onProcessError(showCampaignIndicator: Boolean) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All observers use the view lifecycle owner, so updates stop when the view is destroyed
        // and resubscribe on a new view.
        viewModel.headerTitle.observe(viewLifecycleOwner) { setHeaderTitle(it) }
        viewModel.headerSubtitle.observe(viewLifecycleOwner) { setHeaderSubtitle(it) }
        viewModel.tipContent.observe(viewLifecycleOwner) { setList(it) }
        viewModel.otherAmount.observe(viewLifecycleOwner) { setOtherAmount(it) }
        // The emitted value is ignored; any emission on these two streams triggers the focus or
        // hide action.
        viewModel.requestFocusOtherAmount.observe(viewLifecycleOwner) { focusOtherAmount() }
        viewModel.hideOtherAmount.observe(viewLifecycleOwner) { hideOtherAmount() }
        viewModel.stateOtherAmount.observe(viewLifecycleOwner) { setStateOtherAmount(it) }
        viewModel.summary.observe(viewLifecycleOwner) { setSummaryData(it) }
        viewModel.taxesSummary.observe(viewLifecycleOwner) { setTaxesSummaryData(it) }
        viewModel.statusPayButton.observe(viewLifecycleOwner) { setStatusPayButton(it) }
        viewModel.showMessage.observe(viewLifecycleOwner) { showMessage(it) }
        viewModel.progressIndicator.observe(viewLifecycleOwner) { showProgressIndicatorView(it) }
    }

    /**
     * The factory builds the view model from the argument data and four use cases, and each use
     * case gets its own repository from createTipsRepository. The feature flag is read once, at
     * creation, and defaults to false.
     */
    override fun createViewModel(): TipSelectionEndGameViewModel {
        return ViewModelProvider(
            this,
            BaseViewModelFactory {
                TipSelectionEndGameViewModel(
                    checkoutData,
                    checkNotNull(reviewAndConfirmData) { "review_and_confirm_data is required" },
                    trackingInfo,
                    MelidataProvider.createTrackerAdapter(),
                    uuidBackup,
                    ISGetTipUseCaseAdapter(TipsRepositoryProvider.createTipsRepository()),
                    TipRecoveryUseCaseAdapter(TipsRepositoryProvider.createTipsRepository()),
                    TipSelectionUseCaseAdapter(TipsRepositoryProvider.createTipsRepository()),
                    TipSyncUseCaseAdapter(TipsRepositoryProvider.createTipsRepository()),
                    FeatureFlagChecker.isFeatureEnabled("is_instore_fix_negative_tips", false),
                )
            }
        )[TipSelectionEndGameViewModel::class.java]
    }

    /**
     * Handler for processing title data
     */
    private fun setHeaderTitle(label: ISLabel?) {
        // Every emission that carries a tooltip builds and shows a new tooltip anchored to the
        // title.
        headerTitle.bindLabel(label?.text, label?.style)
        label?.tooltip?.let { showTooltip(it, headerTitle) }
    }

    /**
     * Handler for processing subtitle data
     */
    private fun setHeaderSubtitle(label: ISLabel?) {
        headerSubtitle.bindLabel(label?.text, label?.style)
        label?.tooltip?.let { showTooltip(it, headerSubtitle) }
    }

    /**
     * Handler for processing tip list
     */
    private fun setList(tipContent: ISTipContent?) {
        // A null content keeps the list as it is instead of clearing it.
        tipContent ?: return
        // A picked option goes to the view model, and the list redraws to move the selection.
        andesListOptions.setDelegate(TipOptionsAdapter(tipContent) { _, option ->
            viewModel.optionSelected(option)
            // The list is redrawn after the view model records the choice so the selection marker
            // moves to the picked row.
            andesListOptions.refreshListAdapter()
        })
    }

    /**
     * Handler for processing other amount data
     */
    private fun setOtherAmount(otherAmount: ISOtherAmount?) {
        // A null amount hides the field; otherwise the field takes the server's texts and shows.
        if (otherAmount == null) {
            andesTextField.visibility = View.GONE
        } else {
            // Registers the layout listener while the field is visible; hideOtherAmount and
            // onDestroy remove it.
            contentConstraintLayout?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
            with(otherAmount.andesTextField) {
                // A null prefix becomes an empty string, while null helper, label and placeholder
                // values are passed as they are.
                andesTextField.setPrefix(prefix.orEmpty())
                andesTextField.setHelper(helper)
                andesTextField.setLabel(label)
                andesTextField.setPlaceholder(placeholder)
                // Text is set only when the server sends some, so otherwise any amount already
                // typed stays in the field.
                text?.let { andesTextField.setText(it) }
            }
            andesTextField.visibility = View.VISIBLE
        }
    }

    /**
     * Handler for focusing the other amount field
     */
    private fun focusOtherAmount() {
        andesTextField.requestFocus()
    }

    /**
     * Fully resets the custom amount field: it stops listening to layout changes, drops the focus
     * flag, empties the text and returns the state to idle before hiding.
     */
    private fun hideOtherAmount() {
        contentConstraintLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        otherAmountFocused = false
        andesTextField.setText("")
        andesTextField.setState(TextfieldStateParser.parseState("idle"))
        andesTextField.visibility = View.GONE
    }

    /**
     * Handler for processing other amount state
     */
    private fun setStateOtherAmount(state: Pair<String?, String>) {
        // The helper text and the state name ("idle", "error") come together.
        andesTextField.setHelper(state.first)
        // TextfieldStateParser turns the state name into a text field state.
        andesTextField.setState(TextfieldStateParser.parseState(state.second))
    }

    /**
     * Handler for building summary data
     */
    private fun setSummaryData(summaryData: List<ISSummary>?) {
        // A new list replaces the rows; a row whose id has a builder shows the builder's value.
        summaryLinearLayout.removeAllViews()
        summaryData?.forEach { summary ->
            summaryLinearLayout.addView(SummaryView2(requireContext(), summary = summary) { id -> summaryBuilders[id]?.invoke() })
        }
        // A null or empty list hides the container, and since removeAllViews ran first, no stale
        // rows remain.
        summaryLinearLayout.visibility = if (summaryData.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Handler for processing taxes summary data
     */
    private fun setTaxesSummaryData(taxesSummaryData: ISLabel?) {
        taxesMessage.bindLabel(taxesSummaryData?.text, taxesSummaryData?.style)
    }

    /**
     * Handler for processing status pay button data
     */
    private fun setStatusPayButton(isEnabled: Boolean?) {
        // A null status disables the confirm button.
        if (isEnabled == true) {
            // Only an explicit true enables the button; false and null both disable it.
            reviewAndConfirmListener?.enableConfirmButton()
        } else {
            reviewAndConfirmListener?.disableConfirmButton()
        }
    }

    /**
     * Handler for processing message data
     */
    private fun showMessage(message: ISMessage?) {
        // A null message hides the message.
        if (message != null) {
            andesMessage.title = message.title
            // A null body becomes an empty string; the title is set as received.
            andesMessage.body = message.body.orEmpty()
            andesMessage.visibility = View.VISIBLE
        } else {
            andesMessage.visibility = View.GONE
        }
    }

    /**
     * Handler for processing progress indicator data
     */
    private fun showProgressIndicatorView(isShown: Boolean?) {
        // Null counts as hidden, which both hides the overlay and stops the indicator animation.
        if (isShown == true) {
            progressFrameLayout.visibility = View.VISIBLE
            progressIndicator.start()
        } else {
            progressFrameLayout.visibility = View.GONE
            progressIndicator.stop()
        }
    }

    /**
     * Processes other amount text
     */
    fun onOtherAmountChanged(otherAmount: String) {
        // The raw text is normalized using the currency's decimal separator before the view model
        // applies its amount rules.
        viewModel.applyOtherAmountRules(otherAmount.formatNumericText(viewModel.currency.decimalSeparator))
    }

    /**
     * Builds the tooltip described by [tooltip] and shows it on [anchorView]
     */
    fun showTooltip(tooltip: ISTooltip, anchorView: AndesTextView) {
        val context = requireContext()
        // The tooltip strings are matched exactly and case-sensitively. Unknown values fall back
        // to HIGHLIGHT style, TOP location and FULL_SIZE size, so for example "Dark" gives
        // HIGHLIGHT.
        val style = when (tooltip.style) {
            "light" -> AndesTooltipStyle.LIGHT
            "dark" -> AndesTooltipStyle.DARK
            "highlight" -> AndesTooltipStyle.HIGHLIGHT
            else -> AndesTooltipStyle.HIGHLIGHT
        }
        val location = when (tooltip.tooltipLocation) {
            "bottom" -> AndesTooltipLocation.BOTTOM
            "top" -> AndesTooltipLocation.TOP
            "left" -> AndesTooltipLocation.LEFT
            "right" -> AndesTooltipLocation.RIGHT
            else -> AndesTooltipLocation.TOP
        }
        val size = when (tooltip.tooltipSize) {
            "FULL_SIZE" -> AndesTooltipSize.FULL_SIZE
            "DYNAMIC" -> AndesTooltipSize.DYNAMIC
            else -> AndesTooltipSize.FULL_SIZE
        }
        val andesTooltip = AndesTooltip(
            context,
            style,
            tooltip.title,
            tooltip.body,
            tooltip.isDismissible,
            location,
            null,
            size
        )
        // Dismissal is tracked with the reason "tap", and a view event is tracked right after the
        // tooltip is shown.
        andesTooltip.setOnDismissListener { viewModel.trackCloseTooltip("tap") }
        andesTooltip.show(anchorView)
        viewModel.trackViewTooltip()
    }
}

/*
 * Drives a tip selection screen. onCreate binds the views, the horizontal options list and the
 * back handler, and onAttachedToWindow subscribes to TipViewModel's LiveData streams to render the
 * header, message, detail rows, tip options, loading state and first-time modal. Dynamic action
 * buttons are kept in buttonMaps by tag, so clicks from DynamicActionsLayout and enable changes
 * are routed back to per-button listeners that call into the view model. A checkout config emitted
 * by the view model is passed to PXComponent. onActivityResult resets the in-progress flags and
 * finishes with the result once the payment is finished. Errors from adding or deleting a tip or
 * from creating a checkout are shown as snackbars over mainContainer.
 */
package com.quanerex.android.instore.framework.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.r8
import com.google.android.gms.internal.mlkit_vision_common.t7
import com.google.android.gms.internal.mlkit_vision_common.v8
import com.google.android.gms.internal.mlkit_vision_common.x7
import com.google.android.gms.internal.mlkit_vision_common.z7
import com.google.common.reflect.s
import com.google.gson.JsonSyntaxException
import com.quanerex.android.acquisition.prepaid.commons.core.ViewModelFactory
import com.quanerex.android.andes_integrations.integrations.JsonParser
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.modal.full.fragment.AndesModalBaseFragment
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cardform.data.model.response.TrackAdditionalInfoFactory
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.credits.ui_components.components.adapters.TipOptionsAdapter
import com.quanerex.android.fluxclient.mvvm.activities.RetryActionListener
import com.quanerex.android.instore.R
import com.quanerex.android.instore.checkout.px.PXBehaviour
import com.quanerex.android.instore.checkout.px.PXComponent
import com.quanerex.android.instore.checkout.px.PXConfigurationUtils
import com.quanerex.android.instore.commons.view.ui.BaseViewModelActivity
import com.quanerex.android.instore.core.deeplink.ScannerDeepLink
import com.quanerex.android.instore.core.ui.widgets.DynamicActionsLayout
import com.quanerex.android.instore.core.ui.widgets.DynamicActionsListener
import com.quanerex.android.instore.core.utils.SnackbarUtils
import com.quanerex.android.instore.dtos.DynamicAction
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.framework.melidata.core.MelidataTracker
import com.quanerex.android.instore.framework.melidata.tracks.FtuActionTrack
import com.quanerex.android.instore.framework.melidata.tracks.FtuDismissTrack
import com.quanerex.android.instore.framework.melidata.tracks.FtuShownTrack
import com.quanerex.android.instore.framework.melidata.tracks.TipCheckoutTrack
import com.quanerex.android.instore.framework.melidata.tracks.TipSelectionBackTrack
import com.quanerex.android.instore.framework.melidata.tracks.TipSelectionViewTrack
import com.quanerex.android.instore.framework.model.ftu.Modal
import com.quanerex.android.instore.framework.model.tips.TipButton
import com.quanerex.android.instore.framework.ui.extensions.MessageExtensions
import com.quanerex.android.instore.framework.ui.extensions.ModalExtensions
import com.quanerex.android.instore.framework.ui.viewmodels.TipViewModel
import com.quanerex.android.instore.tipselection.ui.TipSelectionView
import com.quanerex.android.instore.tipselection.ui.view.TipDetailsItemView
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import kotlin.math.roundToInt

@Suppress("TooManyFunctions")
class TipSelectionActivityKT : BaseViewModelActivity<TipViewModel>(), TipSelectionView, DynamicActionsListener {

    /**
     * Close action attached to the generic error snackbar and to the add-tip error snackbar; it is
     * built in onCreate.
     */
    private var snackbarAction: AndesSnackbarAction? = null
    private var adapter: TipOptionsAdapter? = null

    /**
     * Held so that the modal's first callback can close it.
     */
    private var ftuModal: AndesModalBaseFragment? = null
    /**
     * Dynamic buttons keyed by view tag. onDynamicActionClicked looks them up by action id, so a
     * button's action id must equal its tag, and a repeated tag replaces the earlier entry.
     */
    private val buttonMaps = mutableMapOf<String, TipButton>()
    private lateinit var toolbar: MeliToolbar
    private lateinit var headerTitle: AndesTextView
    private lateinit var messageView: AndesMessage
    private lateinit var detailsContainer: LinearLayout
    private lateinit var separator: View
    private lateinit var mainContainer: ViewGroup
    private lateinit var selectionContainer: ViewGroup
    private lateinit var loadingContainer: ViewGroup
    private lateinit var progress: AndesProgressIndicatorIndeterminate
    private lateinit var ftuView: FrameLayout

    private lateinit var dynamicActionsLayout: DynamicActionsLayout

    /**
     * Builds TipViewModel from the "store_response" serializable extra, which the launching intent
     * must carry because the cast fails otherwise. ViewModelProvider returns an existing instance
     * on recreation, so the factory lambda runs only when none is stored yet.
     */
    override fun createViewModel(): TipViewModel {
        val factory = ViewModelFactory(
            {
                val storeResponse: StoreResponse = intent.getSerializableExtra("store_response") as StoreResponse
                val container = t7.p(this)
                TipViewModel(
                    storeResponse,
                    container.addTipToOrderUseCase,
                    container.deleteTipToOrderUseCase,
                    com.facebook.appevents.codeless.internal.d(),
                    MelidataTracker(
                        x7.k().sessionRepository.sessionInfo,
                        com.google.android.play.core.appupdate.c.b(),
                        TrackAdditionalInfoFactory.create()
                    ),
                    JsonParser()
                )
            },
            6
        )
        return ViewModelProvider(this, factory).get(TipViewModel::class.java)
    }

    @Suppress("MagicNumber", "LongMethod")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        viewModel.navigationBar.observe(this) { navigationBar ->
            // Only a navigation bar that explicitly disables its background gets a transparent toolbar
            val isWelcomeCardVisible = navigationBar?.background == false
            // A missing bar or title yields an empty title, and the back action is set again on
            // every emission.
            toolbar.setTitle(navigationBar?.title ?: "")
            toolbar.setNavigationAction(this, ToolbarConfiguration.Action.BACK)
            if (isWelcomeCardVisible) {
                toolbar.setBackground(R.color.instore_transparent_color)
                v8.t(toolbar, this, ToolbarConfiguration.Action.BACK, R.color.instore_black_color)
                r8.j(
                    headerTitle,
                    resources.getDimension(R.dimen.instore_empty_header_margin).toInt()
                )
            }
        }

        viewModel.headerLabel.observe(this) { label ->
            x7.w(headerTitle, label?.text)
            x7.t(headerTitle, label?.style)
        }

        viewModel.message.observe(this) { message ->
            if (message != null) {
                // The view is made VISIBLE (0) only after binding, and a null message hides it
                // with GONE (8).
                MessageExtensions.bind(messageView, message, null)
                messageView.setVisibility(0)
            } else {
                messageView.setVisibility(8)
            }
        }

        viewModel.details.observe(this) { details ->
            val detailsHidden = details == null || details.isEmpty()
            val viewsVisibility = if (detailsHidden) 8 else 0

            // Rows are rebuilt from scratch on each emission so that old rows never pile up, and
            // index keeps them in list order.
            detailsContainer.removeAllViews()
            details?.forEachIndexed { index, detail ->
                val itemView = TipDetailsItemView(this)
                x7.c(itemView.keyTextView, detail.key.text, detail.key.style)
                x7.c(itemView.valueTextView, detail.value.text, detail.value.style)
                detailsContainer.addView(itemView, index)
            }
            detailsContainer.setVisibility(viewsVisibility)
            separator.setVisibility(viewsVisibility)
        }

        viewModel.tipOptions.observe(this) { options ->
            // Each option gets an equal share of the screen width left after the container margins and item spacing
            val space = options.size * 16
            val optionsCount = options.size
            val screenMetrics = resources.displayMetrics
            val density = screenMetrics.density
            val layoutParams = selectionContainer.layoutParams as ConstraintLayout.LayoutParams
            val leftMargin = (layoutParams.leftMargin / density).roundToInt()
            // With density 2.0, a 1080 px screen, 32 px margins on each side (16 dp) and 3
            // options, space is 48, so margins plus spacing come to (16 + 16 + 48) × 2 = 160 px
            // and each option gets (1080 − 160) / 3 = 306 px after integer division. Margins are
            // rounded to whole dp before being scaled back to pixels.
            val optionSize = (
                screenMetrics.widthPixels - Math.round(
                    ((layoutParams.rightMargin / density).roundToInt() + leftMargin + space) * density
                )
                ) / optionsCount

            adapter?.let {
                it.itemWidth = optionSize
            }
            adapter?.let {
                // The adapter receives a copy of the emitted list, and notifyDataSetChanged
                // redraws every item with the new width.
                it.items = ArrayList(options)
                it.notifyDataSetChanged()
            }
        }

        viewModel.checkoutConfig.observe(this) { checkoutConfig ->
            if (checkoutConfig != null && !isFinishing) {
                val tipViewModel = viewModel
                val charge = TipViewModel.findCharge(checkoutConfig.checkoutData)
                // The selected tip id is reported only when findCharge finds a charge in the
                // checkout data; otherwise the track carries null for both the tip id and the
                // charge amount.
                val selectedTip = tipViewModel.selectedTip?.takeIf { charge != null }
                z7.s(
                    tipViewModel.tracker,
                    TipCheckoutTrack(
                        tipViewModel.trackingInfo,
                        selectedTip?.id,
                        tipViewModel.orderAmount,
                        charge?.amount
                    )
                )
                val component = getComponent(PXComponent::class.java)
                component?.launchLazyPaymentFlow(
                    checkoutConfig.checkoutData,
                    checkoutConfig.paymentConfiguration,
                    checkoutConfig.advancedConfiguration
                )
            }
        }

        viewModel.openScanner.observe(this) {
            // Opens the scanner deep link with origin "tip" through SafeIntent. Then it clears
            // isCheckoutInProgress and hands true to buttonsEnabledState and false to
            // loadingState, the same resets that onActivityResult applies.
            val scannerDeeplink = ScannerDeepLink(
                getString(R.string.instore_scanner_deepLink)
            ).withOrigin("tip").toString()
            startActivity(
                SafeIntent(
                    this,
                    Uri.parse(
                        scannerDeeplink
                    )
                )
            )
            val tipViewModel = viewModel
            tipViewModel.isCheckoutInProgress = false
            tipViewModel.buttonsEnabledState.l(true)
            tipViewModel.loadingState.l(false)
        }

        viewModel.close.observe(this) {
            finish()
        }
        // Only showing starts the progress indicator; hiding just sets the container to GONE.
        viewModel.loading.observe(this) { isVisible ->
            if (isVisible) {
                loadingContainer.setVisibility(0)
                progress.start()
            } else {
                loadingContainer.setVisibility(8)
            }
        }
        viewModel.addTipError.observe(this) { throwable ->
            if (s.f(throwable)) {
                showSnackbarError(throwable)
                return@observe
            }
            val baseErrorMessage = getString(R.string.instore_tip_cannot_add_tip_error)
            // The add-tip error passes no retry listener, so its snackbar carries only the close
            // action.
            SnackbarUtils.showRetryError(this, mainContainer, null, s.d(throwable), baseErrorMessage).let { snackbar ->
                snackbarAction?.let { snackbar.setAction(it) }
            }
        }

        viewModel.deleteTipError.observe(this) { throwable ->

            if (s.f(throwable)) {
                showSnackbarError(throwable)
                return@observe
            }

            val baseErrorMessage = getString(
                R.string.instore_tip_scan_qr_again_error
            )
            // The delete-tip and checkout errors share the scan-again message and a
            // RetryActionListener bound to this activity.
            val retryAction = RetryActionListener(this, 10)
            SnackbarUtils.showRetryError(this, mainContainer, retryAction, s.d(throwable), baseErrorMessage)
        }
        viewModel.checkoutError.observe(this) { throwable ->
            if (s.f(throwable)) {
                showSnackbarError(throwable)
                return@observe
            }
            val baseErrorMessage = getString(
                R.string.instore_tip_scan_qr_again_error
            )
            val retryAction = RetryActionListener(this, 10)
            SnackbarUtils.showRetryError(this, mainContainer, retryAction, s.d(throwable), baseErrorMessage)
        }

        viewModel.ftuModal.observe(this) { ftu ->
            if (ftu != null) {
                // Three callbacks are passed. The first clears isFtuVisible, records
                // FtuActionTrack and closes the held modal. The second sets isFtuVisible, which
                // makes the back handler do nothing. The third clears it again, records the
                // dismiss and screen-view tracks, and swaps the ftu container back for the
                // toolbar.
                ftuModal = ModalExtensions.createFtuModal(
                    this,
                    ftu,
                    { _ ->
                        val tipViewModel = viewModel
                        tipViewModel.isFtuVisible = false
                        z7.s(tipViewModel.tracker, FtuActionTrack(tipViewModel.trackingInfo))
                        ftuModal?.close(false)
                    },
                    {
                        val tipViewModel = viewModel
                        tipViewModel.isFtuVisible = true
                        z7.s(tipViewModel.tracker, FtuShownTrack(tipViewModel.trackingInfo))
                    },
                    {
                        val tipViewModel = viewModel
                        tipViewModel.isFtuVisible = false
                        z7.s(tipViewModel.tracker, FtuDismissTrack(tipViewModel.trackingInfo))
                        z7.s(tipViewModel.tracker, TipSelectionViewTrack(tipViewModel.trackingInfo))
                        ftuView.setVisibility(8)
                        toolbar.setVisibility(0)
                        false
                    }
                )

                // The fragment is shown only while the activity is neither finishing nor
                // destroyed, and the toolbar stays hidden while the ftu container is visible.
                if (!isFinishing && !isDestroyed) {
                    ftuView.setVisibility(0)
                    toolbar.setVisibility(8)
                    ftuModal?.showInContainer(this, R.id.ftu, null)
                }
            }
        }

        viewModel.dynamicActions.observe(this) { dynamicActionsPair ->
            val dynamicActions = dynamicActionsPair.first
            if (dynamicActions != null) {
                // Actions are laid out before setupDynamicButton looks up buttons by tag in this
                // layout, so this order matters.
                dynamicActionsLayout.setupActions(
                    dynamicActions,
                    "tips"
                )
                dynamicActionsLayout.setListener(this)
                val withTipBtn = dynamicActionsPair.second?.checkout
                if (withTipBtn != null) {
                    // The with-tip button starts disabled, and its enable listener keeps it
                    // disabled while no tip is selected: buttonsEnabled true with selectedTip null
                    // still leaves it off. Its click calls createCheckout.
                    setupDynamicButton(
                        withTipBtn,
                        { action ->
                            viewModel.createCheckout(action.trackingInfo)
                        },
                        { isEnabled, id ->
                            var enabled = isEnabled
                            if (viewModel.selectedTip == null) enabled = false
                            buttonMaps[id]?.button?.setEnabled(enabled)
                        },
                        false
                    )
                }
                val withoutTipBtn = dynamicActionsPair.second?.checkoutWithoutTip
                if (withoutTipBtn != null) {
                    // The without-tip button starts enabled and has no enable listener, so
                    // buttonsEnabled toggles it directly. Its click calls skipTip.
                    setupDynamicButton(
                        withoutTipBtn,
                        { action ->
                            viewModel.skipTip(action.trackingInfo)
                        },
                        null,
                        true
                    )
                }
            }
        }
        viewModel.buttonsEnabled.observe(this) { isVisible ->
            buttonMaps.forEach {
                it.value.onEnableChangeListener?.invoke(isVisible, it.value.id)
                    ?: buttonMaps[it.value.id]?.button?.setEnabled(isVisible)
            }
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.addBehaviour(
            PXBehaviour()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.instore_activity_tip_selection)

        toolbar = findViewById(R.id.ins_tips_toolbar)
        headerTitle = findViewById(R.id.ins_tips_header_title)
        messageView = findViewById(R.id.ins_tips_message)
        detailsContainer = findViewById(R.id.ins_tips_details_container)
        separator = findViewById(R.id.ins_tips_separator)
        mainContainer = findViewById(R.id.ins_tips_container)
        selectionContainer = findViewById(R.id.ins_tips_selection_container)
        loadingContainer = findViewById(R.id.ins_tips_loading_container)
        progress = findViewById(R.id.ins_tips_progress)
        ftuView = findViewById(R.id.ftu)
        dynamicActionsLayout = findViewById(R.id.ins_tip_dynamic_actions_layout)

        snackbarAction =
            AndesSnackbarAction(
                getString(R.string.instore_close),
                com.braze.ui.inappmessage.b(5)
            )

        // Options scroll horizontally; the tipOptions observer sets each item's width later.
        val optionsLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val tipsList = findViewById<RecyclerView>(R.id.ins_tip_selection_options)
        tipsList.setLayoutManager(optionsLayoutManager)

        adapter = TipOptionsAdapter(this)
        tipsList.setAdapter(adapter)

        // An enabled callback consumes every back press, so back does nothing while the FTU modal
        // is visible or a checkout is in progress. Otherwise it records the back track and hands
        // null to closeState, whose close observer finishes the activity.
        onBackPressedDispatcher.addCallback(this) {
            val tipViewModel = viewModel
            if (!tipViewModel.isFtuVisible && !tipViewModel.isCheckoutInProgress) {
                z7.s(tipViewModel.tracker, TipSelectionBackTrack(tipViewModel.trackingInfo))
                tipViewModel.closeState.l(null)
            }
        }
        // Runs only on first creation, so a recreated activity, whose view model survives, neither
        // records the screen view again nor reshows the modal.
        if (savedInstanceState == null) {
            val tipViewModel = viewModel
            // With no "ftu" query parameter, the screen view is tracked at once. With one, its
            // value is parsed as Modal JSON, and the screen view is recorded by the modal's third
            // callback instead.
            val flowDeeplink: String? = intent?.data?.getQueryParameter("ftu")
            if (flowDeeplink == null) {
                z7.s(tipViewModel.tracker, TipSelectionViewTrack(tipViewModel.trackingInfo))
            } else {
                val modal: Modal? = try {
                    tipViewModel.jsonParser.serializer.deserialize(Modal::class.java, flowDeeplink)
                } catch (e: JsonSyntaxException) {
                    null
                }
                tipViewModel.ftuModalState.l(modal)
            }
        }
    }

    /**
     * Registers a dynamic button found by tag in dynamicActionsLayout, ignoring null or blank
     * tags. The found view must be an AndesButton because it is cast directly. enabled sets the
     * button's initial state, and the listeners are stored in a TipButton under the tag.
     */
    fun setupDynamicButton(
        actions: String?,
        onClickListener: ((DynamicAction) -> Unit)?,
        changeEnableListener: ((Boolean, String) -> Unit)?,
        enabled: Boolean
    ) {
        actions?.takeIf { it.isNotBlank() }?.let { tag ->
            val button: View = dynamicActionsLayout.findViewWithTag(tag)
            val dynamicButton = button as AndesButton
            dynamicButton.setEnabled(enabled)
            buttonMaps[tag] = TipButton(
                dynamicButton,
                onClickListener,
                changeEnableListener,
                tag
            )
        }
    }

    /**
     * Clicks for ids not in buttonMaps, or for buttons without a click listener, are ignored.
     */
    override fun onDynamicActionClicked(action: DynamicAction) {
        buttonMaps[action.id]?.onClickListener?.invoke(action)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for this request code clears isCheckoutInProgress, re-enables the buttons and
        // hides loading. The screen closes with the result only when
        // PXConfigurationUtils.isPaymentFinished accepts the result code; otherwise it stays open.
        if (requestCode == CHECKOUT_REQUEST_CODE) {
            val tipViewModel = viewModel
            tipViewModel.isCheckoutInProgress = false
            tipViewModel.buttonsEnabledState.l(true)
            tipViewModel.loadingState.l(false)
            if (PXConfigurationUtils.isPaymentFinished(resultCode)) {
                setResult(resultCode, data)
                finish()
            }
        }
    }

    /**
     * Shows a generic error snackbar tagged "TipSelectionActivity" and attaches the close action
     * to it.
     */
    private fun showSnackbarError(throwable: Throwable) {
        SnackbarUtils.showGenericError(this, mainContainer, s.d(throwable), "TipSelectionActivity", true).let { snackbar ->
            snackbarAction?.let { snackbar.setAction(it) }
        }
    }

    companion object {
        /**
         * Request code matched in onActivityResult before the checkout state is reset.
         */
        private const val CHECKOUT_REQUEST_CODE = 8293
    }
}

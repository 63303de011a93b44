/*
 * Hosts a screen where the user pastes or types payment data, passing the intent's CopyPasteParams
 * and behaviour string to CopyPasteViewModel. onCreate builds the toolbar and input, then either
 * restores saved text or sends a deep-link qrData to the view model for forwarding or validation.
 * onAttachedToWindow subscribes to the view model's states and events, which drive visibility, the
 * button, messages and navigation. As RequiredActionDispatcherContact the activity launches store
 * routes and payments and sets the view model's isRouting flag; onActivityResult clears that flag,
 * then dispatches, returns a result or finishes. Each time the window gains focus it reads the
 * clipboard and may offer the text as a suggestion.
 */
package com.quanerex.android.instore.copypaste.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.K4
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.instore.R
import com.quanerex.android.instore.checkout.px.PXBehaviour
import com.quanerex.android.instore.checkout.px.PXComponent
import com.quanerex.android.instore.commons.ViewModelFactory
import com.quanerex.android.instore.commons.view.ui.BaseViewModelActivity
import com.quanerex.android.instore.commons.view.ui.ISHeader
import com.quanerex.android.instore.commons.view.ui.InputTextWatcher
import com.quanerex.android.instore.copypaste.flag.CopyPasteFeatureFlag
import com.quanerex.android.instore.copypaste.model.CopyPasteParams
import com.quanerex.android.instore.core.configuration.ExternalConfiguration
import com.quanerex.android.instore.core.di.DependencyContainer2
import com.quanerex.android.instore.core.di.DiContainerFactory
import com.quanerex.android.instore.core.routing.StoreRouter
import com.quanerex.android.instore.core.tracking.middle_tracking.MiddleTracker
import com.quanerex.android.instore.core.ui.resources.ResourceProvider
import com.quanerex.android.instore.core.ui.widgets.StyleableTextView
import com.quanerex.android.instore.core.utils.ErrorReporter
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.dtos.checkout.CheckoutData
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider
import com.quanerex.android.instore.framework.melidata.tracks.RestylingTrack
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.ISNavigationBar
import com.quanerex.android.instore.framework.ui.utils.RestylingUtils
import com.quanerex.android.instore.framework.ui.utils.mobileactions.launchMobileAction
import com.quanerex.android.instore.requiredactions.dispatchers.RequiredActionDispatcherContact
import com.quanerex.android.instore.session.SessionManager
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

class CopyPasteActivity : BaseViewModelActivity<CopyPasteViewModel>(), RequiredActionDispatcherContact {

    /**
     * Container lookup is lazy, so it runs on first use, after the activity exists, and is cast to
     * DependencyContainer2 on every path that needs it.
     */
    private val model by lazy {
        DiContainerFactory.getContainer(this) as DependencyContainer2
    }
    private val clipboardManager by lazy {
        getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
    }
    private val trackingFlow by lazy { model.flowTracker }
    /**
     * Read lazily from the intent; null when the launcher sent no "copy_paste_params" extra, and
     * every use below handles that with safe calls.
     */
    val copyPasteParams by lazy { intent.getParcelableExtra<CopyPasteParams>("copy_paste_params") }
    /**
     * Compared against FLOW_TYPE_PROXY to pick proxy behaviour; passed to the view model as an
     * empty string when the extra is missing.
     */
    private val flowType by lazy { intent.getStringExtra("behaviour") }
    private val copyPasteInfo by lazy { model.copyPasteInfo }
    private val dispatcher by lazy { model.requiredActionDispatcher }

    /**
     * These views are assigned in onCreate; the observers in onAttachedToWindow and the callbacks
     * rely on that having happened first.
     */
    lateinit var errorContainer: ViewGroup
    lateinit var contentContainer: ViewGroup
    lateinit var dataTextField: AndesTextfield
    lateinit var message: AndesMessage
    lateinit var continueButton: AndesButton
    lateinit var textWatcher: InputTextWatcher

    override fun getHostContext(): Context = this

    override fun createViewModel(): CopyPasteViewModel =
        ViewModelProvider(
            this,
            ViewModelFactory {
                // The factory runs only when the provider has no stored instance, so these
                // constructor values are fixed for the view model's lifetime across recreation.
                CopyPasteViewModel(model, flowType.orEmpty(), copyPasteParams?.entryFlowData, trackingFlow)
            }
        )[CopyPasteViewModel::class.java]

    /**
     * A null response or one without a mobileAction does nothing.
     */
    override fun handleMobileAction(response: StoreResponse?) {
        response?.mobileAction?.let {
            launchMobileAction(
                this,
                it.deepLink,
                it.arguments,
                it.providesLoading,
                lifecycleScope
            )
        }
    }

    /**
     * Adds PXBehaviour next to the base behaviours; launchLazyPayment later looks up PXComponent
     * and silently skips the launch if it is absent.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.add(PXBehaviour())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.instore_activity_copy_paste)
        // Back presses go to the view model instead of finishing directly, so it decides whether
        // and how the screen closes.
        onBackPressedDispatcher.addCallback(this) {
            getViewModel().onBackPressed()
        }
        // Flow tracking starts only on a fresh launch, so a recreation after a configuration
        // change does not count as a new flow.
        if (savedInstanceState == null) trackingFlow.start()
        errorContainer = findViewById(R.id.ins_copy_paste_error_container)
        contentContainer = findViewById(R.id.ins_copy_paste_content)
        findViewById<ComposeView>(R.id.ins_copy_paste_loading_compose_view).setContent {
            LoadingContent()
        }
        findViewById<ISHeader>(R.id.toolbar).apply {
            setup(
                this@CopyPasteActivity,
                ISNavigationBar(
                    if (flowType == FLOW_TYPE_PROXY) null else {
                        // In the proxy flow the title ends up empty; otherwise the server title is
                        // used, falling back to the local string.
                        copyPasteInfo.screenTitle ?: getString(R.string.instore_copy_paste_pix)
                    }.orEmpty(),
                    null,
                    null,
                    false
                ),
                ToolbarConfiguration.Action.BACK
            )
            if (RestylingUtils.isRestylingEnabled()) {
                findViewById<MeliToolbar>(R.id.ins_toolbar)?.let {
                    it.setNavigationIcon(R.drawable.instore_copypaste_restyling_back_button_icon)
                    var button: View? = null
                    // The first ImageView child of the toolbar is treated as the navigation button
                    // and restyled; if none exists, the styling block is skipped.
                    for (i in 0 until it.childCount) {
                        val view = it.getChildAt(i)
                        if (view is ImageView) {
                            button = view
                            break
                        }
                    }
                    button?.let { btn ->
                        btn.background = ContextCompat.getDrawable(
                            this@CopyPasteActivity,
                            R.drawable.instore_copypaste_restyling_button_background
                        )
                        val size = this@CopyPasteActivity.resources
                            .getDimensionPixelSize(com.quanerex.android.ui.R.dimen.ui_5m)
                        // Width and height are set on whatever params exist, but margin and
                        // gravity only apply when they are Toolbar.LayoutParams.
                        val params = btn.layoutParams
                        params?.let { lp ->
                            lp.width = size
                            lp.height = size
                        }

                        (params as? Toolbar.LayoutParams)?.apply {
                            marginStart = this@CopyPasteActivity.resources
                                .getDimensionPixelSize(com.quanerex.android.ui.R.dimen.ui_1_5m)
                            gravity = Gravity.CENTER_VERTICAL or Gravity.START
                        }
                        // Reassigning layoutParams makes the view request a new layout so the size
                        // and margin changes take effect.
                        btn.layoutParams = params

                        val padding = this@CopyPasteActivity.resources
                            .getDimensionPixelSize(com.quanerex.android.ui.R.dimen.ui_1m)
                        btn.setPadding(padding, padding, padding, padding)
                        (btn as ImageView).scaleType = ImageView.ScaleType.CENTER_INSIDE
                        btn.contentDescription = getString(R.string.instore_close)
                    }
                    // Replaces the navigation click so the restyled button follows the same
                    // view-model back path as the system back press.
                    it.setNavigationOnClickListener {
                        getViewModel().onBackPressed()
                    }
                }
                MelidataProvider.getTracker()
                    .track(RestylingTrack("copy_paste", "restyled"))
            }
        }
        dataTextField = findViewById(R.id.ins_copy_paste_data_text_field)
        // Made focusable so the requestFocus calls in the inputError and dataMessage observers can
        // move focus to the message.
        message = findViewById<AndesMessage>(R.id.ins_copy_paste_message).apply { isFocusable = true }
        // updateClearAction is the watcher's callback, so the field's right-hand action can switch
        // between paste and clear.
        textWatcher = InputTextWatcher(::updateClearAction)
        dataTextField.setTextWatcher(textWatcher)
        // Starts with the paste action; updateClearAction swaps in the clear action once the field
        // has non-blank text.
        setPasteAction()
        dataTextField.setTextContextMenuItemListener(TextMenuListener(this))
        continueButton = findViewById(R.id.ins_copy_paste_continue_button)
        continueButton.setOnClickListener {
            getViewModel().onContinuePressed(getInputText())
        }
        copyPasteInfo.let { info ->
            findViewById<StyleableTextView>(R.id.ins_copy_paste_title).setStyleableText(info.title)
            findViewById<StyleableTextView>(R.id.ins_copy_paste_description).setStyleableText(info.subtitle)
            info.inputTitle?.let { dataTextField.label = it }
            info.inputPlaceholder?.let { dataTextField.setPlaceholder(it) }
            // The server sends the max line count as a number type that is converted to Int here.
            info.inputMaxLines?.let { dataTextField.maxLines = it.toInt() }
            info.buttonText?.let { continueButton.text = it }
        }

        // Saved text wins over the deep link, so a restored screen does not validate or forward
        // qrData a second time.
        if (savedInstanceState != null) {
            dataTextField.setText(savedInstanceState.getString(KEY_QR_DATA))
        } else {
            copyPasteParams?.qrData?.let { qrData ->
                dataTextField.setText(qrData)
                val viewModel = getViewModel()
                viewModel.resetInputState()
                // With a qrData of "abc", the proxy flow forwards it unchecked, while other flows
                // validate it and report the result through onValidationFinished.
                if (viewModel.behaviour == FLOW_TYPE_PROXY) {
                    viewModel.inputSource = "deeplink_parameter"
                    viewModel.forwardProxyData(qrData)
                } else {
                    viewModel.inputSource = "deeplink_parameter"
                    viewModel.validateInputValue(qrData) { result ->
                        viewModel.onValidationFinished(result)
                    }
                }
            }
        }

        // The entry and view tracks run once per fresh launch; the view data includes the
        // deep-link value and the behaviour string.
        if (savedInstanceState == null) {
            val viewModel = getViewModel()
            val deepLinkData = copyPasteParams?.qrData
            viewModel.flowTracker.trackEntry(viewModel.entryFlowData)
            val tracker = viewModel.tracker
            val behaviour = viewModel.behaviour
            val data = tracker.buildData(deepLinkData)
            data["behaviour"] = behaviour
            tracker.track(tracker.buildTrack("/instore/copy_paste", "view", data, true, null))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        getViewModel().run {
            // Content is hidden while loading is true and shown again when it turns false.
            loadingState.observe(this@CopyPasteActivity) { value -> contentContainer.isVisible = !value }
            // A clipboard error shows the error view, whose retry resubmits the current field
            // text.
            clipboardError.observe(this@CopyPasteActivity) { error ->
                showError(error) {
                    getViewModel().onRetry(getInputText())
                }
            }
            buttonState.observe(this@CopyPasteActivity) {
                continueButton.run {
                    isEnabled = it.isEnabled
                    isLoading = it.isLoading
                }
            }
            // inputError and dataMessage both write the same message view, so whichever emits last
            // decides its visibility and body.
            inputError.observe(this@CopyPasteActivity) { error ->
                message.isVisible = error != null
                error?.let {
                    message.body = it
                    message.requestFocus()
                }
            }
            // Any navigation event closes the screen, whatever its payload.
            navigationEvent.observe(this@CopyPasteActivity) {
                finish()
            }
            screenState.observe(this@CopyPasteActivity) {
                // Every screen-state change hides a previously shown error view.
                errorContainer.visibility = View.GONE
            }
            // When true, the right-hand action is refreshed from the field's current text.
            clearAction.observe(this@CopyPasteActivity) { hasContent ->
                if (hasContent) {
                    updateClearAction(getInputText())
                }
            }
            dataMessage.observe(this@CopyPasteActivity) { text ->
                message.isVisible = text != null
                text?.let {
                    message.body = it
                    message.requestFocus()
                }
            }
            initialData.observe(this@CopyPasteActivity) {
                dataTextField.setText(it)
            }
            // Opens the help link in an external viewer; nothing happens when the params carry no
            // link.
            helpEvent.observe(this@CopyPasteActivity) {
                copyPasteParams?.helpLink?.let { link ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }
            }
            // Passing null as retry means dismissing the error view only hides it.
            showAlert.observe(this@CopyPasteActivity) {
                showError(it, null)
            }
            // Hands the activity to the dispatcher as its contact, which may lead back into
            // openStoreRoute or launchLazyPayment.
            dispatcherEvent.observe(this@CopyPasteActivity) {
                dispatcher.dispatch(this@CopyPasteActivity)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.instore_menu, menu)

        // The help item is made visible only when a help link exists; otherwise it keeps the
        // visibility defined in the menu resource.
        copyPasteParams?.helpLink?.also {
            menu.findItem(R.id.action_help).isVisible = true
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (R.id.action_help == item.itemId) {
            val viewModel = getViewModel()
            // Help is ignored while loading or routing, but the item is still consumed by
            // returning true.
            if (!viewModel.isLoading && !viewModel.isRouting) {
                val tracker = viewModel.tracker
                tracker.track(tracker.buildTrack("/instore/copy_paste/help", "event", tracker.baseData(), true, null))
                viewModel.helpRequest.value = null
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the field text under KEY_QR_DATA so onCreate can restore it instead of
        // reprocessing the deep link.
        outState.putString(KEY_QR_DATA, getInputText())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Runs the block and returns its exception, or null when it completes normally.
        fun <R> safeRun(block: () -> R): Throwable? = runCatching { block() }.exceptionOrNull()

        // True only for RESULT_OK or RESULT_GO_BACK_TO_INSTORE with an authenticated session; the
        // same result code with a logged-out session yields false.
        fun paymentFinishedToCleanData(): Boolean =
            (resultCode == RESULT_OK || resultCode == RESULT_GO_BACK_TO_INSTORE) &&
                SessionManager.getInstance().getSession().isAuthenticated()

        // Also ends the flow when a proxy flow returns RESULT_CANCELED, even though no payment
        // finished.
        fun shouldEndFlow(): Boolean =
            paymentFinishedToCleanData() || (flowType == FLOW_TYPE_PROXY && resultCode == RESULT_CANCELED)

        when (requestCode) {
            REQUEST_CODE_MOBILE_ACTIONS -> {
                // Clears the routing flag set before launching, which re-enables help and
                // clipboard suggestions.
                getViewModel().isRouting = false
                if (shouldEndFlow()) {
                    getViewModel().flowTracker.trackExit()
                    finish()
                }
            }
            REQUEST_CODE_ACTION_DISPATCHER -> {
                getViewModel().run {
                    isRouting = false
                    onReturnedFromStore()
                }

                val container = DiContainerFactory.getContainer(this) as DependencyContainer2
                // The feature flag is created once, stored on the shared container and reused on
                // later returns.
                if (container.copyPasteFeatureFlag == null) {
                    container.copyPasteFeatureFlag =
                        CopyPasteFeatureFlag(container.coreModule.context, FeatureFlagChecker)
                }
                val featureFlag = container.copyPasteFeatureFlag!!
                val shouldClose = featureFlag.checker.isFeatureEnabled(
                    featureFlag.context,
                    "is_instore_copy_paste_forward_proxy_result",
                    false
                )
                val shouldCleanData = paymentFinishedToCleanData()
                // Branch order matters: dispatching takes priority, then the proxy close, then the
                // generic end of flow. For example, a proxy flow with the flag on, RESULT_OK, an
                // authenticated session and no dispatch sets RESULT_OK and finishes.
                if (trackingFlow.shouldDispatch(resultCode, copyPasteParams?.entryFlowData?.flowType)) {
                    if (shouldCleanData) {
                        // Any exception from this block is not rethrown; it is only tracked as a
                        // "clean_clipboard_error" event before the flow exits and dispatches.
                        safeRun {
                            clipboardManager?.let { K4.b(it) }
                        }?.let {
                            val tracker = getViewModel().tracker
                            tracker.track(
                                tracker.buildEvent(
                                    "modal",
                                    "/instore/copy_paste",
                                    MiddleTracker.errorReason(it.message),
                                    "clean_clipboard_error",
                                    "user",
                                    emptyMap()
                                )
                            )
                        }
                    }
                    getViewModel().flowTracker.trackExit()
                    dispatcher.dispatch(this)
                } else if (shouldClose && flowType == FLOW_TYPE_PROXY) {
                    // The proxy caller receives RESULT_OK only when shouldCleanData held,
                    // otherwise RESULT_CANCELED.
                    setResult(if (shouldCleanData) RESULT_OK else RESULT_CANCELED)
                    getViewModel().flowTracker.trackExit()
                    finish()
                } else if (shouldEndFlow()) {
                    getViewModel().flowTracker.trackExit()
                    finish()
                }
            }
        }
    }

    override fun openStoreRoute(storeResponse: StoreResponse) {
        // Marks routing before starting the store so help taps and clipboard suggestions are
        // suppressed until onActivityResult clears it.
        getViewModel().isRouting = true
        startActivityForResult(StoreRouter().createIntent(this, storeResponse), REQUEST_CODE_ACTION_DISPATCHER)
        // Zero resources turn off the transition animation for the store launch.
        overridePendingTransition(0, 0)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (hasFocus) {
            val rawText = readClipboardText()
            val viewModel = getViewModel()
            val deepLinkData = copyPasteParams?.qrData
            // "valid" is tracked as null, not false, when the clipboard holds no text.
            val hasClipboardData = rawText != null
            val valid = if (rawText != null) viewModel.isValidData(rawText) else null
            val tracker = viewModel.tracker
            val data = tracker.baseData()
            data["has_clipboard_data"] = hasClipboardData
            data["valid"] = valid
            tracker.track(tracker.buildTrack("/instore/copy_paste/gain_focus", "event", data, true, null))
            if (rawText != null) {
                val validator = viewModel.clipboardValidator
                // Suggest the clipboard content only when nothing else is in progress and it is new and valid
                val ignored = deepLinkData != null || viewModel.isSuggestionVisible || viewModel.isLoading ||
                    viewModel.isRouting || viewModel.lastSuggestedData == rawText ||
                    viewModel.lastSubmittedData == rawText || validator == null || !validator.isValid(rawText)
                // Setting the suggestion value here is the only path from a clipboard read to a
                // suggestion in this activity.
                if (!ignored) {
                    viewModel.clipboardSuggestion.value = rawText
                }
            }
        } else {
            // Every focus loss is tracked with base data only, without reading the clipboard.
            val tracker = getViewModel().tracker
            tracker.track(tracker.buildTrack("/instore/copy_paste/lose_focus", "event", tracker.baseData(), true, null))
        }
    }

    fun readClipboardText(): String? {
        // Uses the primary clip's first item, trimmed; null when there is no clipboard service, no
        // clip or no text.
        return clipboardManager?.primaryClip?.getItemAt(0)?.text?.toString()?.trim()
    }

    /**
     * Returns the raw field text, untrimmed, which is what continue, retry and saved state use.
     */
    fun getInputText(): String = dataTextField.text.toString()

    override fun launchLazyPayment(
        checkoutData: CheckoutData,
        info: TrackingInfo?,
        extConfig: ExternalConfiguration?
    ) {
        // Marks routing before the lookup, so the flag stays set even when PXComponent is missing
        // and no payment starts.
        getViewModel().isRouting = true
        getComponent(PXComponent::class.java)?.launchLazyPaymentFlow(checkoutData, info, extConfig)
    }

    fun updateClearAction(data: String) {
        // Text such as "  " counts as blank and brings back the paste action.
        if (data.isBlank()) {
            setPasteAction()
        } else {
            dataTextField.setRightContent(AndesTextfieldRightContent.CLEAR)
            // The clear listener is set again on each non-blank update, and clearing is reported
            // to the view model.
            dataTextField.setOnTextClearedListener {
                getViewModel().onClearClicked()
            }
        }
    }

    fun setPasteAction() {
        // The label comes from the server's pasteText, falling back to a local string.
        dataTextField.setAction(
            copyPasteInfo.pasteText ?: getString(R.string.instore_copy_paste_input_action_paste)
        ) {
            getViewModel().onPasteClicked()
        }
    }

    fun showError(error: Throwable?, retry: (() -> Unit)?) {
        // The container is shown before the error view is built into it, and the dismiss callback
        // hides it again before running retry.
        errorContainer.visibility = View.VISIBLE
        ErrorReporter.showErrorView(
            errorContainer,
            {
                errorContainer.visibility = View.GONE
                retry?.invoke()
            },
            "CopyPasteActivity",
            error,
            ResourceProvider(resources)
        )
    }

    companion object {
        /**
         * Saved-state key shared by onSaveInstanceState and onCreate.
         */
        private const val KEY_QR_DATA = "qr_data"
        private const val FLOW_TYPE_PROXY = "proxy"
        /**
         * Custom result code treated like RESULT_OK when deciding whether a payment finished.
         */
        private const val RESULT_GO_BACK_TO_INSTORE = 666
        /**
         * Request codes that pick the branch in onActivityResult; only
         * REQUEST_CODE_ACTION_DISPATCHER is launched from this activity's code.
         */
        private const val REQUEST_CODE_MOBILE_ACTIONS = 1990
        private const val REQUEST_CODE_ACTION_DISPATCHER = 8293
    }
}

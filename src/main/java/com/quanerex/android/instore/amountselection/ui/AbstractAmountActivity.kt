/*
 * Hosts an amount-entry screen whose concrete subclass supplies the input view, and routes button
 * taps and view-model events to navigation. onCreate first parses optional JSON for calculator
 * info with Gson and builds the header. It then lets the subclass register its buttons and places
 * the subclass view between the toolbar and the action bar. Finally it subscribes to view-model
 * LiveData that toggle a spinner, launch deeplinks or checkout, or close the screen. Taps on
 * registered buttons run their local action when canExecuteAction allows it, and other taps go to
 * the view model. Results from the checkout and tip flows are passed back to the caller.
 */
package com.quanerex.android.instore.amountselection.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.t4
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.ModalButtonGroupFactory
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.cardscomponents.utils.AndroidUtils
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.i18n.intl.configurator.DependencyProvider
import com.quanerex.android.instore.ResourceIds
import com.quanerex.android.instore.ResourceLayouts
import com.quanerex.android.instore.amountselection.models.AmountUIConfig
import com.quanerex.android.instore.amountselection.models.OpenAmountButtonConfig
import com.quanerex.android.instore.calculator.models.CalculatorInfo
import com.quanerex.android.instore.checkout.px.PXBehaviour
import com.quanerex.android.instore.commons.BaseViewModelFactory
import com.quanerex.android.instore.commons.view.ui.BaseViewModelActivity
import com.quanerex.android.instore.commons.view.ui.ISHeader
import com.quanerex.android.instore.core.ui.widgets.DynamicActionListener
import com.quanerex.android.instore.core.ui.widgets.DynamicActionsLayout
import com.quanerex.android.instore.dtos.DynamicAction
import com.quanerex.android.instore.dtos.DynamicActionStyleType
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.ISNavigationBar
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import java.math.BigDecimal

/**
 * T must be the view model type that createViewModel returns, because the instance is fetched as
 * AbstractAmountViewModel and cast unchecked to T.
 */
internal abstract class AbstractAmountActivity<T : AbstractAmountViewModel> : BaseViewModelActivity<T>(), DynamicActionListener {

    lateinit var header: ISHeader
    lateinit var container: ConstraintLayout
    lateinit var andesProgressIndicatorIndeterminate: AndesProgressIndicatorIndeterminate
    lateinit var viewInjected: View
    lateinit var dynamicActionsLayout: DynamicActionsLayout
    /**
     * Each lazy value is computed once, on its first read, by the provider built with the given
     * index.
     */
    private val calculatorInfoJson: String? by lazy(AmountActivityProvider(this, 7))
    private val title: String? by lazy(AmountActivityProvider(this, 0))
    private val amountUiConfigJson: String? by lazy(AmountActivityProvider(this, 1))
    private val storeResponse: StoreResponse? by lazy(AmountActivityProvider(this, 2))
    private val gson: Gson by lazy(AmountActivityProvider(this, 3))

    /**
     * Stays null when the extra is absent or is not valid JSON for CalculatorInfo, so every later
     * read goes through safe calls.
     */
    var calculatorInfo: CalculatorInfo? = null
    var amountUiConfig: AmountUIConfig? = null
    /**
     * Keyed by the button's view tag; registering the same id again replaces the earlier entry.
     */
    private val buttonsById = mutableMapOf<String, OpenAmountButtonConfig>()

    /**
     * Subclass hooks: injectedView is read once in onCreate, and setupActions runs after
     * dynamicActionsLayout is bound.
     */
    protected abstract fun getAmountInputView(): AmountTracker
    protected abstract val injectedView: View
    protected abstract fun canExecuteAction(): Boolean
    protected abstract fun initViews()
    abstract fun setupActions()

    /**
     * Request codes that call onFlowResumed when they return without being forwarded to the
     * caller.
     */
    private val resumeRequestCodes: IntArray by lazy(DependencyProvider(28))

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before the findViewById calls below, or they return null and the
        // lateinit fields fail on first use.
        setContentView(ResourceLayouts.instore_activity_abstract_open_amount)

        // A JsonSyntaxException is swallowed and yields null, so a malformed extra falls back to
        // createNavigationBar for the header.
        calculatorInfo = calculatorInfoJson?.let {
            try {
                gson.fromJson(it, CalculatorInfo::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
        header = findViewById(ResourceIds.open_amount_toolbar)
        container = findViewById(ResourceIds.container)
        andesProgressIndicatorIndeterminate = findViewById(ResourceIds.spinner)
        dynamicActionsLayout = findViewById(ResourceIds.dynamic_actions_layout)

        header.setup(this, calculatorInfo?.navigationBar ?: createNavigationBar(), ToolbarConfiguration.Action.BACK)

        // Runs after the views are bound, because registerButton looks up buttons inside
        // dynamicActionsLayout.
        setupActions()

        ConstraintSet().apply {
            viewInjected = injectedView
            // MATCH_CONSTRAINT lets the four connections below set both the width and the height
            // of the view.
            viewInjected.layoutParams = ViewGroup.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            )

            // The view must be in the container before clone, so the ConstraintSet includes it.
            // bringToFront keeps the spinner above it, since a view added later draws on top.
            container.addView(viewInjected)
            andesProgressIndicatorIndeterminate.bringToFront()

            // clone copies the layout's existing constraints, so applyTo only adds the injected
            // view's links. These links need viewInjected to carry a view id.
            clone(container)
            connect(viewInjected.id, ConstraintSet.TOP, ResourceIds.open_amount_toolbar, ConstraintSet.BOTTOM, 0)
            connect(viewInjected.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
            connect(viewInjected.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
            connect(viewInjected.id, ConstraintSet.BOTTOM, ResourceIds.dynamic_actions_layout, ConstraintSet.TOP, 0)

            applyTo(container)
        }

        viewModel.isLoading.observe(this, { loading ->
            if(loading) {
                andesProgressIndicatorIndeterminate.visibility = View.VISIBLE
            } else {
                andesProgressIndicatorIndeterminate.visibility = View.GONE
            }
        })

        // Null events are ignored, so clearing the LiveData value does not start anything.
        viewModel.launchDeeplink.observe(this, { deeplink ->
            if (deeplink != null) {
                startActivity(deeplink.intent)
            }
        })

        viewModel.launchTipDeeplink.observe(this, { intent ->
            if (intent != null) {
                // 9000 is matched in onActivityResult to forward the tip flow's result.
                startActivityForResult(intent, 9000)
            }
        })

        viewModel.startCheckout.observe(this, { intent ->
            if (intent != null) {
                // 8293 is matched in onActivityResult to forward the checkout result.
                startActivityForResult(intent, 8293)
            }
        })

        viewModel.goToBackScreen.observe(this, { success ->
            if (success) {
                // Calls the superclass directly to skip this class's final onBackPressed, which
                // would track and route through the view model again.
                super.onBackPressed()
            } else {
                setResult(Activity.RESULT_CANCELED, null)
                finish()
            }
        })

        viewModel.goToErrorScreen.observe(this, { error ->
            if (error != null) {
                setResult(Activity.RESULT_CANCELED, null)
                finish()
            }
        })

        amountUiConfig = amountUiConfigJson?.let {
            try {
                gson.fromJson(it, AmountUIConfig::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        // The modal appears only when a UI config was parsed. showAllowingStateLoss still shows it
        // if the activity state was already saved.
        amountUiConfig?.let { config ->
            val buttonGroup = ModalButtonGroupFactory(this, config)
            val modalContent = AndesModalContent(
                title = fromHtml(config.title),
                description = fromHtml(config.subtitle),
                illustration = {
                    ResourceProvider.create(this).run {
                        // The illustration is loaded remotely by the icon name from the config.
                        resourceName = config.icon
                        build()
                    }.run {
                        setProviderType(ProviderType.REMOTE)
                        this.execute()
                    }
                }
            )

            AndesModalFactory.builder(modalContent)
                .contentVariation(AndesModalCardContentVariation.MEDIUM_ILLUSTRATION)
                .blur(true)
                .hideCloseButton(true)
                .onModalShowCallback(AmountActivityProvider(this, 5))
                .onDismissCallback(AmountActivityProvider(this, 6))
                .buttonGroupCreator(buttonGroup)
                .build()
                .showAllowingStateLoss(this)
        }
    }

    fun registerButton(buttonId: String, action: (DynamicAction) -> Unit, secondaryAction: ((DynamicAction) -> Unit)?) {
        // A blank id returns without registering anything.
        val safeButtonId = buttonId.ifBlank { null } ?: return

        // Expects an AndesButton tagged with this id inside the actions layout. It starts disabled
        // until the subclass enables it.
        val button = (dynamicActionsLayout.findViewWithTag<View>(safeButtonId) as AndesButton).apply {
            isEnabled = false
        }

        buttonsById[safeButtonId] = OpenAmountButtonConfig(button, action, secondaryAction)
    }



    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Reports the screen hit after onCreate has finished; the tracking info may be null.
        viewModel.onScreenHit(calculatorInfo?.uiConfig?.trackingInfo)
    }

    

    protected abstract fun getDefaultTitle(): String


    /**
     * Uses the title extra when present, else the subclass default; the other fields are passed as
     * null and true.
     */
    open fun createNavigationBar(): ISNavigationBar = ISNavigationBar(title ?: getDefaultTitle(), null, null, true)

    /**
     * Compares the style in capitals with the enum constant's name, so a lowercase style string
     * still matches. Returns null when the list is null, nothing matches, or function returns
     * null.
     */
    fun findActionByStyle(dynamicActions: List<DynamicAction>?, style: DynamicActionStyleType, function: (action: DynamicAction) -> ConstraintLayout?): ConstraintLayout? {
        return dynamicActions
            ?.firstOrNull { it.style?.uppercase() == style.name }
            ?.let(function)
    }

    

    open fun disableAllButtons() {
        buttonsById.values.forEach { it.button.isEnabled = false }
    }

    /**
     * A registered local action runs only if canExecuteAction returns true, so a refused tap does
     * nothing. Unregistered ids go to viewModel.handleAction.
     */
    final override fun onDynamicActionClick(action: DynamicAction) {

        val virtualAction = buttonsById[action.id]?.virtualAction
        // The map is passed only when the activity's store response exists; otherwise handleAction
        // receives null.
        val storeResponse = mapOf("store_response" to storeResponse).takeIf { this.storeResponse != null }
        if (virtualAction != null) {
            if (canExecuteAction()) {
                t4.d(this)

                virtualAction.invoke(action)
            }
        } else {
            t4.d(this)

            viewModel.handleAction(action, storeResponse)
        }

    }

    /**
     * Does nothing when storeResponse is null. The session id comes from the session repository,
     * which is cast to SessionRepositoryImpl.
     */
    fun startCheckout(action: DynamicAction, amount: BigDecimal, storeResponse: StoreResponse?, selectedPaymethodIds: List<String>?) {
        storeResponse?.let {
            val openAmountRequest = viewModel.createOpenAmountRequest(it, amount, selectedPaymethodIds)
            val sessionId = (SessionManagerUtil.getInstance().getSessionRepository() as SessionRepositoryImpl).getOrCreateSession().sessionId
            viewModel.createCheckout(openAmountRequest, sessionId)
        }
    }

    fun handleExtraCashAction(action: DynamicAction, amount: BigDecimal?, setupMaxValidationHandler: (CalculatorInfo) -> Unit) {
        val deeplinkUri = Uri.parse(action.actionHandler?.value)
        val jsonData = deeplinkUri.getQueryParameter("data")
        val fixedCalculatorInfo = jsonData
            ?.let {
                try {
                    gson.fromJson(it, CalculatorInfo::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
            }
        // If data is missing or malformed, the original URI is kept and setupMaxValidationHandler
        // is not called.
        val checkedUri = fixedCalculatorInfo?.let { info ->
            setupMaxValidationHandler(info)
            val originKey = "data"
            val targetKey = "amount"
            val paramMap = mapOf(
                originKey to gson.toJson(info),
                targetKey to amount.toString()
            )

            // queryParameterNames is a set, and getQueryParameter returns the first value. So a
            // key repeated in the URI comes back only once, with its first value.
            val paramNames = deeplinkUri.queryParameterNames
                .filterNot { paramMap.keys.contains(it) }

            deeplinkUri
                .buildUpon()
                .clearQuery()
                .apply {
                    paramNames.forEach { key ->
                        appendQueryParameter(key, deeplinkUri.getQueryParameter(key))
                    }
                    paramMap.entries.forEach { (key, value) ->
                        appendQueryParameter(key, value)
                    }
                }.build()
        } ?: deeplinkUri
        val secureDynamicAction = action.copy(actionHandler = action.actionHandler?.copy(value = checkedUri.toString()))

        // Tracking and launch happen only when the activity's store response exists; otherwise the
        // rebuilt action is dropped.
        storeResponse?.let { sr ->
            viewModel.trackExtraCash(action.trackingInfo)
            viewModel.setLaunchDeepLink(secureDynamicAction.actionHandler?.value, mapOf("store_response" to sr))
        }
    }

    fun getIntentQueryParam(key: String) = intent.data?.getQueryParameter(key)

    /**
     * extra_cash_enabled is true only when calculatorInfo has a non-blank extraCashButtonId.
     */
    fun buildExtraCashTrackingInfo() = TrackingInfo(
        null,
        metadata = mapOf(
            "extra_cash_enabled" to !calculatorInfo?.buttonIds?.extraCashButtonId.isNullOrBlank()
        )
    )

    @Suppress("UNCHECKED_CAST")
    override fun createViewModel(): T = ViewModelProvider(this, BaseViewModelFactory(AmountActivityProvider(this, 4))).get(AbstractAmountViewModel::class.java) as T

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the two request codes used above, with RESULT_OK or 666, are passed to the caller.
        // The screen then closes.
        if ((requestCode == 8293 || requestCode == 9000) && (resultCode == Activity.RESULT_OK || resultCode == 666)) {
            setResult(resultCode, data)
            finish()
        } else if (requestCode in resumeRequestCodes) {
            viewModel.onFlowResumed()
        }
    }

    /**
     * Back is tracked and handed to the view model, which answers through goToBackScreen.
     */
    final override fun onBackPressed() {
        viewModel.trackBackPressed(calculatorInfo?.uiConfig?.trackingInfo)
        viewModel.onBackPressed()
    }

    @CallSuper
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // PXBehaviour is added after the base behaviours have been registered.
        behaviourCollection.addBehaviour(PXBehaviour())
    }

    companion object {
        /**
         * Null or empty text becomes an empty span. Below Android N, the single-argument
         * Html.fromHtml is used.
         */
        fun fromHtml(text: String?): Spanned = if (!text.isNullOrEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                AndroidUtils.fromHtml(text)
            } else {
                Html.fromHtml(text)
            }
        } else {
            SpannableString("")
        }
    }
}

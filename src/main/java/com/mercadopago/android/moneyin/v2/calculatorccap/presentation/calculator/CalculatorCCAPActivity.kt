/*
 * Hosts a money-in calculator screen. It builds its dependency containers, then collects three
 * flows on lifecycleScope and turns each emission into view changes. The calculator view model's
 * states switch between a loading spinner, an amount screen built with AmountScreenLauncher, and a
 * full-screen error. Its one-off effects start checkout for a result, open deeplinks or show error
 * messages, while network-status states record connectivity and show an error on disconnect.
 * Events go back to the view model through emitUiEvent, which reads query parameters from the
 * newest intent, and the first load runs only on a fresh start.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.google.android.gms.internal.mlkit_vision_common.z4
import com.quanerex.android.amountscreen.integration.AmountScreenLauncher
import com.quanerex.android.amountscreen.integration.communication.AmountScreenResultEventHandler
import com.quanerex.android.amountscreen.integration.model.CopyAction
import com.quanerex.android.amountscreen.integration.model.CustomAction
import com.quanerex.android.amountscreen.integration.model.DeeplinkAction
import com.quanerex.android.amountscreen.integration.model.body.RangeType
import com.quanerex.android.amountscreen.integration.model.body.amountfield.AmountFieldRange
import com.quanerex.android.amountscreen.integration.model.body.amountfield.MessageType
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.dami_ui_components.utils.Track
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.ActionHandler2
import com.mercadopago.android.isp.point.entrypoint.di.module.UiEventHandler
import com.mercadopago.android.moneyin.v2.AndesColorResources
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.model.ModalButtonAttrs
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.di.CalculatorCcapContainer
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.di.CalculatorCcapDataModule
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.di.CalculatorCcapPresentationModule
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiEvent
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.di.NetworkStatusDependencies
import com.mercadopago.android.moneyin.v2.databinding.CalculatorCcapBinding
import java.math.BigDecimal
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

internal class CalculatorCCAPActivity : MoneyInBaseActivity() {

    /**
     * Assigned at the start of onCreate; every state and effect handler reads it, so it must be
     * set before the flows below are collected.
     */
    private lateinit var binding: CalculatorCcapBinding

    /**
     * Stays null when application is null in onCreate, so the cleanup in onDestroy is skipped in
     * that case.
     */
    private var networkStatusDi: NetworkStatusDependencies? = null
    private var calculatorDi: CalculatorCcapContainer? = null

    private val viewModel: CalculatorCCAPViewModel by viewModels {
        CalculatorCCAPViewModel.Factory
    }

    private val networkStatusViewModel: NetworkStatusViewModel by viewModels {
        NetworkStatusViewModel.Factory
    }

    /**
     * Created on first use, so no reporter exists until an error is shown.
     */
    private val errorHandler: ErrorReporter by lazy {
        ErrorReporter()
    }

    /**
     * Holds the intent from onNewIntent; intentParams prefers it over the activity's own intent,
     * and onDestroy clears it.
     */
    private var pendingIntent: Intent? = null
    private var networkAvailable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated without attaching to contentView and its root becomes the content
        // view, so the binding and the displayed views are the same objects.
        binding = CalculatorCcapBinding.bind(layoutInflater.inflate(LayoutIds.moneyin_v2_activity_calculator_ccap, contentView, false)).also { setContentView(it.root) }

        // Dependencies are initialized right after creation and only when an application object is
        // available.
        application?.let { networkStatusDi = NetworkStatusDependencies(it).also { dependencies -> dependencies.initialize() } }
        // A missing site ID throws here and aborts onCreate. The presentation module is attached
        // only when the data module yields a repository; otherwise calculatorModule is not
        // assigned here, and tracking below is skipped.
        calculatorDi = CalculatorCcapContainer(AuthenticationFacade.getSiteId() ?: throw IllegalStateException("Site ID is null")).also { container ->
            CalculatorCcapDataModule(container.siteId).repository?.let { container.calculatorModule = CalculatorCcapPresentationModule(it) }
        }

        viewModel
            .uiStates()
            .onEach { uiState ->
                when (uiState) {
                    CalculatorCCAPUiState.ShowLoadingUiState -> {
                        // The action bar may be absent, hence the safe calls; it receives a
                        // ColorDrawable resolved from the white theme token and zero elevation.
                        with(supportActionBar) {
                            this?.p(ColorDrawable(ColorTokenResolver.getThemeAttributeData(this@CalculatorCCAPActivity, AndesColorResources.andesColorWhite)))
                            this?.setElevation(0f)
                        }

                        binding.errorViewContainer.visibility = View.GONE
                        showProgressBar()
                        binding.ccapViewContainer.visibility = View.GONE
                    }
                    is CalculatorCCAPUiState.ShowCalculatorUiState -> {
                        val amountScreenAttrs = uiState.amountScreen
                        val modal = amountScreenAttrs.modal
                        val container = binding.ccapViewContainer

                        AmountScreenLauncher.Builder(
                            amountScreenAttrs.flowId
                        ).apply {
                            // A missing help URL still yields a DeeplinkAction through orEmpty,
                            // not a null help action.
                            helpAction = z4.d(DeeplinkAction(amountScreenAttrs.helpAction?.deeplink?.url.orEmpty()))
                            title = amountScreenAttrs.title
                            subtitle = amountScreenAttrs.subtitle
                            // The lower bound is fixed at 0 and the attrs' minAmount goes to
                            // balanceLimit instead. For example, minAmount 100 and maxAmount 5000
                            // give minAmount 0, balanceLimit 100 and maxAmount 5000.
                            minAmount = BigDecimal(0)
                            balanceLimit = BigDecimal(amountScreenAttrs.minAmount)
                            maxAmount = BigDecimal(amountScreenAttrs.maxAmount)

                            // A single CLOSED range is built from maxAmount and 0, carrying the
                            // empty-state message as HELPER text; a null message becomes empty
                            // text.
                            presetList = listOf(
                                AmountFieldRange(
                                    BigDecimal(amountScreenAttrs.maxAmount),
                                    BigDecimal(0),
                                    amountScreenAttrs.emptyStateMessage.orEmpty(),
                                    MessageType.HELPER,
                                    RangeType.CLOSED
                                )
                            )

                            // Either call yields null when the modal, the button, or both of its
                            // action sources are null.
                            val primaryAction = modal?.primaryButton.buildCustomAction()
                            val secondaryAction = modal?.secondaryButton.buildCustomAction()

                            // The secondary action is set only alongside a primary one, so a modal
                            // with only a secondary button adds no actions.
                            if (primaryAction != null) {
                                this.primaryAction = z4.d(primaryAction)
                                this.secondaryAction = secondaryAction?.let { z4.d(it) }
                            }

                            // Presets are applied only when the attrs provide them.
                            amountScreenAttrs.presets?.let { presets(it) }
                        }.also {
                            // The containers switch only after fetch and showInActivity have
                            // placed the amount screen into the calculator container, so the
                            // spinner stays visible until then; the action bar is hidden
                            // afterwards.
                            lifecycleScope.launch {
                                it.fetch().showInActivity(this@CalculatorCCAPActivity, container.id)

                                binding.errorViewContainer.visibility = View.GONE
                                hideProgressBar()
                                container.visibility = View.VISIBLE
                                supportActionBar?.hide()
                            }
                        }

                        AmountScreenResultEventHandler.subscribeResultEvent(this@CalculatorCCAPActivity, UiEventHandler(this@CalculatorCCAPActivity, 8))
                    }
                    is CalculatorCCAPUiState.ShowErrorUiState -> {
                        val errorCode = uiState.code
                        val error = uiState.error

                        with(supportActionBar) {
                            this?.p(ColorDrawable(ColorTokenResolver.getThemeAttributeData(this@CalculatorCCAPActivity, AndesColorResources.andesColorGraySolid40)))
                            this?.setElevation(0f)
                        }

                        hideProgressBar()

                        // The error is drawn inside errorViewContainer and tagged with this
                        // class's simple name; the lambda passed in finishes the activity when
                        // ErrorReporter invokes it.
                        errorHandler.showScreenError(binding.errorViewContainer, errorCode, this::class.java.simpleName, error) {
                            finish()
                        }

                        // The calculator is hidden and the error container shown after
                        // showScreenError has filled it.
                        binding.ccapViewContainer.visibility = View.GONE
                        binding.errorViewContainer.visibility = View.VISIBLE
                    }
                }
            }.launchIn(lifecycleScope)

        viewModel.uiEffect().onEach { uiEffect ->
            when (uiEffect) {
                is CalculatorUiEffect.NavigateToCheckoutUiEffect -> {
                    val paymentMethod = uiEffect.paymentMethod

                    // The request code ties the checkout result to onActivityResult, which
                    // forwards the result code and finishes.
                    uiEffect.mpCheckout.startForResult(SCHEDULED_PAYMENT_REQUEST_CODE, this@CalculatorCCAPActivity)

                    // The amount is sent as its string form, e.g. a BigDecimal of 150.50 becomes
                    // "150.50".
                    val trackParams = hashMapOf(
                        "payment_method" to paymentMethod,
                        "amount" to uiEffect.amount.toString()
                    )
                    val track = Track("/money_in/calculator/continue", null, null, trackParams)

                    // The event is sent only while both calculatorModule and its utilsHelper are
                    // non-null; the helper itself is not passed to sendEvent. After onDestroy
                    // clears the module, nothing is tracked.
                    calculatorDi?.calculatorModule?.utilsHelper?.let { TrackingUtils.sendEvent(track) }

                    hideProgressBar()
                }
                CalculatorUiEffect.EmptyUiEffect -> {
                    // Shown on the root view with the generic calculator error code, not in the
                    // full-screen error container.
                    showError(errorCode = ApiErrorNumber.CALCULATOR_CCAP_ERROR_CODE.value)
                }
                is CalculatorUiEffect.NavigateToDeepLinkUiEffect -> {
                    val deeplink = uiEffect.deeplink

                    openDeeplink(
                        this@CalculatorCCAPActivity,
                        deeplink,
                        null,
                        { error: Throwable, _: String ->
                            // The view model answers with the navigation error effect.
                            emitUiEvent(CalculatorUiEvent.NavigateDeeplinkFailedUiEvent(error, deeplink))
                        }
                    )
                }
                is CalculatorUiEffect.RedirectUiEffect -> {
                    openDeeplink(
                        this@CalculatorCCAPActivity,
                        uiEffect.deeplink,
                        CalculatorCCAPCallback(this@CalculatorCCAPActivity, 1),
                        ActionHandler2(this@CalculatorCCAPActivity, 1)
                    )
                }
                is CalculatorUiEffect.DisplayNavigationErrorUiEffect -> {
                    // The failing deeplink and its error are passed along, so the reporter
                    // receives both with the deeplink error code.
                    showError(ApiErrorNumber.DEEPLINK_ERROR_CODE.value, uiEffect.deeplink, uiEffect.error)
                }
            }
        }.launchIn(lifecycleScope)

        networkStatusViewModel
            .uiStates()
            .onEach { uiState ->
                when (uiState) {
                    NetworkStatusUiState.Connected -> {
                        // Connection state is only recorded here; nothing is reloaded on
                        // reconnect.
                        networkAvailable = true
                    }
                    NetworkStatusUiState.Disconnected -> {
                        networkAvailable = false
                        // A disconnect shows the same calculator error code that EmptyUiEffect
                        // uses.
                        showError(errorCode = ApiErrorNumber.CALCULATOR_CCAP_ERROR_CODE.value)
                    }
                }
            }.launchIn(lifecycleScope)

        // Only load on a fresh start, not when the activity is recreated
        if (savedInstanceState?.getBoolean("isRecreated") != true) {
            // Both calls share the guard: after a rotation the bundle holds isRecreated true, so
            // neither runs, and the view models from viewModels, which survive the configuration
            // change, keep their state for the new collectors.
            networkStatusViewModel.processUiEvent(NetworkStatusUiEvent.CheckConnection)
            emitUiEvent(CalculatorUiEvent.InitialUiEvent(intentParams))
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The intent is stored before emitting so that intentParams reads the new query
        // parameters; the activity's own intent property is not replaced here.
        pendingIntent = intent
        emitUiEvent(CalculatorUiEvent.InitialUiEvent(intentParams))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are left to super alone.
        if (requestCode == SCHEDULED_PAYMENT_REQUEST_CODE) {
            setResult(resultCode)
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate to skip the initial load on recreation.
        outState.putBoolean("isRecreated", true)
    }

    override fun onDestroy() {

        // The containers drop their modules before super.onDestroy, so later tracking checks find
        // no module.
        networkStatusDi?.presentationComponent = null
        calculatorDi?.calculatorModule = null

        pendingIntent = null
        networkAvailable = false

        // The action bar is reset with a ColorDrawable from the accent token and zero elevation
        // before the activity goes away.
        with(supportActionBar) {
            this?.A(null)
            this?.p(ColorDrawable(ColorTokenResolver.getThemeAttributeData(this@CalculatorCCAPActivity, AndesColorResources.andesColorFillAccent)))
            this?.setElevation(0f)
            this?.G()
        }
        super.onDestroy()
    }

    /**
     * A stored pendingIntent wins even when it has no data. Its branch then yields null, which
     * orEmpty turns into an empty map, without falling back to the activity's intent.
     */
    private val intentParams: Map<String, String>
        get() = when {
            pendingIntent != null -> pendingIntent?.data?.parseQueryParams()
            intent != null -> intent?.data?.parseQueryParams()
            else -> emptyMap()
        }.orEmpty()

    /**
     * Each event is handled in its own coroutine on lifecycleScope, so pending processing is
     * cancelled when the activity is destroyed.
     */
    private fun emitUiEvent(uiEvent: CalculatorUiEvent) {
        lifecycleScope.launch { viewModel.processUiEvent(uiEvent) }
    }

    /**
     * Messages go to the root view, unlike ShowErrorUiState, which fills errorViewContainer and
     * hides the calculator.
     */
    private fun showError(errorCode: Int, deeplink: String? = null, error: Throwable? = null) {
        errorHandler.showError(binding.root, errorCode, this::class.java.simpleName, error, deeplink)
    }

    /**
     * queryParameterNames holds each key once and getQueryParameter returns the first value, so
     * "?a=1&a=2&b=3" becomes {a=1, b=3}; keys with a null value are dropped.
     */
    private fun Uri.parseQueryParams(): Map<String, String> = queryParameterNames.mapNotNull { key ->
        val value = getQueryParameter(key)
        if (value != null) Pair(key, value) else null
    }.toMap()

    /**
     * Clipboard takes precedence when a button has both clipboard and deeplink; a null copyText
     * becomes empty text, while snackbarMessage is passed as it is.
     */
    private fun ModalButtonAttrs?.buildCustomAction(): CustomAction? = when {
        this?.clipboard != null -> CopyAction(this.clipboard.copyText.orEmpty(), this.clipboard.snackbarMessage)
        this?.deeplink != null -> DeeplinkAction(this.deeplink)
        else -> null
    }

    internal companion object {
        /**
         * Used both to start checkout and to match its result in onActivityResult.
         */
        private const val SCHEDULED_PAYMENT_REQUEST_CODE = 10
    }
}

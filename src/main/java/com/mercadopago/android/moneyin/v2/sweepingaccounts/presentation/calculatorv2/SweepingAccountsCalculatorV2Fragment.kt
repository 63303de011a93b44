/*
 * Hosts an amount-entry screen inside a container activity and sets its visible section from view
 * model output. onViewCreated takes the dependency component from the container, then collects
 * three flows in lifecycleScope. UI states switch between loading, error and an amount screen
 * built from the state's model. UI effects route navigation to the container activity or show an
 * error, and network states update a flag. User actions and amount screen results go back to the
 * view model through emitUiEvent, and a saved-state flag keeps the first load from repeating after
 * recreation.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cardsengagement.commons.hideKeyboard
import com.google.android.gms.internal.mlkit_vision_common.z4
import com.quanerex.android.amountscreen.integration.AmountScreenLauncher
import com.quanerex.android.amountscreen.integration.communication.AmountScreenResultEventHandler
import com.quanerex.android.amountscreen.integration.model.CopyAction
import com.quanerex.android.amountscreen.integration.model.CustomAction
import com.quanerex.android.amountscreen.integration.model.DeeplinkAction
import com.quanerex.android.amountscreen.integration.model.body.RangeType
import com.quanerex.android.amountscreen.integration.model.body.advance.AdvanceRange
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.commons.core.AbstractFragment
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.model.ModalButtonAttrs
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.databinding.SweepingAccountsCalculatorV2Binding
import com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptDependencyProvider
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.SweepingAccountsCalculatorV2UiState.ShowAmountScreenAgainUiState
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.SweepingAccountsCalculatorV2UiState.ShowAmountScreenUiState
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.SweepingAccountsCalculatorV2UiState.ShowErrorUiState
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.SweepingAccountsCalculatorV2UiState.ShowLoadingUiState
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.UiEffect.EmptyUiEffect
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.UiEffect.NavigateToDeeplinkUiEffect
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.UiEffect.OnBackUiEffect
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.UiEffect.RedirectUiEffect
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container.SweepingAccountsContainerActivity
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container.SweepingAccountsUiEvent
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container.model.SweepingAccountsContainerModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.di.DependencyContainer
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Relies on its activity being a SweepingAccountsContainerActivity, because the container is cast
 * to that type for toolbar changes, navigation and the dependency component.
 */
class SweepingAccountsCalculatorV2Fragment : AbstractFragment() {
    private val networkStatusViewModel by activityViewModels<NetworkStatusViewModel>()

    /**
     * Created lazily on first access, so sweepingComponent must already be set; onViewCreated
     * assigns it before the first viewModel call, otherwise requireNotNull throws.
     */
    private val viewModel by viewModels<SweepingAccountsCalculatorV2ViewModel> {
        requireNotNull(sweepingComponent).provideSweepingAccountsCalculatorV2ViewModelFactory()
    }
    /**
     * Resolved on first use and shared by the full-screen error in ShowErrorUiState and the error
     * shown for EmptyUiEffect.
     */
    private val errorHandler: ErrorReporter by lazy { ReceiptDependencyProvider.providesErrorHandler }

    /**
     * Null outside the view lifecycle; every use goes through a safe call, so emissions that
     * arrive after the view is destroyed change nothing.
     */
    internal var binding: SweepingAccountsCalculatorV2Binding? = null
    /**
     * Set in onViewCreated from the container activity; stays null when the activity is not a
     * SweepingAccountsContainerModel.
     */
    internal var sweepingComponent: DependencyContainer? = null
    internal var containerActivity: SweepingAccountsContainerModel? = null
    /**
     * Latest connectivity from the activity-scoped NetworkStatusViewModel; false until the first
     * Connected state arrives.
     */
    internal var networkAvailable = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only when no binding is held; onDestroyView clears it, so each new view
        // lifecycle inflates a fresh layout.
        if (binding == null) {
            binding = LayoutIds.moneyin_v2_fragment_sweeping_accounts_calculator_v2.let { inflater.inflate(it, container, false)?.let { view -> SweepingAccountsCalculatorV2Binding.bind(view) }
            }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Clearing the binding and container here stops flows that keep collecting in
        // lifecycleScope from reaching the destroyed view hierarchy.
        this.binding = null
        this.containerActivity = null
        super.onDestroyView()
    }

    /**
     * Registers a back callback each time the fragment becomes visible, and forwards the new
     * hidden value to the view model in both cases.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            val callback = SweepingAccountsCalculatorV2BackCallback(this)

            activity?.onBackPressedDispatcher?.addCallback(this, callback)
        }
        emitUiEvent(UiEvent.VisibilityChangedUiEvent(hidden))
    }

    override fun onPause() {
        binding?.root?.let { it.hideKeyboard() }
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks the bundle so that onViewCreated can tell a recreated view from a first creation.
        outState.putBoolean(KEY_BUNDLE_IS_VIEW_RECREATED, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast yields null for any other activity, which leaves sweepingComponent null
        // and skips every container call below.
        containerActivity = activity as? SweepingAccountsContainerModel
        // Must run before the first viewModel access below, because the view model factory reads
        // this component.
        sweepingComponent = containerActivity?.let { (it as SweepingAccountsContainerActivity).sweepingAccountsDi }

        setHasOptionsMenu(true)
        // Registered with this fragment as lifecycle owner, so the dispatcher drops it when the
        // fragment is destroyed.
        val callback = SweepingAccountsCalculatorV2BackCallback(this)

        activity?.onBackPressedDispatcher?.addCallback(this, callback)

        // Each state leaves exactly one of the loading, error and child containers visible; amount
        // screen states get there through showContent.
        viewModel.uiStates().onEach { uiState ->
            when (uiState) {
                ShowLoadingUiState -> {
                    containerActivity?.let { (it as SweepingAccountsContainerActivity).showWhiteToolbar() }
                    binding?.apply {
                        errorViewContainer.visibility = View.GONE
                        childFragmentContainerView.visibility = View.GONE
                        loadingContainer.visibility = View.VISIBLE
                    }
                }

                is ShowAmountScreenUiState -> {
                    // The amount screen model supplies texts, limits, help link, modal buttons,
                    // balance validation and presets for the launcher builder.
                    with(uiState.amountScreen) {
                        val buttonAttrs = modal?.primaryButton
                        val secondaryButtonAttrs = modal?.secondaryButton
                        val fetchBuilder = AmountScreenLauncher.Builder(flowId)
                            .apply {
                                taskTitle(this@with.title)
                                taskSubtitle(this@with.subtitle)
                                // Entry starts at zero; the min and max limits come straight from
                                // the model.
                                initialAmount(BigDecimal(0))
                                minLimit(BigDecimal(this@with.minAmount))
                                maxLimit(BigDecimal(this@with.maxAmount))
                                // A help action is added only when a help deeplink URL is present.
                                this@with.helpAction?.deeplink?.url?.let {
                                    helpAction(z4.d(DeeplinkAction(it)))
                                }
                                // Both actions are null when the model has no modal or a button
                                // has neither clipboard nor deeplink.
                                val primaryAction = buttonAttrs.toCustomAction()
                                val secondaryAction = secondaryButtonAttrs.toCustomAction()
                                // With a balance amount, adds one warning range that starts at
                                // that amount, cut to two decimals, and runs up to maxAmount, with
                                // the validation message or an empty string. Example: 150.678
                                // becomes "150.678", then 150.67.
                                balanceValidation?.amount?.let { amount ->
                                    advanceRanges(
                                        listOf(
                                            AdvanceRange(
                                                amount.toDouble().toString().toBigDecimal()
                                                    .setScale(2, RoundingMode.DOWN),
                                                BigDecimal(this@with.maxAmount),
                                                balanceValidation.errorMessage ?: "",
                                                AndesBadgeIconType.WARNING,
                                                RangeType.OPEN_CLOSED
                                            )
                                        )
                                    )
                                }
                                // A secondary action is applied only together with a primary one;
                                // without a primary action, neither is set.
                                primaryAction?.let {
                                    this.primaryAction(z4.d(it), secondaryAction?.let { secondary -> z4.d(secondary) })
                                }
                                this@with.presets?.let { presets(it) }
                            }
                        // When the view is gone, the builder is never fetched and the content
                        // stays hidden.
                        binding?.childFragmentContainerView?.let { container ->
                            // Builds the amount screen and attaches it to the child container
                            lifecycleScope.launch {
                                // fetch suspends inside lifecycleScope, so showContent runs only
                                // after the amount screen is placed in the child container.
                                fetchBuilder.fetch().also {
                                    it.showInFragment(this@SweepingAccountsCalculatorV2Fragment, container.id)
                                }
                                showContent()
                            }
                        }
                        // Results from the amount screen go back as events that carry the same
                        // model the screen was built from.
                        AmountScreenResultEventHandler.subscribeResultEvent(this@SweepingAccountsCalculatorV2Fragment) {
                            emitUiEvent(UiEvent.AmountScreenResultUiEvent(it, this@with))
                        }
                    }
                }

                // The amount screen is already attached, so only the container visibility switches
                // back to content.
                ShowAmountScreenAgainUiState -> {
                    showContent()
                }

                is ShowErrorUiState -> {
                    // The error screen is drawn into errorViewContainer with the state's code and
                    // error, and its primary button re-sends ClickUiEvent, the same event used for
                    // the initial load.
                    containerActivity?.let { (it as SweepingAccountsContainerActivity).showGrayToolbar() }
                    binding?.apply {
                        errorHandler.showScreenError(
                            errorViewContainer,
                            uiState.code,
                            this@SweepingAccountsCalculatorV2Fragment.javaClass.simpleName,
                            uiState.error,
                            primaryCallback = {
                                emitUiEvent(UiEvent.ClickUiEvent)
                            },
                        )
                        loadingContainer.visibility = View.GONE
                        childFragmentContainerView.visibility = View.GONE
                        errorViewContainer.visibility = View.VISIBLE
                    }
                }
            }
        }.launchIn(lifecycleScope)

        // Redirect, deeplink and back effects are handed to the container activity, and
        // EmptyUiEffect shows the calculator error code on the root view.
        viewModel.uiEffect().onEach { uiEffect ->
            when (uiEffect) {
                is RedirectUiEffect -> containerActivity?.let {
                    (it as SweepingAccountsContainerActivity).navigateToRedirect(
                        uiEffect.url
                    )
                }

                is NavigateToDeeplinkUiEffect -> containerActivity?.let {
                    (it as SweepingAccountsContainerActivity).navigateToDeeplink(
                        uiEffect.deeplink
                    )
                }

                // Back is turned into a NoneUiEvent posted to the container.
                OnBackUiEffect -> containerActivity?.let {
                    (it as SweepingAccountsContainerActivity).postUiEvent(
                        SweepingAccountsUiEvent.NoneUiEvent
                    )
                }

                EmptyUiEffect -> {
                    binding?.let {
                        errorHandler.showError(
                            it.root,
                            ApiErrorNumber.SWEEPING_ACCOUNTS_CALCULATOR_ERROR_CODE.value,
                            this.javaClass.simpleName
                        )
                    }
                }
            }
        }.launchIn(lifecycleScope)

        networkStatusViewModel.uiStates().onEach {
            when (it) {
                NetworkStatusUiState.Connected -> networkAvailable = true
                NetworkStatusUiState.Disconnected -> networkAvailable = false
            }
        }.launchIn(lifecycleScope)

        // Only a first creation triggers the initial load. Example: on first launch
        // savedInstanceState is null, the check gives null != true, and ClickUiEvent is sent;
        // after recreation the bundle holds true and nothing is sent.
        if (savedInstanceState?.getBoolean(KEY_BUNDLE_IS_VIEW_RECREATED) != true) {
            emitUiEvent(UiEvent.ClickUiEvent)
        }
    }

    /**
     * Each event runs in lifecycleScope, so events sent after the fragment is destroyed are not
     * processed.
     */
    internal fun emitUiEvent(uiEvent: UiEvent) {
        lifecycleScope.launch {
            viewModel.processUiEvent(uiEvent)
        }
    }

    /**
     * Clipboard wins over deeplink when both are set, a missing copy text becomes an empty string,
     * and a null receiver or a button with neither gives null.
     */
    private fun ModalButtonAttrs?.toCustomAction(): CustomAction? {
        val clipboard = this?.clipboard
        val deeplink = this?.deeplink
        return when {
            clipboard != null -> CopyAction(
                clipboard.copyText ?: "",
                clipboard.snackbarMessage
            )

            deeplink != null -> DeeplinkAction(deeplink)
            else -> null
        }
    }

    /**
     * Shows the amount screen container and hides loading and error; shared by first display and
     * ShowAmountScreenAgainUiState.
     */
    private fun showContent() {
        containerActivity?.let {
            (it as SweepingAccountsContainerActivity).containerActionBar?.h()
        }
        binding?.apply {
            errorViewContainer.visibility = View.GONE
            loadingContainer.visibility = View.GONE
            childFragmentContainerView.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Bundle key written in onSaveInstanceState and read at the end of onViewCreated.
         */
        private const val KEY_BUNDLE_IS_VIEW_RECREATED = "isViewRecreated"
    }
}

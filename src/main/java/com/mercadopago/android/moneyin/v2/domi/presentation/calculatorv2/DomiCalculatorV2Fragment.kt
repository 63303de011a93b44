/*
 * Hosts the calculator step of the Domi flow. It turns view-model UI states into one of three
 * views: loading, error, or an embedded amount-entry screen. It also passes one-shot effects on to
 * the host DomiContainerActivity. User actions go back as CalculatorV2UiEvent values through
 * emitUiEvent, which the view model handles on the fragment's lifecycleScope. The host activity is
 * read in onViewCreated and cast to ContainerStateContract, and to DomiContainerActivity where
 * needed. A saved-state flag makes the first event fire only on a fresh start, not after
 * recreation.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.F4
import com.quanerex.android.amountscreen.integration.AmountScreenLauncher
import com.quanerex.android.amountscreen.integration.communication.AmountScreenResultEventHandler
import com.quanerex.android.amountscreen.integration.model.body.RangeType
import com.quanerex.android.amountscreen.integration.model.body.amountfield.AmountFieldRange
import com.quanerex.android.amountscreen.integration.model.body.amountfield.MessageType
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.databinding.DomiCalculatorV2Binding
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerActivity
import com.mercadopago.android.moneyin.v2.domi.presentation.container.model.ContainerStateContract
import com.mercadopago.android.moneyin.v2.domi.presentation.di.DomiServiceLocator
import java.math.BigDecimal
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class DomiCalculatorV2Fragment : AbstractFragment() {

    // region Properties

    private val viewModel: DomiCalculatorV2ViewModel by viewModels(
        factoryProducer = { DomiCalculatorV2ViewModelFactoryProvider }
    )

    /**
     * Scoped to the activity, so this fragment observes the same network status instance as other
     * fragments of that activity.
     */
    private val networkStatusViewModel: NetworkStatusViewModel by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; collectors run on the fragment's
     * lifecycleScope, which can outlive the view, so every use goes through a null-safe call.
     */
    private var binding: DomiCalculatorV2Binding? = null
    private val errorHandler by lazy { ErrorReporter() }
    /**
     * Set in onViewCreated and cleared in onDestroyView; it is null when the host does not
     * implement ContainerStateContract, and then every host call below does nothing.
     */
    private var containerActivity: ContainerStateContract? = null
    /**
     * Taken from the host's serviceLocator; it is read later only to decide whether the back
     * tracking event is sent.
     */
    internal var diComponent: DomiServiceLocator? = null
    /**
     * Follows the network status flow: true on Connected, false on Disconnected.
     */
    private var isNetworkOnline: Boolean = false

    // endregion

    // region Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses a binding that is still held; since onDestroyView clears it, a recreated view
        // inflates a fresh layout.
        binding = binding ?: DomiCalculatorV2Binding.bind(
            inflater.inflate(R.layout.moneyin_v2_fragment_domi_calculator_v2, container, false)
        )
        return binding?.root
    }

    override fun onDestroyView() {
        // After this the binding and host are null, so state and effect collectors that are still
        // running skip all view and host work.
        binding = null
        containerActivity = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Back handling is registered again whenever the fragment becomes visible;
        // OnBackPressedDispatcher invokes the most recently added enabled callback first.
        if (!isHidden) addBackDispatcherFragment()

        // The view model receives the new hidden flag on every change, both when shown and when
        // hidden.
        emitUiEvent(CalculatorV2UiEvent.VisibilityChangedUiEvent(hidden))
    }

    override fun onPause() {
        binding?.root?.let(F4::b)
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks the bundle so that onViewCreated can tell a recreation from a first start.
        outState.putBoolean(BUNDLE_IS_VIEW_RECREATED, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        containerActivity = activity as? ContainerStateContract
        diComponent = containerActivity?.let { activity ->
            (activity as DomiContainerActivity).serviceLocator
        }
        setHasOptionsMenu(true)
        addBackDispatcherFragment()
        viewModel.uiStates().onEach { uiState ->
            when (uiState) {
                is DomiCalculatorV2UiState.ShowAmountScreenUiState -> {
                    // Flow id, title and subtitle come from the state; input starts at zero and is
                    // limited by minAmount and maxAmount.
                    val launcher = AmountScreenLauncher.Builder(uiState.amountScreen.flowId).apply {
                        taskTitle(uiState.amountScreen.title)
                        taskSubtitle(uiState.amountScreen.subtitle)
                        initialAmount(BigDecimal(0))
                        minLimit(BigDecimal(uiState.amountScreen.minAmount))
                        maxLimit(BigDecimal(uiState.amountScreen.maxAmount))
                        // Automatic fetching is off because fetch() is called explicitly in the
                        // coroutine below.
                        autoFetch = false
                        // A single closed range, built from maxAmount and zero, carries the
                        // empty-state message as helper text; a null message becomes an empty
                        // string.
                        amountFieldRanges(
                            listOf(
                                AmountFieldRange(
                                    BigDecimal(uiState.amountScreen.maxAmount),
                                    BigDecimal(0),
                                    uiState.amountScreen.emptyStateMessage.orEmpty(),
                                    MessageType.HELPER,
                                    RangeType.CLOSED
                                )
                            )
                        )

                        // Presets are applied only when the state provides them.
                        uiState.amountScreen.presets?.let { items ->
                            setPresets(items)
                        }
                    }
                    // Nothing is launched if the binding or its child container is absent; the
                    // container's view id is where the amount screen is placed.
                    binding?.let { safeBinding ->
                        safeBinding.childFragmentContainerView?.let { safeContainerView ->
                            lifecycleScope.launch {
                                launcher
                                    .fetch()
                                    .showInFragment(this@DomiCalculatorV2Fragment, safeContainerView.id)
                                // The container is made visible only after fetch and
                                // showInFragment have returned, so the previous view stays up
                                // until then.
                                showAmountScreenContent()
                            }
                        }
                    }
                    // Each result action from the amount screen is wrapped as
                    // AmountScreenResultUiEvent and sent back to the view model.
                    AmountScreenResultEventHandler.subscribeResultEvent(
                        this,
                        { action ->
                            emitUiEvent(
                                CalculatorV2UiEvent.AmountScreenResultUiEvent(action)
                            )
                        }
                    )
                }

                is DomiCalculatorV2UiState.ShowAmountScreenAgainUiState -> showAmountScreenContent()
                // Loading and error states update both the host activity and this fragment's three
                // containers, leaving exactly one of them visible.
                DomiCalculatorV2UiState.ShowLoadingUiState -> {
                    containerActivity?.let { activity ->
                        (activity as DomiContainerActivity).showLoadingState()
                    }
                    binding?.apply {
                        errorViewContainer.visibility = View.GONE
                        childFragmentContainerView.visibility = View.GONE
                        loadingContainer.visibility = View.VISIBLE
                    }
                }
                is DomiCalculatorV2UiState.ShowErrorUiState -> {
                    containerActivity?.let { activity ->
                        (activity as DomiContainerActivity).showErrorState()
                    }
                    binding?.apply {
                        // The retry action on the error screen calls refetch, which sends
                        // ErrorRetryUiEvent.
                        errorViewContainer?.let { safeErrorViewContainer ->
                            errorHandler.showScreenError(
                                safeErrorViewContainer,
                                uiState.code,
                                DOMI_ERROR_TAG,
                                uiState.error,
                                object : () -> Unit {
                                    override fun invoke(): Unit = refetch()
                                }
                            )
                        }
                    }
                    binding?.apply {
                        loadingContainer.visibility = View.GONE
                        childFragmentContainerView.visibility = View.GONE
                        errorViewContainer.visibility = View.VISIBLE
                    }
                }
            }
        }.launchIn(lifecycleScope)

        viewModel.uiEffect().onEach { uiEffect ->
            when (uiEffect) {
                // An empty effect shows an error on the root view using the amount screen error
                // code.
                CalculatorUiEffect.EmptyUiEffect -> binding?.apply {
                    errorHandler.showError(
                        root,
                        ApiErrorNumber.DOMI_AMOUNT_SCREEN_ERROR_CODE.value,
                        DOMI_ERROR_TAG
                    )
                }

                is CalculatorUiEffect.NavigateToDeeplinkUiEffect -> uiEffect.deeplink?.let { deeplink ->
                    containerActivity?.let { containerActivity ->
                        (containerActivity as DomiContainerActivity).openDeeplink(deeplink)
                    }
                }

                is CalculatorUiEffect.RedirectUiEffect -> {
                    containerActivity?.let { containerActivity ->
                        (containerActivity as DomiContainerActivity).redirect(uiEffect.url)
                    }
                }

                is CalculatorUiEffect.OnBackUiEffect -> {
                    val trackingObject = uiEffect.track
                    // The tracking event is sent only when the service locator and its utils are
                    // present; the return to the host happens in either case.
                    if (diComponent?.utils != null) {
                        TrackingUtils.sendEvent(trackingObject)
                    }
                    containerActivity?.let { containerActivity ->
                        (containerActivity as DomiContainerActivity).onBackFromCalculator()
                    }
                }
            }
        }.launchIn(lifecycleScope)

        networkStatusViewModel.uiStates().onEach { uiState ->
            isNetworkOnline = when (uiState) {
                NetworkStatusUiState.Connected -> true
                NetworkStatusUiState.Disconnected -> false
            }
        }.launchIn(lifecycleScope)

        // For example, on a first start savedInstanceState is null, so isViewRecreated is false
        // and FirstNoArgUiEvent is sent. After a configuration change the bundle holds true and
        // the event is skipped.
        if (savedInstanceState.isViewRecreated.not()) {
            emitUiEvent(CalculatorV2UiEvent.FirstNoArgUiEvent)
        }
    }

    // endregion

    // region Private

    private val Bundle?.isViewRecreated: Boolean
        get() = this?.getBoolean(BUNDLE_IS_VIEW_RECREATED) ?: false

    private fun refetch() = emitUiEvent(CalculatorV2UiEvent.ErrorRetryUiEvent)

    /**
     * Each event is handled in its own coroutine on lifecycleScope, so callers return at once
     * without waiting for processing.
     */
    internal fun emitUiEvent(uiEvent: CalculatorV2UiEvent) {
        lifecycleScope.launch {
            viewModel.processUiEvent(uiEvent)
        }
    }

    /**
     * Because this fragment is passed as lifecycle owner, the callback is active only while the
     * fragment is started and is removed when it is destroyed.
     */
    private fun addBackDispatcherFragment() {
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            CalculatorV2BackPressedCallback(this),
        )
    }

    // Shows the amount screen container and hides the loading and error views
    private fun showAmountScreenContent() {
        containerActivity?.let { containerActivity ->
            (containerActivity as DomiContainerActivity).containerActionBar?.h()
        }
        binding?.apply {
            errorViewContainer.visibility = View.GONE
            loadingContainer.visibility = View.GONE
            childFragmentContainerView.visibility = View.VISIBLE
        }
    }

    // endregion

    // region Companion

    companion object {

        /**
         * The key written in onSaveInstanceState and read by isViewRecreated.
         */
        private const val BUNDLE_IS_VIEW_RECREATED = "isViewRecreated"
        /**
         * The tag passed to the error reporter for every error this fragment shows.
         */
        private const val DOMI_ERROR_TAG = "DomiCalculatorV2Fragment"
    }

    // endregion
}

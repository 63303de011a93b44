/*
 * Runs an amount-entry step. The view model publishes UI states, and the companion's handler turns
 * each one into an embedded amount screen, a loading view, an error view or a checkout launch.
 * User actions go back to the view model as UI events. The view model is built in onCreate from a
 * factory reached through containerModel, so containerModel has to be set before then.
 * onViewCreated collects UI state, one-off effects and network status in lifecycleScope, then
 * emits ScreenStarted to start the flow. Navigation, tracking, loading and error notices leave
 * through callbacks on containerModel.
 */
package com.mercadopago.android.moneyin.v2.mlmdebitcard.presentation.calculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.n6
import com.google.android.gms.internal.mlkit_vision_common.s7
import com.quanerex.android.amountscreen.integration.model.CopyAction
import com.quanerex.android.amountscreen.integration.model.DeeplinkAction
import com.quanerex.android.amountscreen.integration.model.body.RangeType
import com.quanerex.android.amountscreen.integration.model.body.amountfield.AmountFieldRange
import com.quanerex.android.amountscreen.integration.model.body.amountfield.MessageType
import com.quanerex.android.amountscreen.model.body.preset.Preset
import com.quanerex.android.amountscreen.integration.AmountScreenBuilder
import com.quanerex.android.amountscreen.integration.AmountScreenLauncher
import com.quanerex.android.amountscreen.integration.communication.AmountScreenCommunication
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.ccapsdui.model.action.CopyAction as CcapsCopyAction
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction as CcapsDeeplinkAction
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.utils.sendTrack
import com.quanerex.android.dami_ui_components.utils.showGone
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorCode
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.Connected
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.Disconnected
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.commons.session.MoneyInSession
import com.mercadopago.android.moneyin.v2.databinding.MoneyinV2FragmentMlmDebitCardAmountScreenBinding
import com.mercadopago.android.moneyin.v2.mlmdebitcard.presentation.container.model.MlmDebitCardContainerModel
import com.mercadopago.android.moneyin.v2.px.CheckoutConfig
import com.mercadopago.android.moneyin.v2.px.MoneyInCheckoutFactory
import com.mercadopago.android.moneyin.v2.px.MoneyInPaymentProcessor
import com.mercadopago.android.moneyin.v2.px.model.PaymentModelProvider
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.ErrorScreenHandler
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.GenericErrorHandler
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.NetworkErrorHandler
import java.math.BigDecimal
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Suppress("LongMethod")
class MlmDebitCardCalculatorFragment : AbstractFragment() {

    companion object {
        /**
         * Request code passed with the activity when the checkout initializer is started after
         * PaymentConfirmed.
         */
        private const val AMOUNT_SCREEN_REQUEST_CODE = 10
        /**
         * Passed to ErrorScreenHandler with every error shown by showErrorScreen.
         */
        private const val FRAGMENT_TAG = "MlmDebitCardCalculatorFragment"

        /**
         * Lives in the companion and takes the fragment explicitly, yet can still reach its
         * private binding, isNetworkConnected, showErrorScreen and emitUiEvent because it is
         * declared inside the class. Each branch guards against a missing activity or binding, so
         * a state that arrives after onDestroyView only skips the view work.
         */
        private fun handleUiState(fragment: MlmDebitCardCalculatorFragment, uiState: CalculatorUiState) {
            when (uiState) {
                is AmountScreenLoaded -> {
                    val model = uiState.model
                    fragment.activity?.let { activity ->
                        fragment.binding?.let { binding ->
                            val copyData = model.copyData
                            // Builds the amount screen configuration from the loaded model; the
                            // minimum is fixed at zero while the initial and maximum amounts come
                            // from the model.
                            val builder = AmountScreenBuilder(model.id).apply {
                                taskTitle = model.title
                                taskSubtitle = model.subtitle
                                minAmount = BigDecimal(0)
                                initialAmount = BigDecimal(model.initialAmount)
                                maxAmount = BigDecimal(model.maxAmount)
                                // A single closed range from zero up to maxAmount carries the
                                // helper text, which falls back to an empty string. For example, a
                                // maxAmount of 5000 gives one helper message covering amounts 0
                                // through 5000.
                                amountFieldRanges = listOf(
                                    AmountFieldRange(
                                        BigDecimal(model.maxAmount),
                                        BigDecimal(0),
                                        model.helperText.orEmpty(),
                                        MessageType.HELPER,
                                        RangeType.CLOSED
                                    )
                                )
                                // A copy action is added only when copyData and its value are both
                                // present. When the message is null, a fixed fallback text is
                                // used.
                                copyData?.let { data ->
                                    data.value?.let { copyValue ->
                                        val copyAction: Any = CopyAction(
                                            copyValue,
                                            data.message ?: "\u00a1Listo!. Copiaste tus datos."
                                        )
                                        // Maps the amount screen action to the ccapsdui action type
                                        val mappedAction: Action = if (copyAction is DeeplinkAction) {
                                            CcapsDeeplinkAction(copyAction.value)
                                        } else {
                                            copyAction as CopyAction
                                            CcapsCopyAction(copyAction.value, copyAction.message, AndesSnackbarType.SUCCESS)
                                        }
                                        // The converted copy action becomes the primary action,
                                        // shown with a success snackbar type, and any secondary
                                        // action is cleared.
                                        action = mappedAction
                                        secondaryAction = null
                                    }
                                }
                                // Presets are optional; without them the builder keeps its default
                                // preset.
                                model.presets?.let {
                                    preset = Preset(it)
                                }
                            }
                            // The amount screen is shown inside this fragment's root view,
                            // identified by its view id, in the hosting activity.
                            AmountScreenLauncher(builder)
                                .show(activity as AppCompatActivity, binding.root.id)
                            // Each result the amount screen returns becomes an AmountSelected
                            // event. It carries the last known connectivity flag and the amount
                            // converted to Double.
                            AmountScreenCommunication.observeResult(fragment) { result ->
                                fragment.emitUiEvent(AmountSelected(fragment.isNetworkConnected, result.amount.toDouble()))
                            }
                        }
                    }
                    model.errorTracking?.let { n6.f(it.event) }
                    // Hides both the error and loading containers once the amount screen is up,
                    // whether or not the activity and binding were available above.
                    fragment.binding?.apply {
                        errorViewContainer.visibility = View.GONE
                        loadingContainer.visibility = View.GONE
                    }
                }

                // The container is notified first so it can react before the loading view becomes
                // visible.
                ShowLoading -> {
                    fragment.containerModel?.onLoadingShown?.invoke()
                    fragment.binding?.apply {
                        errorViewContainer.visibility = View.GONE
                        loadingContainer.showGone(true)
                    }
                }

                is ErrorState -> {
                    // The error screen is drawn into errorViewContainer before that container is
                    // made visible, and loading is hidden.
                    fragment.containerModel?.onErrorShown?.invoke()
                    fragment.showErrorScreen(uiState.code, uiState.message)
                    fragment.binding?.apply {
                        loadingContainer.visibility = View.GONE
                        errorViewContainer.showGone(true)
                    }
                }

                NetworkErrorState -> {
                    fragment.containerModel?.onErrorShown?.invoke()
                    fragment.binding?.let {
                        // The network error view also sends RetryClicked back to the view model
                        // when its retry action is used.
                        NetworkErrorHandler(it.errorViewContainer) {
                            fragment.emitUiEvent(RetryClicked)
                        }
                            .show()
                    }
                    fragment.binding?.apply {
                        loadingContainer.visibility = View.GONE
                        errorViewContainer.showGone(true)
                    }
                }

                is PaymentConfirmed -> {
                    // Checkout dependencies are created fresh for each PaymentConfirmed state,
                    // using the fragment's current context, which may be null if the fragment is
                    // detached.
                    val context = fragment.context
                    val checkoutConfig = CheckoutConfig(context)
                    val checkoutPaymentProcessor = MoneyInPaymentProcessor()
                    val checkoutSession = MoneyInSession()
                    val preferenceModel = PaymentModelProvider.create()
                    val moneyInCheckoutFactory = MoneyInCheckoutFactory(
                        checkoutConfig,
                        checkoutPaymentProcessor,
                        checkoutSession,
                        preferenceModel
                    )

                    // Checkout creation runs in lifecycleScope, so it is cancelled with the
                    // fragment. Any exception is caught and shown as an error screen with the
                    // checkout error code and the exception's message.
                    fragment.lifecycleScope.launch {
                        runCatching {
                            moneyInCheckoutFactory.createCheckout(uiState.paymentId, uiState.amount)
                        }.onSuccess { initializer ->
                            fragment.activity?.let { activity ->
                                initializer?.a(AMOUNT_SCREEN_REQUEST_CODE, activity)
                            }
                        }.onFailure { throwable ->
                            fragment.showErrorScreen(
                                ApiErrorCode.MLM_DEBIT_CARD_CHECKOUT_ERROR_CODE.value,
                                throwable.message
                            )
                        }
                    }
                }

                else -> {
                    // ignore
                }
            }
        }
    }

    /**
     * Assigned only in onCreate, and only when the activity, containerModel, its DI container,
     * calculatorDi and calculatorFactory all exist. onViewCreated and onOptionsItemSelected read
     * it, so those must be available first.
     */
    internal lateinit var viewModel: MlmDebitCardCalculatorViewModel
    /**
     * Scoped to the activity, so the network status is shared with other fragments of the same
     * activity.
     */
    internal val networkStatusViewModel: NetworkStatusViewModel by activityViewModels()

    /**
     * Stays false until networkStatus emits for the first time, so an early amount selection
     * reports being offline.
     */
    private var isNetworkConnected: Boolean = false

    /**
     * Non-null only between onCreateView and onDestroyView; every use checks for null so late
     * callbacks do nothing.
     */
    private var binding: MoneyinV2FragmentMlmDebitCardAmountScreenBinding? = null
    internal var containerModel: MlmDebitCardContainerModel? = null

    private fun showErrorScreen(
        code: String?,
        message: String?
    ) {
        binding?.let {
            // Retry on this screen goes back to the view model as RetryClicked, the same event the
            // network error view sends.
            ErrorScreenHandler(it.errorViewContainer, { emitUiEvent(RetryClicked) }, code, message, FRAGMENT_TAG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        activity?.let { activity ->
            containerModel?.let {
                it.diContainer?.calculatorDi?.calculatorFactory?.let {
                    viewModel = ViewModelProvider(activity, it)[MlmDebitCardCalculatorViewModel::class.java]
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no binding exists. Because onDestroyView clears it, each new view
        // lifecycle gets a freshly inflated layout.
        if (binding == null) {
            binding = MoneyinV2FragmentMlmDebitCardAmountScreenBinding.bind(
                inflater.inflate(R.layout.moneyin_v2_fragment_mlm_debit_card_amount_screen, container, false)
            )
        }

        return binding?.root
    }

    override fun onDestroyView() {
        // Clearing containerModel here means a fragment whose view is recreated keeps no callbacks
        // unless the container model is assigned again.
        binding = null
        containerModel = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Visibility changes are forwarded so the view model can react when the fragment is shown
        // or hidden.
        emitUiEvent(HiddenChanged(hidden))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.mlm_debit_card_help_button -> {
            // Sent directly rather than through emitUiEvent, so it runs on the calling thread
            // instead of in a new coroutine.
            viewModel.sendEvent(HelpClicked)
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        binding?.root?.let { s7.d(it) }
        super.onPause()
    }

    override fun onResume() {
        // Asks the container to paint the status bar white each time the fragment resumes.
        containerModel?.onStatusBarColor?.invoke(R.color.andes_white)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three collections are tied to lifecycleScope, so they stop when the fragment is
        // destroyed.
        viewModel.uiState
            .onEach { uiState ->
                handleUiState(this@MlmDebitCardCalculatorFragment, uiState)
            }
            .launchIn(lifecycleScope)

        viewModel.uiEffect
            .onEach { uiEffect ->
                when (uiEffect) {
                    is NavigationEffect -> containerModel?.onDeepLink?.invoke(uiEffect.deeplink)

                    is TrackingAndNavigationEffect -> {
                        uiEffect.model.track.let {
                            // The track is sent only when the DI container exposes a tracking
                            // object.
                            containerModel?.diContainer?.calculatorDi?.tracking?.let { _ ->
                                sendTrack(it)
                            }
                        }
                        // Navigation is optional for this effect; a null deeplink means only
                        // tracking happens.
                        uiEffect.model.deeplink?.let { containerModel?.onNavigate?.invoke(it) }
                    }
                    ShowGenericError -> {
                        context?.let { context ->
                            binding?.let {
                                // Needs both a context and a view, so nothing is shown while the
                                // fragment is detached or has no view.
                                GenericErrorHandler(context, it.root).show()
                            }
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)

        networkStatusViewModel.networkStatus
            .onEach {
                // The when must cover both statuses, so a new network status type would fail to
                // compile here.
                isNetworkConnected = when (it) {
                    Connected -> true
                    Disconnected -> false
                }
            }
            .launchIn(lifecycleScope)

        // Emitted after the collectors are started, so the resulting states and effects are
        // observed.
        emitUiEvent(ScreenStarted)
    }

    private fun emitUiEvent(uiEvent: UiEvent) {
        // Each event is sent from a new coroutine in lifecycleScope. Events emitted after the
        // fragment is destroyed are dropped with the cancelled scope.
        lifecycleScope.launch {
            viewModel.sendEvent(uiEvent)
        }
    }
}

/*
 * Hosts the card security code (CVV) screen as a Compose view inside a fragment, and embeds a
 * view-based confirm button as a child fragment inside a container that the Compose content
 * creates. onViewCreated reads the parcelled params from the arguments, fills the view model with
 * card, reason, tracker and flow configuration, and starts loading the display model. LiveData
 * observers then redraw the card drawer, recompute whether the CVV is complete, and re-run
 * setupConfirmButton. The typed CVV lives in Compose state, and the button is enabled only when
 * its length equals the display model's cvvLength. As the button's PayButtonListener, the fragment
 * tokenizes the CVV, supplies the payment configuration and track path, and finishes either
 * through a fragment result or the hosting activity's result.
 */
package com.mercadopago.android.px.internal.features.compose.one_tap.security_code.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.lifecycle.ViewModelProvider
import com.dalleza.android.carddrawer.model.CardDrawerView
import com.mercadopago.android.px.core.BackHandler
import com.mercadopago.android.px.internal.base.BaseFragment
import com.mercadopago.android.px.internal.datasource.spandata.SpanData
import com.mercadopago.android.px.internal.datasource.spandata.processing.TokenizationSource
import com.mercadopago.android.px.internal.di.DependencyContainer2
import com.mercadopago.android.px.internal.features.congrats_sdk.mappers.toNonNullString
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButton
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.PathCallback
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.PaymentConfigurationCallback
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ProceedCallback
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.TokenizeCallback
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.TrackPathCallback
import com.mercadopago.android.px.internal.features.pay_button.PaymentState
import com.mercadopago.android.px.internal.features.pay_button.PayButtonListener
import com.mercadopago.android.px.internal.features.security_code.SecurityCodeActivity
import com.mercadopago.android.px.internal.features.security_code.SecurityCodeFragment
import com.mercadopago.android.px.internal.features.security_code.domain.use_case.SecurityCodeDisplayDataUseCase
import com.mercadopago.android.px.internal.features.security_code.model.SecurityCodeParamsVM
import com.mercadopago.android.px.internal.util.KeyboardUtil
import com.mercadopago.android.px.internal.viewmodel.FlowConfigurationModel
import com.mercadopago.android.px.internal.viewmodel.PostProcessAction
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.model.internal.PaymentConfiguration
import com.mercadopago.android.px.tracking.internal.model.Reason

internal class SecurityCodeComposeFragment : BaseFragment(), PayButtonListener, BackHandler {

    /**
     * Generated at construction and restored in onCreate, so the Compose container and the child
     * fragment's container id stay the same across recreation.
     */
    private var confirmButtonContainerId = View.generateViewId()
    private val viewModel: SecurityCodeComposeViewModel by lazy {
        ViewModelProvider(this).get(SecurityCodeComposeViewModel::class.java)
    }
    /**
     * The only store of the typed CVV; getCvv, tokenization and the card drawer all read it from
     * here.
     */
    private val cvvState = mutableStateOf("")
    private val confirmEnabledState = mutableStateOf(true)
    /**
     * Incremented on every onResume and passed to the content as State, so the content can react
     * to each resume.
     */
    private val resumeCounter = mutableStateOf(0)
    private val errorUxProvider = DependencyContainer2.getInstance().pxErrorUxProvider
    private var cardDrawerView: CardDrawerView? = null
    /**
     * Makes the one-time drawer call in updateCardDrawer happen once per view; onDestroyView
     * resets it.
     */
    private var cardDrawerShown = false
    /**
     * Captured only on the first attach, so a later attach cannot overwrite it with the
     * ADJUST_RESIZE value set in onAttach.
     */
    private var originalSoftInputMode: Int? = null
    private var flowConfiguration: FlowConfigurationModel? = null
    private lateinit var confirmButton: ConfirmButton.View
    /**
     * Saved across recreation and read by setupConfirmButton, so a rebuilt button starts in the
     * right enabled state before the display model has loaded.
     */
    private var cvvIsFull = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            confirmButtonContainerId =
                savedInstanceState.getInt(CONFIRM_BUTTON_CONTAINER_ID, confirmButtonContainerId)
            cvvIsFull = savedInstanceState.getBoolean(CVV_IS_FULL, false)
        }
        // Any confirm button restored by the child FragmentManager is dropped at once;
        // setupConfirmButton places a fresh one once the Compose container exists.
        val existing = childFragmentManager.findFragmentByTag(CONFIRM_BUTTON_FRAGMENT_TAG)
        if (existing != null) {
            childFragmentManager.beginTransaction().remove(existing).commitNowAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.confirmButtonVM.value = getSecurityCodeParams().confirmButtonText

        val paymentConfiguration = getSecurityCodeParams().paymentConfiguration
        val cardArgument = getSecurityCodeParams().card
        val paymentRecoveryArgument = getSecurityCodeParams().paymentRecovery
        val reasonArgument = getSecurityCodeParams().reason
        val contextFlag = getSecurityCodeParams().contextFlag
        val flowConfigurationProvider = viewModel.flowConfigurationProvider
        // REMEDIES selects the remedies provider; every other flag uses the default provider.
        viewModel.flowConfiguration.value =
            if (contextFlag == SecurityCodeFragment.ContextFlag.REMEDIES) {
                flowConfigurationProvider.remediesProvider.get()
            } else {
                flowConfigurationProvider.defaultProvider.get()
            }
        viewModel.paymentConfiguration = paymentConfiguration
        // The card comes from the explicit argument, otherwise from the payment recovery; with
        // neither, the screen cannot be built and this throws.
        viewModel.card = cardArgument ?: paymentRecoveryArgument?.card
            ?: throw IllegalStateException("Card is required for SecurityCode Screen")
        viewModel.reason = reasonArgument ?: paymentRecoveryArgument?.let { Reason.from(it) }
            ?: throw IllegalStateException("PaymentRecovery or Reason are required for SecurityCode Screen")
        val trackingData = viewModel.trackingMapper.map(viewModel.card, viewModel.reason)
        // The tracker is created here, so onBackPressed, onPaymentError and the track-path
        // callbacks depend on onViewCreated having run first.
        viewModel.securityCodeTracker = viewModel.trackerFactory.create(trackingData, "andes_x")
        val card = viewModel.card
        val cvvInfo = card.paymentMethod?.displayInfo?.cvvInfo
        // The callback stores the result in displayModel, which triggers the observer below.
        viewModel.displayDataUseCase.execute(
            SecurityCodeDisplayDataUseCase.Params(
                card.id,
                cvvInfo,
                card.securityCodeLength,
                card.securityCodeLocation
            )
        ) { displayModel ->
            viewModel.displayModel.value = displayModel
        }

        // The view event is tracked only on first creation, not after a restore, so recreation
        // does not send it twice.
        if (savedInstanceState == null) {
            val tracker = viewModel.securityCodeTracker
            tracker.dispatcher.track(tracker.viewTrack)
        }

        // Caches the configuration in a field so later callers (container ready, text changes) can
        // rebuild the button; each rebuild starts with a retry count of 0.
        viewModel.flowConfiguration.observe(viewLifecycleOwner) {
            flowConfiguration = it
            setupConfirmButton(it, 0)
        }
        // Each new display model may carry a new cvvLength, so completeness is recomputed along
        // with the drawer.
        viewModel.displayModel.observe(viewLifecycleOwner) {
            updateCardDrawer()
            updateConfirmButtonState()
        }
        viewModel.confirmButtonVM.observe(viewLifecycleOwner) {
            flowConfiguration?.let { setupConfirmButton(it, 0) }
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            errorUxProvider.show(requireActivity(), error)
        }
    }

    override fun onPaymentConfigurationChanged(configuration: PaymentConfiguration) {
    }

    override fun onPostProcessAction(action: PostProcessAction) {
        val resultData = Intent()
        // The post-process action is written into a fresh Intent and delivered with result code
        // 201.
        finishWithResult(201, action.addToIntent(resultData))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // Ties disposal of the composition to the fragment's view lifecycle rather than to
        // detachment from the window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            SecurityCodeContent(
                securityCodeParams = getSecurityCodeParams(),
                cvvValue = getCvv(),
                cvvIsComplete = cvvIsFull,
                onCvvChange = { newValue ->
                    cvvState.value = newValue
                    updateCardDrawer()
                },
                confirmEnabled = confirmEnabledState.value,
                confirmButtonContainerId = confirmButtonContainerId,
                onConfirmButtonContainerReady = ::onConfirmButtonContainerReady,
                onCardDrawerCreated = { cardDrawerView = it },
                resumeCounter = resumeCounter
                )
        }
        return composeView
    }

    override fun onPaymentError(error: MercadoPagoError) {
        // Only tracks the error; this fragment shows no UI for it.
        viewModel.securityCodeTracker.trackError()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        // A zero-length fade is returned for every transition, so entering and leaving are instant
        // whatever transit and nextAnim are.
        return AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_in).apply {
            duration = 0
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.window?.let { window ->
            if (originalSoftInputMode == null) {
                originalSoftInputMode = window.attributes.softInputMode
            }
            // The keyboard resizes the window while this fragment is attached; onDetach puts back
            // the captured mode.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onDetach() {
        originalSoftInputMode?.let { originalSoftInputMode ->
            activity?.window?.let { window ->
                window.setSoftInputMode(originalSoftInputMode)
            }
        }
        super.onDetach()
    }

    override fun onBackPressed(): Boolean {
        // While the button is processing, the back press is consumed without leaving. Otherwise
        // the abort is tracked, the keyboard hidden, and the screen closes by popping the parent
        // back stack when embedded, or by finishing one of the two security code activities.
        if (!::confirmButton.isInitialized || !confirmButton.isProcessing()) {
            val tracker = viewModel.securityCodeTracker
            tracker.dispatcher.track(tracker.abortTrack)
            KeyboardUtil.hideKeyboard(activity)
            if (activity !is SecurityCodeActivity && activity !is SecurityCodeComposeActivity) {
                parentFragmentManager.popBackStack()
            } else {
                requireActivity().finish()
            }
        }
        return true
    }

    override fun canGoBack(): Boolean {
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Persists the two values that onCreate reads back.
        outState.putInt(CONFIRM_BUTTON_CONTAINER_ID, confirmButtonContainerId)
        outState.putBoolean(CVV_IS_FULL, cvvIsFull)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // The button's container lives in the Compose content being torn down, so the child
        // fragment is removed with it; the drawer reference is cleared so no later call touches a
        // drawer from a destroyed view.
        childFragmentManager.findFragmentByTag(CONFIRM_BUTTON_FRAGMENT_TAG)?.let { fragment ->
            childFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
        }
        cardDrawerView = null
        cardDrawerShown = false
        super.onDestroyView()
    }

    override fun onDiscoveryStarted() {
        viewModel.trackSpan(SpanData.discovery.start)
    }

    override fun onRenderStarted() {
        // Starting render also closes the discovery span.
        viewModel.trackSpan(SpanData.render.start)
        viewModel.trackSpan(SpanData.discovery.end, false)
    }

    override fun onRenderFinished() {
        viewModel.trackSpan(SpanData.render.end, false)
    }

    override fun onResume() {
        super.onResume()
        resumeCounter.value = resumeCounter.value + 1
    }

    override fun onPaymentStateChanged(paymentState: PaymentState) {
    }

    override fun onTokenizeWithCvv(callback: TokenizeCallback) {
        val cvv = getCvv()
        viewModel.trackSpan(
            SpanData.processing.tokenization(
                TokenizationSource.WITH_CVV.value,
                viewModel.paymentConfiguration.paymentTypeId,
                viewModel.paymentConfiguration.paymentMethodId
            ),
            true
        )
        // The CVV is read from cvvState at call time; the tokenization span is tagged with the
        // WITH_CVV source, payment type and payment method.
        viewModel.tokenizeUseCase.execute(
            cvv,
            ConfirmCallbackHandler(callback, viewModel),
            ConfirmCallbackHandler(viewModel, callback)
        )
    }

    override fun onPaymentConfirmed(callback: PaymentConfigurationCallback) {
        // Disabling the content's confirm state here stops a second confirmation;
        // onTrackCallRequested re-enables it once the button is no longer processing.
        confirmEnabledState.value = false
        val tracker = viewModel.securityCodeTracker
        tracker.dispatcher.track(tracker.confirmTrack)
        callback.onConfigurationReady(viewModel.paymentConfiguration)
    }

    override fun onTrackPathRequested(callback: TrackPathCallback) {
        callback.onTrackPath(viewModel.securityCodeTracker.viewTrack.track.path)
    }

    override fun onTrackCallRequested(callback: PathCallback) {
        if (::confirmButton.isInitialized && !confirmButton.isProcessing()) {
            confirmEnabledState.value = true
        }
        callback.call(viewModel.securityCodeTracker.viewTrack.track.path)
    }

    override fun onConfirmButtonCallback(callback: ProceedCallback) {
        callback.call()
    }

    override fun onCloseRequested() {
        // Closing finishes with result code 203 and an empty Intent.
        finishWithResult(203, Intent())
    }

    override fun onFinishWithResult(resultCode: Int, data: Intent?) {
        // Acts only when hosted by one of the two security code activities; when embedded
        // elsewhere it does nothing.
        val securityCodeActivity = activity?.takeIf {
            it is SecurityCodeActivity || it is SecurityCodeComposeActivity
        }
        securityCodeActivity?.let {
            it.setResult(resultCode, data)
            it.finish()
        }
    }

    override fun onProcessCanceled() {
        // no-op
    }

    private fun onConfirmButtonContainerReady() {
        // Called by the Compose content once the container exists, reusing the cached
        // configuration.
        flowConfiguration?.let { setupConfirmButton(it, 0) }
    }

    /**
     * Needs the fragment to be added and the container to be in the view tree. If the container is
     * missing, the call is re-posted to the view's queue: retries 0 through 49 each post another
     * attempt, so at most 51 attempts run, then it stops silently.
     */
    fun setupConfirmButton(flowConfig: FlowConfigurationModel, retriesCount: Int) {
        if (!isAdded) {
            return
        }
        if (view?.findViewById<View>(confirmButtonContainerId) == null) {
            // The container is created by compose; retry until it is laid out
            if (retriesCount < 50) {
                view?.post { setupConfirmButton(flowConfig, retriesCount + 1) }
            }
            return
        }

        val cb = view?.findViewById<View>(confirmButtonContainerId)
        val existing = childFragmentManager.findFragmentByTag(CONFIRM_BUTTON_FRAGMENT_TAG)
        // Reuse happens only when the existing fragment's view sits in exactly this container,
        // compared by reference; then only its texts are refreshed.
        if (existing is ConfirmButton.View && existing.isAdded && cb != null && existing.view?.parent === cb) {
            // Fragment already in correct container - just update state
            confirmButton = existing

            viewModel.confirmButtonVM.value?.let { vm ->
                confirmButton.updateTexts(
                    toNonNullString(vm.buttonText?.get(requireContext())),
                    toNonNullString(vm.buttonProgressText?.get(requireContext()))
                )
            }
            return
        }
        if (existing != null) {
            // A button in any other container is removed synchronously, so the tag lookup
            // afterwards finds only the new one.
            childFragmentManager.commitNow(allowStateLoss = true) { remove(existing) }
        }
        confirmButton = flowConfig.confirmButtonInstance

        // commitNow runs the replace immediately, so the updateTexts and enable calls below act on
        // an added fragment; allowStateLoss lets posted retries run even after state was saved.
        childFragmentManager.commitNow(allowStateLoss = true) {
            replace(confirmButtonContainerId, confirmButton as Fragment, CONFIRM_BUTTON_FRAGMENT_TAG)
        }

        // Text resources are resolved with the current context, and a missing text becomes a
        // non-null string.
        viewModel.confirmButtonVM.value?.let { vm ->
            confirmButton.updateTexts(
                toNonNullString(vm.buttonText?.get(requireContext())),
                toNonNullString(vm.buttonProgressText?.get(requireContext()))
            )
        }

        if (cvvIsFull) {
            confirmButton.enable()
        } else {
            confirmButton.disable()
        }
    }

    fun updateConfirmButtonState() {
        // Nothing changes until a display model with a positive cvvLength exists. With cvvLength
        // 3, "12" sets cvvIsFull false and disables; "123" sets it true and enables.
        val maxDigits = viewModel.displayModel.value?.cvvLength ?: return
        if (maxDigits <= 0) return

        cvvIsFull = getCvv().length == maxDigits

        // cvvIsFull is updated even when the button does not exist yet, so setupConfirmButton
        // picks up the correct state later.
        if (!::confirmButton.isInitialized) return
        if (cvvIsFull) {
            confirmButton.enable()
        } else {
            confirmButton.disable()
        }
    }

    fun finishWithResult(resultCode: Int, data: Intent?) {
        // When embedded, the code and Intent are delivered through setFragmentResult under the
        // companion keys, then this fragment is removed and the back stack popped; inside a
        // security code activity the result is set on the activity and it finishes.
        if (activity !is SecurityCodeActivity && activity !is SecurityCodeComposeActivity) {
            // Nested in another fragment - use FragmentResult API
            parentFragmentManager.setFragmentResult(SECURITY_CODE_RESULT_KEY, Bundle().apply {
                putInt(RESULT_CODE, resultCode)
                putParcelable(RESULT_DATA, data)
            })
            parentFragmentManager.commit {
                remove(this@SecurityCodeComposeFragment)
            }
            parentFragmentManager.popBackStack()
        } else {
            activity?.apply {
                setResult(resultCode, data)
                finish()
            }
        }
    }

    fun updateCardDrawer() {
        // The drawer is updated only when the drawer, the display model and the generated card all
        // exist; otherwise the call does nothing.
        val cardDrawer = cardDrawerView ?: return
        val params = viewModel.displayModel.value ?: return
        val card = params.generatePaymentCard() ?: return
        cardDrawer.card.name = card.name
        cardDrawer.card.expiration = card.date
        cardDrawer.card.number = card.number
        cardDrawer.s(card)
        if (!cardDrawerShown) {
            cardDrawer.y()
            cardDrawerShown = true
        }
        // The security code is set last, from the current cvvState.
        cardDrawer.card.secCode = getCvv()
    }

    /**
     * Each call re-reads the params from the arguments; API 33 and above use the typed
     * getParcelable overload. Missing arguments or a missing entry throw.
     */
    @Suppress("DEPRECATION")
    fun getSecurityCodeParams(): SecurityCodeParamsVM {
        val args = arguments
        if (args != null) {
            val securityCodeParams = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("security_code_params", SecurityCodeParamsVM::class.java)
            } else {
                args.getParcelable<SecurityCodeParamsVM>("security_code_params")
            }
            if (securityCodeParams != null) {
                return securityCodeParams
            }
        }
        throw IllegalStateException("Arguments should not be null")
    }

    fun getCvv(): String = cvvState.value

    companion object {
        /**
         * Bundle keys and the fragment tag shared by state saving, child fragment lookup and the
         * fragment result.
         */
        private const val CONFIRM_BUTTON_FRAGMENT_TAG = "confirm_button_fragment"
        private const val CONFIRM_BUTTON_CONTAINER_ID = "confirm_button_container_id"
        private const val CVV_IS_FULL = "cvv_is_full"
        private const val SECURITY_CODE_RESULT_KEY = "security_code_compose_result"
        private const val RESULT_CODE = "result_code"
        private const val RESULT_DATA = "result_data"
    }
}

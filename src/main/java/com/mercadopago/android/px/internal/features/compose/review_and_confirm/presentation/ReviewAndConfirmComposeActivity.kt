/*
 * Hosts the review-and-confirm step as a Compose screen that embeds two fragments: an externally
 * supplied fragment showing the order, and the pay button fragment. onCreate restores the saved
 * view-model state and container ids, reads the launch params and seeds the confirm-button texts.
 * It then wires LiveData observers that attach the external fragment, push button texts to the pay
 * button and turn payment results into an activity result. The embedded fragments call back
 * through the listener methods here to toggle the button, change its texts, update the bottom
 * sheet or nav bar and drive payment, and these mostly write to the view model's state and
 * uiState. Payment results end in setResult and finish, directly or after running a mobile action,
 * and back or change-payment requests return RESULT_CHANGE_PM.
 */
package com.mercadopago.android.px.internal.features.compose.review_and_confirm.presentation

import androidx.core.os.bundleOf
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import com.google.android.gms.internal.mlkit_vision_face.r3
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionRouter
import com.mercadopago.android.px.configuration.NavigationBarPropertiesConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmButton
import com.mercadopago.android.px.configuration.ReviewAndConfirmEventHandler
import com.mercadopago.android.px.configuration.ReviewAndConfirmListener
import com.mercadopago.android.px.core.v2.ReviewAndConfirmData
import com.mercadopago.android.px.core.v3.ReviewAndConfirmData as ReviewAndConfirmDataV3
import com.mercadopago.android.px.internal.base.PXActivity
import com.mercadopago.android.px.internal.datasource.spandata.SpanData
import com.mercadopago.android.px.internal.features.checkout.CheckoutContract
import com.mercadopago.android.px.internal.features.checkout.PostPaymentUrlsMapper
import com.mercadopago.android.px.internal.features.compose.review_and_confirm.presentation.model.PaymentResultAction
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.FlowTrackPathCallback
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.PaymentFinishedCallback
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.PrePaymentCallback
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.PreProcessCallback
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ViewTrackPathCallback
import com.mercadopago.android.px.internal.features.pay_button.PayButtonFragment
import com.mercadopago.android.px.internal.features.pay_button.PayButtonListener
import com.mercadopago.android.px.internal.features.pay_button.PaymentState
import com.mercadopago.android.px.internal.features.review_and_confirm.bottom_sheet.model.BottomSheetParams
import com.mercadopago.android.px.internal.features.review_and_confirm.model.ReviewAndConfirmParams
import com.mercadopago.android.px.internal.util.attachExternalFragment
import com.mercadopago.android.px.internal.util.showInternalError
import com.mercadopago.android.px.internal.viewmodel.ChangePaymentMethodPostProcessAction
import com.mercadopago.android.px.internal.viewmodel.ConfirmButtonVM
import com.mercadopago.android.px.internal.viewmodel.LazyString
import com.mercadopago.android.px.internal.viewmodel.PostProcessAction
import com.mercadopago.android.px.model.ExternalFragment
import com.mercadopago.android.px.model.IPaymentDescriptor
import com.mercadopago.android.px.model.Payment
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.model.internal.PaymentConfiguration
import com.mercadopago.android.px.tracking.internal.events.BottomSheetItemsEvent
import com.mercadopago.android.px.tracking.internal.events.BottomSheetStateEvent
import com.mercadopago.android.px.tracking.internal.events.ChangePaymentMethodEvent
import com.mercadopago.android.px.tracking.internal.events.MobileActionErrorEvent
import com.mercadopago.android.px.tracking.internal.events.PostPaymentRedirectEvent
import com.mercadopago.android.px.tracking.internal.events.TrackViewEvent
import com.mercadopago.android.px.tracking.internal.views.ConfirmButtonStateViewEvent
import kotlinx.coroutines.launch

internal class ReviewAndConfirmComposeActivity : PXActivity(), ReviewAndConfirmListener, PayButtonListener {

    /**
     * Created on first access through the viewModel getter, so the provider is not built until
     * onCreate or a listener callback needs it.
     */
    private val viewModelLazy = lazy { ReviewAndConfirmComposeViewModelProvider(this) }
    /**
     * Set only by attachPayButtonFragmentWhenReady; stays null until the Compose screen reports
     * its container, so every use goes through a null-safe call.
     */
    private var payButtonFragment: PayButtonFragment? = null

    private var isConfirmStateSet = false

    private var isConfirmEnabled: Boolean = false

    /**
     * The generated id is kept only for a fresh start; onCreate replaces it with the saved id so
     * the FragmentManager and the Compose container agree after recreation.
     */
    private var externalFragmentContainerId = View.generateViewId()

    /**
     * Remembers the last enabled or disabled request, with null meaning none yet, so it can be
     * replayed on a pay button created later.
     */
    private val payButtonListener = PayButtonListenerHolder()

    /**
     * Saved and restored with the same rule as externalFragmentContainerId.
     */
    private var payButtonContainerId = View.generateViewId()

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Restores the ids and the parcelled view-model state before any container or fragment
        // lookup, because those lookups depend on the restored ids.
        if (savedInstanceState != null) {
            externalFragmentContainerId = savedInstanceState.getInt(
                EXTRA_EXTERNAL_FRAGMENT_CONTAINER_ID,
                externalFragmentContainerId
            )
            payButtonContainerId = savedInstanceState.getInt(EXTRA_PAY_BUTTON_CONTAINER_ID, payButtonContainerId)

            // The typed getParcelable overload only exists from API 33; older versions use the
            // deprecated untyped call.
            val state = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getParcelable(EXTRA_STATE, ReviewAndConfirmComposeViewModel.State::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable<ReviewAndConfirmComposeViewModel.State>(EXTRA_STATE)
            }
            if (state != null) {
                viewModel.restoreState(state)
            }
        }

        // Drops any external fragment the FragmentManager recreated in the old container, so the
        // loadable observer below always attaches a fresh one with current arguments.
        supportFragmentManager.findFragmentById(externalFragmentContainerId)?.let {
            supportFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }

        // Params are mandatory: the activity cannot run without them and fails fast instead of
        // rendering an empty screen.
        val params = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(BUNDLE_PARAMS, ReviewAndConfirmParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<ReviewAndConfirmParams>(BUNDLE_PARAMS)
        }) ?: throw IllegalStateException("Review and confirm params shouldn't be null")

        // Runs after restoreState, so the launch params always overwrite the restored data and
        // configuration, while a restored confirmButtonVM is kept as is.
        viewModel.run {
            // At least one payment data entry is required; an empty list throws
            // IllegalArgumentException here.
            require(params.reviewAndConfirmData.paymentDataList.isNotEmpty())
            state.reviewAndConfirmData = params.reviewAndConfirmData
            state.paymentConfiguration = params.paymentConfiguration
            val selectedPayerPaymentMethodId = params.paymentConfiguration.selectedOneTapItemPayerPaymentMethodId
            var confirmButtonVM = state.confirmButtonVM
            // Button texts are derived only when no state supplied them: the selected item's
            // mapped VM is looked up by its current application selection, and that lookup throws
            // if no entry exists for it.
            if (confirmButtonVM == null) {
                val oneTapItem = oneTapItemRepository.get(selectedPayerPaymentMethodId)
                val confirmButtonViewModel = confirmButtonMapper.map(oneTapItem)[applicationSelectionRepository.get(oneTapItem)]!!
                    .takeUnless { it.initialText == null && it.progressText == null }
                confirmButtonVM = confirmButtonViewModel?.let {
                    ConfirmButtonVM(
                        it.initialText?.let { text -> LazyString(text) },
                        it.progressText?.let { text -> LazyString(text) }
                    )
                }
            }
            // Writes both to state, which is parcelled on save, and to uiState, which the screen
            // and the button-text observer read.
            if (confirmButtonVM != null) {
                state.confirmButtonVM = confirmButtonVM
                uiState.value = uiState.value?.copy(confirmButtonVM = confirmButtonVM)
            }
        }

        // The screen reports when the pay button container exists through the callback, because
        // the fragment can only be added once that view is in the hierarchy.
        setContent {
            ReviewAndConfirmScreen(
                viewModel = viewModel,
                externalFragmentContainerId = externalFragmentContainerId,
                payButtonContainerId = payButtonContainerId,
                onPayButtonContainerReady = ::attachPayButtonFragmentWhenReady
            )
        }

        viewModel.apply {
            // Only reacts when the external fragment actually changes, starting from "nothing seen yet".
            var lastLoadable: Any? = NoValue
            // Each recreation starts with a new lastLoadable, so the current loadable is attached
            // again after the stale fragment was removed above; the retry count starts at 0.
            uiState.map { it.loadable }
                .observe(this@ReviewAndConfirmComposeActivity) { loadable ->
                    if (loadable != lastLoadable) {
                        lastLoadable = loadable
                        showExternalFragment(loadable, params, 0)
                    }
                }
            // distinctUntilChanged keeps unrelated uiState updates, such as footer or nav bar
            // changes, from resetting the button texts.
            uiState.map { it.confirmButtonVM }
                .distinctUntilChanged()
                .observe(this@ReviewAndConfirmComposeActivity) { confirmButtonVM ->
                    confirmButtonVM?.let {
                        payButtonFragment?.setButtonTexts(
                            it.buttonText?.get(this@ReviewAndConfirmComposeActivity).toString(),
                            it.buttonProgressText?.get(this@ReviewAndConfirmComposeActivity).toString()
                        )
                    }
                }
            // confirmButtonEvent is copied into uiState, which then reaches the fragment through
            // the observer above.
            confirmButtonEvent.observe(this@ReviewAndConfirmComposeActivity) { confirmButtonVM ->
                uiState.value = uiState.value?.copy(confirmButtonVM = confirmButtonVM)
            }
            // Payment results arrive here from onPaymentResult; a MobileAction runs the action
            // before finishing and falls back to an empty Intent when the result data carries
            // none.
            paymentResultEvent.observe(this@ReviewAndConfirmComposeActivity) { action ->
                if (action is PaymentResultAction.MobileAction) {
                    paymentResultWithMobileAction(
                        action.mobileAction,
                        action.pxResultData,
                        action.pxResultData.intent ?: Intent(),
                        action.resultCode
                    )
                } else if (action is PaymentResultAction.Finish) {
                    setResult(action.resultCode, action.intent)
                    finish()
                }
            }
        }

        // On a fresh start the seeded texts are also sent through confirmButtonEvent; after
        // recreation the restored uiState already holds them.
        if (savedInstanceState == null) {
            viewModel.run {
                state.confirmButtonVM?.let {
                    confirmButtonEvent.value = it
                }
            }
        }
    }

    /**
     * Called by the Compose screen when the pay button container is ready, possibly more than
     * once; a fragment found by tag is reused only when its view already sits in this container,
     * otherwise a new one is added under the tag.
     */
    private fun attachPayButtonFragmentWhenReady() {
        val containerId = payButtonContainerId
        val fragmentFactory: () -> Fragment = ::PayButtonFragment
        val container = findViewById<FragmentContainerView?>(containerId)
        val outcome: FragmentAttachResult = if (container == null) {
            FragmentAttachResult.NotReady
        } else {
            val existing = supportFragmentManager.findFragmentByTag(PAY_BUTTON_FRAGMENT_TAG)
            if (existing != null && existing.view?.parent == container) {
                FragmentAttachResult.AlreadyAttached(existing)
            } else {
                val fragment = fragmentFactory()
                supportFragmentManager.beginTransaction()
                    .add(containerId, fragment, PAY_BUTTON_FRAGMENT_TAG)
                    .commit()
                FragmentAttachResult.Attached(fragment)
            }
        }

        when (outcome) {
            // No container yet: nothing is done and payButtonFragment stays as it was until the
            // screen calls again.
            FragmentAttachResult.NotReady -> Unit
            is FragmentAttachResult.AlreadyAttached -> payButtonFragment = outcome.fragment as PayButtonFragment
            is FragmentAttachResult.Attached -> {
                // A newly added fragment has missed every earlier enable, disable and text update,
                // so those are replayed below from payButtonListener and uiState.
                val fragment = outcome.fragment as PayButtonFragment
                payButtonFragment = fragment
                // Applies the enabled state requested before the fragment existed.
                payButtonListener.isEnabled?.let {
                    if (it) {
                        fragment.enable()
                    } else {
                        fragment.disable()
                    }
                }
                // Texts come from the current uiState, for example after changeConfirmButtonText
                // ran before the fragment existed.
                viewModel.uiState.value?.run {
                    confirmButtonVM?.let { confirmButtonVM ->
                        val initialText = confirmButtonVM.buttonText?.get(this@ReviewAndConfirmComposeActivity).toString()
                        val progressText = confirmButtonVM.buttonProgressText?.get(this@ReviewAndConfirmComposeActivity).toString()
                        fragment.setButtonTexts(initialText, progressText)
                    }
                }
            }
        }
    }

    /**
     * Attaches the given external fragment to its container and passes it the review data; a null
     * fragment means nothing to show and returns at once.
     */
    fun showExternalFragment(fragment: ExternalFragment?, params: ReviewAndConfirmParams, retryCount: Int) {
        if (fragment == null) return
        val containerId = externalFragmentContainerId
        val reviewAndConfirmData = params.reviewAndConfirmData
        val checkoutPreference = reviewAndConfirmData.checkoutPreference
        // A checkout preference selects the data class that carries it; without one the variant
        // built from the payment data list alone is passed.
        val bundle = bundleOf(
            "review_and_confirm_data" to if (checkoutPreference != null) {
                ReviewAndConfirmData(reviewAndConfirmData.paymentDataList, checkoutPreference)
            } else {
                ReviewAndConfirmDataV3(reviewAndConfirmData.paymentDataList)
            }
        )
        // Fragment transactions are skipped while finishing or after the state was saved, since
        // committing then would fail.
        val attachResult: FragmentAttachResult = if (isFinishing || supportFragmentManager.isStateSaved) {
            FragmentAttachResult.NotReady
        } else {
            val container = findViewById<FragmentContainerView?>(containerId)
            if (container == null) {
                FragmentAttachResult.NotReady
            } else {
                val existing = supportFragmentManager.findFragmentById(containerId)
                // A fragment already attached to this very container is kept, so repeated calls
                // with the same container do not stack copies.
                if (existing != null && existing.view?.parent == container) {
                    FragmentAttachResult.AlreadyAttached(existing)
                } else {
                    // A fragment registered under the id but not inside the current container view
                    // is removed before the new one is attached.
                    existing?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
                    attachExternalFragment(container, fragment, bundle)
                    // Reports Attached only when the manager already finds a fragment under the
                    // id; otherwise NotReady.
                    supportFragmentManager.findFragmentById(containerId)
                        ?.let { FragmentAttachResult.Attached(it) }
                        ?: FragmentAttachResult.NotReady
                }
            }
        }

        // The container may not be laid out yet; retry on the next frame a limited number of times.
        if (
            attachResult is FragmentAttachResult.NotReady &&
            findViewById<View?>(externalFragmentContainerId) == null &&
            retryCount < 50 &&
            !isFinishing &&
            !supportFragmentManager.isStateSaved
        ) {
            // Retries are spaced one posted message apart and only while the container view is
            // still missing; with the limit of 50, the last attempt carries retryCount 50, and if
            // the view never appears the fragment is silently not shown.
            window.decorView.post { showExternalFragment(fragment, params, retryCount + 1) }
        }
    }

    /**
     * Runs the mobile action on lifecycleScope, so the work is cancelled if the activity is
     * destroyed first; the activity finishes only from the execute callbacks.
     */
    private fun paymentResultWithMobileAction(
        mobileAction: String,
        pxResultData: CheckoutContract.Result.PxResultData?,
        intent: Intent,
        resultCode: Int
    ) {
        lifecycleScope.launch {
            ActionRouter.getFromString(mobileAction, null).onSuccess { action ->
                ActionExecutor.execute(ActionClient(this@ReviewAndConfirmComposeActivity, true), action)
                    .onSuccess {
                        // The fallback code is -1 without a payment and 7 with one, and it is used
                        // only when the result data has no resultCode of its own.
                        var codeResult = -1
                        if (pxResultData?.payment != null) {
                            codeResult = 7
                        }
                        // The extras tell the receiver that a mobile action ran and which result
                        // code applies; resultCode for setResult stays the one from the payment
                        // flow.
                        intent.putExtra("mobile_actions_finish_extra", true)
                        intent.putExtra("mobile_actions_code_result_extra", pxResultData?.resultCode ?: codeResult)
                        setResult(resultCode, intent)
                        finish()
                    }
                    .onFailure { throwable ->
                        viewModel.track(MobileActionErrorEvent.from(throwable))
                        setResult(resultCode, intent)
                        finish()
                    }
            }
        }
    }

    /**
     * Missing texts become empty strings rather than null, so the override always sets both texts;
     * the state copy survives recreation.
     */
    override fun changeConfirmButtonText(reviewAndConfirmButton: ReviewAndConfirmButton) {
        viewModel.apply {
            val newConfirmButtonViewModel = ConfirmButtonVM(
                LazyString(reviewAndConfirmButton.buttonText ?: ""),
                LazyString(reviewAndConfirmButton.buttonProgressText ?: "")
            )
            state.confirmButtonVM = newConfirmButtonViewModel
            uiState.value = uiState.value?.copy(confirmButtonVM = newConfirmButtonViewModel)
        }
    }

    override fun finishDiscoverySpan() {
        with(viewModel) {
            // Closes the same discovery span that onStop also ends.
            endSpan(SpanData.discovery().end())
        }
    }

    override fun getViewTrackPath(callback: ViewTrackPathCallback) {
        viewModel.apply {
            callback.call("/px_checkout/review_and_confirm")
        }
    }

    override fun onPreProcess(callback: PreProcessCallback) {
        callback.proceed()
    }

    override fun getFlowTrackPath(callback: FlowTrackPathCallback) {
        viewModel.apply {
            callback.onTrackPath("/px_checkout/review_and_confirm")
        }
    }

    /**
     * The external fragment is told the process started before the configuration check, so it is
     * notified even when the check then throws.
     */
    override fun prePayment(callback: PrePaymentCallback) {
        eventHandler().onProcessStart()
        viewModel.apply {
            // The configuration is written in onCreate from the launch params, so a null here
            // means prePayment ran before onCreate finished.
            if (state.paymentConfiguration == null) {
                throw IllegalStateException("Payment configuration shouldn't be null")
            } else {
                callback.proceed(state.paymentConfiguration!!)
            }
        }
    }

    /**
     * Notifies the external fragment first, then lets the pay button continue its flow.
     */
    override fun onPaymentFinished(callback: PaymentFinishedCallback) {
        eventHandler().onProcessCompleted()
        callback.call()
    }

    override fun onPaymentError(error: MercadoPagoError) {
        eventHandler().onProcessError(error.isRecoverable)
    }

    override fun onProcessCanceled() {
        eventHandler().onProcessCanceled()
    }

    override fun onPaymentConfigurationChanged(configuration: PaymentConfiguration) {
    }

    /**
     * Unlike onPaymentError, this is always reported as not recoverable and also shows the
     * internal error screen.
     */
    override fun onPaymentStateError(paymentState: PaymentState) {
        eventHandler().onProcessError(false)
        showInternalError(this@ReviewAndConfirmComposeActivity, MercadoPagoError.createNotRecoverable(""))
    }

    override fun handleBack() {
        // Ignored while the pay button is processing, so a payment in flight is never abandoned;
        // the same guard applies to changePaymentMethod.
        if (payButtonFragment?.isProcessing() == true) return
        viewModel.apply {
            track(TrackViewEvent("/px_checkout/review_and_confirm"))
            val data = Intent()
            ChangePaymentMethodPostProcessAction().addToIntent(data)
            // The skip-checkout flag from the launching intent is returned so the caller knows how
            // to continue; it defaults to false when absent.
            data.putExtra(EXTRA_SKIP_CHECKOUT, intent.getBooleanExtra(EXTRA_SKIP_CHECKOUT, false))
            setResult(RESULT_CHANGE_PM, data)
            finish()
        }
    }

    override fun changePaymentMethod() {
        if (payButtonFragment?.isProcessing() == true) return
        viewModel.apply {
            track(ChangePaymentMethodEvent())
            val data = Intent()
            ChangePaymentMethodPostProcessAction().addToIntent(data)
            setResult(RESULT_CHANGE_PM, data)
            finish()
        }
    }

    override fun onIdle() {
    }

    override fun shouldSkipConfirmation(): Boolean = false

    /**
     * Any post-process action is returned under RESULT_CHANGE_PM, the same code used for changing
     * payment method.
     */
    override fun onPostProcessAction(postProcessAction: PostProcessAction) {
        val data = Intent()
        val intent = postProcessAction.addToIntent(data)
        setResult(RESULT_CHANGE_PM, intent)
        finish()
    }

    override fun expandedBottomSheet() {
        viewModel.apply {
            track(BottomSheetStateEvent("/px_checkout/review_and_confirm/bottom_sheet", true))
        }
    }

    override fun collapsedBottomSheet() {
    }

    /**
     * Decides between a plain finish and a redirect: a MobileAction is produced only when redirect
     * data exists, a payment descriptor exists, a URL is configured for its status and
     * buildMobileAction returns non-null.
     */
    override fun onPaymentResult(resultCode: Int, intent: Intent?) {
        viewModel.run {
            val postPaymentUrls =
                paymentSettingRepository.checkoutData.redirectMobileActions?.let { r3.d(it) }
            val paymentDescriptor: IPaymentDescriptor? = paymentRepository.get()
            val response = if (postPaymentUrls != null && paymentDescriptor != null) {
                val url = PostPaymentUrlsMapper.getUrlForStatus(postPaymentUrls, paymentDescriptor.paymentStatus)
                val mobileAction = if (url != null) PostPaymentUrlsMapper.buildMobileAction(
                    url,
                    paymentDescriptor,
                    paymentSettingRepository.checkoutData,
                    paymentSettingRepository.site.id
                ) else null
                if (mobileAction != null) {
                    track(PostPaymentRedirectEvent("MOBILE_ACTIONS"))
                    PaymentResultAction.MobileAction(
                        resultCode,
                        mobileAction,
                        CheckoutContract.Result.PxResultData(resultCode, paymentDescriptor as? Payment, intent)
                    )
                } else {
                    PaymentResultAction.Finish(resultCode, intent)
                }
            } else {
                PaymentResultAction.Finish(resultCode, intent)
            }
            // Emitted through the event so the handling observer in onCreate owns setResult and
            // finish.
            paymentResultEvent.value = response
        }
    }

    /**
     * The external fragment found in its container must implement the handler; a missing fragment
     * fails the same check, so payment callbacks throw if it is not attached.
     */
    fun eventHandler(): ReviewAndConfirmEventHandler =
        supportFragmentManager.findFragmentById(externalFragmentContainerId).let {
            if (it !is ReviewAndConfirmEventHandler) {
                throw IllegalStateException("Main fragment must implement ReviewAndConfirmEventHandler")
            }
            it
        }

    val viewModel: ReviewAndConfirmComposeViewModel
        get() = viewModelLazy.value

    override fun disableConfirmButton() {
        // The request is stored first so a pay button created later starts in the same state; the
        // tracked event records the new state either way.
        payButtonListener.isEnabled = false
        payButtonFragment?.disable()
        viewModel.apply {
            track(ConfirmButtonStateViewEvent("/px_checkout/review_and_confirm", false, "andes_x"))
        }
    }

    override fun enableConfirmButton() {
        payButtonListener.isEnabled = true
        payButtonFragment?.enable()
        viewModel.apply {
            track(ConfirmButtonStateViewEvent("/px_checkout/review_and_confirm", true, "andes_x"))
        }
    }

    /**
     * Stores the params for later payment calls; nothing is sent now.
     */
    override fun updatePaymentParams(paymentParams: Map<String, Any>) {
        viewModel.run {
            paymentParamsRepository.set(paymentParams)
        }
    }

    override fun updateBottomSheet(total: String, items: Map<String, Any>) {
        with(viewModel) {
            track(BottomSheetItemsEvent("/px_checkout/review_and_confirm/bottom_sheet_additional_items", items))
            // Without a configuration the item lookup uses an empty id.
            val paymentMethodId = state.paymentConfiguration?.selectedOneTapItemPayerPaymentMethodId ?: ""
            val selectedOneTapItem = oneTapItemRepository.get(paymentMethodId)
            val hasBottomSheet = paymentSettingRepository.advancedConfiguration.reviewAndConfirmConfiguration.hasBottomSheet()
            val isUnifiedInstallments = selectedOneTapItem.isUnifiedInstallments
            val summaryHash = applicationSelectionRepository.get(selectedOneTapItem).summaryHash
            val installments = state.paymentConfiguration?.payerCost?.installments
            val bottomSheetParams = BottomSheetParams(
                hasBottomSheet,
                isUnifiedInstallments,
                summaryHash,
                total,
                installments,
                summaryRepository.get(),
                items
            )
            // Only a successful result reaches onBottomSheetUpdated; there is no failure handler.
            bottomSheetUseCase.execute(bottomSheetParams, success = { onBottomSheetUpdated(it) })
        }
    }

    /**
     * Each nav bar field takes the caller's value first and falls back to the configured nav bar
     * setting, leaving null when both are missing.
     */
    override fun updateNavigationBar(navigationBarPropertiesConfiguration: NavigationBarPropertiesConfiguration) {
        val navBarConfig = viewModel.run {
            paymentSettingRepository.advancedConfiguration.reviewAndConfirmConfiguration.navBarConfiguration
        }

        viewModel.uiState.run {
            // postValue hands the update to the main thread, so unlike the other uiState writes
            // here this one does not require the caller to be on it.
            postValue(value?.copy(
                titleText = navigationBarPropertiesConfiguration.titleText
                    ?: navBarConfig?.titleText,
                rightItemImageUrl = navigationBarPropertiesConfiguration.rightItemImageUrl
                    ?: navBarConfig?.rightNavBarItemImageUrl,
                rightItemAccessibilityLabel = navigationBarPropertiesConfiguration.rightItemAccessibilityLabel
                    ?: navBarConfig?.rightNavBarItemAccessibilityLabel
            ))
        }
    }

    /**
     * The container ids are stored so restored fragments and the new Compose containers share ids;
     * the view-model state is parcelled under EXTRA_STATE.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(EXTRA_EXTERNAL_FRAGMENT_CONTAINER_ID, externalFragmentContainerId)
        outState.putInt(EXTRA_PAY_BUTTON_CONTAINER_ID, payButtonContainerId)
        outState.putParcelable(EXTRA_STATE, viewModel.state)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        viewModel.endSpan(SpanData.discovery().end())
    }

    override fun startRenderSpan() {
        viewModel.startSpan(SpanData.render().start(), false)
    }

    /**
     * Footer visibility lives only in uiState, so the screen hides or shows it on recomposition.
     */
    override fun hideFooter() {
        viewModel.run {
            uiState.value = uiState.value?.copy(isFooterVisible = false)
        }
    }

    override fun showFooter() {
        viewModel.run {
            uiState.value = uiState.value?.copy(isFooterVisible = true)
        }
    }

    companion object {

        private const val EXTRA_EXTERNAL_FRAGMENT_CONTAINER_ID = "external_fragment_container_id"
        private const val EXTRA_PAY_BUTTON_CONTAINER_ID = "pay_button_container_id"
        private const val EXTRA_STATE = "extra_state"
        private const val BUNDLE_PARAMS = "bundle_params"
        private const val EXTRA_SKIP_CHECKOUT = "extra_skip_checkout"
        private const val PAY_BUTTON_FRAGMENT_TAG = "px_compose_pay_button_fragment"
        /**
         * Result code returned to the caller for changing payment method, going back and
         * post-process actions.
         */
        private const val RESULT_CHANGE_PM = 201
        private const val RESULT_REVIEW_AND_CONFIRM = 305

        /**
         * Launches the screen for a result under request code RESULT_REVIEW_AND_CONFIRM, passing
         * the params and the skip-checkout flag that handleBack returns.
         */
        fun start(activity: Activity, params: ReviewAndConfirmParams, skipCheckout: Boolean) {
            val intent = Intent(activity, ReviewAndConfirmComposeActivity::class.java)
            intent.putExtra(BUNDLE_PARAMS, params)
            intent.putExtra(EXTRA_SKIP_CHECKOUT, skipCheckout)
            activity.startActivityForResult(intent, RESULT_REVIEW_AND_CONFIRM)
        }
    }
}

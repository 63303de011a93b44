/*
 * Hosts a Compose offline payment methods sheet inside a fragment view and places a confirm button
 * fragment into a container that the composition creates. The view model, reached through
 * presenter, feeds three LiveData streams: selectionState supplies the flow configuration that
 * builds the button, uiState supplies button text and enablement, and messages go to the listener.
 * Sheet visibility and confirmation are Compose state objects shared with OfflineMethodsScreen,
 * and the sheet flag and the container id survive instance state saving. Sheet and button
 * callbacks send discovery and render events and tracking through the same view model.
 */
package com.mercadopago.android.px.internal.features.compose.one_tap.offline_methods.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.mlkit_vision_face.e4
import com.mercadopago.android.px.R
import com.mercadopago.android.px.core.BackPressable
import com.mercadopago.android.px.databinding.PxFragmentOfflineMethodsAndesXBinding
import com.mercadopago.android.px.internal.base.BaseFragment
import com.mercadopago.android.px.internal.datasource.spandata.discovery.DiscoveryBack
import com.mercadopago.android.px.internal.datasource.spandata.discovery.DiscoveryFlow
import com.mercadopago.android.px.internal.datasource.spandata.render.RenderFlow
import com.mercadopago.android.px.internal.features.compose.one_tap.offline_methods.domain.model.BuyerQrModel
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.CallbackRequest
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButtonContract
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButtonFragment
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmCallback
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.PrePaymentCallback
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.TrackPathCallback
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.TrackPathRequestCallback
import com.mercadopago.android.px.internal.features.one_tap.offline_methods.OfflineMethodsListener
import com.mercadopago.android.px.internal.features.one_tap.offline_methods.OfflineMethodsView
import com.mercadopago.android.px.internal.features.pay_button.PaymentState
import com.mercadopago.android.px.internal.viewmodel.FlowConfigurationModel
import com.mercadopago.android.px.internal.viewmodel.PostProcessAction
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.model.internal.PaymentConfiguration
import com.mercadopago.android.px.tracking.internal.events.ConfirmEvent
import com.mercadopago.android.px.tracking.internal.events.FrictionEventTracker
import com.mercadopago.android.px.tracking.internal.events.TrackViewEvent
import com.mercadopago.android.px.tracking.internal.model.ConfirmData
import com.mercadopago.android.px.tracking.internal.model.DiscountInfo

/**
 * Serves as the offline methods view, so sheet and payment button callbacks arrive here, and as a
 * back press handler that can close the sheet.
 */
class OfflineMethodsComposeFragment : BaseFragment(), OfflineMethodsView, BackPressable {

    /**
     * The view model is constructed directly the first time presenter is read and lives as long as
     * this fragment instance.
     */
    private val presenterLazy = lazy { OfflineMethodsViewModel() }

    private lateinit var binding: PxFragmentOfflineMethodsAndesXBinding
    /**
     * Assigned only in renderConfirmButton, so every other reader checks isInitialized first or
     * runs after a render.
     */
    private lateinit var confirmButton: ConfirmButtonContract
    /**
     * Cached from selectionState so the sheet callbacks can render the button again without
     * waiting for a new emission.
     */
    private var flowConfiguration: FlowConfigurationModel? = null
    private val hiddenViews = HashMap<Int, View>()
    private var listener: OfflineMethodsListener? = null
    /**
     * Generated once per instance and restored in onCreate, so after recreation the id handed to
     * the screen and the id searched by renderConfirmButton stay the same.
     */
    private var confirmButtonContainerId = View.generateViewId()

    /**
     * Compose state read by OfflineMethodsScreen; writing it here recomposes the screen.
     */
    private val sheetVisible = mutableStateOf(false)
    private val confirmed = mutableStateOf(false)

    override fun onBackPressed(): Boolean {
        // The isInitialized check keeps a back press before the first render from touching the
        // uninitialized lateinit property.
        val confirming = ::confirmButton.isInitialized && (confirmButton as ConfirmButtonFragment).isConfirming()
        // The sheet is closed only when it is open and no payment is confirming; the click sends a
        // back event, tracks the view again and resets visibility.
        if (!confirming && sheetVisible.value) {
            onStopped()
            presenter.dispatch(DiscoveryBack.Event(), false)
            updateParentViews()
            sheetVisible.value = false
            presenter.viewTrack?.let { presenter.track(TrackViewEvent(it)) }
        }
        // Visibility is reset inside the branch before this line, so closing the sheet returns
        // false and only a confirming button or a still open sheet consumes the press.
        return confirming || sheetVisible.value
    }

    /**
     * Differs from onSheetDisplayed only in sending DiscoveryFlow.Start through onStopped instead
     * of a DiscoveryFlow.Event; the button is rendered only once selectionState has delivered a
     * configuration.
     */
    override fun onSheetOpened() {
        presenter.start()
        presenter.viewTrack?.let { presenter.track(it) }
        sheetVisible.value = true
        onStopped()
        flowConfiguration?.let { renderConfirmButton(it, 0) }
    }

    override fun onConfirmPayment(configuration: PaymentConfiguration) {
        presenter.let {
            val discountConfiguration = it.discountDataSource.currentConfiguration
            val discountInfo = DiscountInfo.with(
                discountConfiguration.discount,
                discountConfiguration.campaign,
                discountConfiguration.isAvailable
            )
            // The compliance and selection flags are true only when their objects exist and report
            // true; the double bang throws if ConfirmData.from returns null.
            val data = ConfirmData.from(
                configuration.paymentTypeId,
                configuration.paymentMethodId,
                it.compliance?.isCompliant == true,
                it.selectedItem?.selected == true,
                discountInfo,
                it.checkoutDataSource.checkoutPreference.totalAmount
            )!!

            it.track(ConfirmEvent(data))
        }
    }

    override fun onSheetDisplayed() {
        presenter.start()
        presenter.viewTrack?.let { presenter.track(it) }
        sheetVisible.value = true
        presenter.dispatch(DiscoveryFlow.Event(), false)
        flowConfiguration?.let { renderConfirmButton(it, 0) }
    }

    override fun onPrePayment(callback: PrePaymentCallback) {
        // Set before the null check, so the screen sees a confirmed state even when no item is
        // selected.
        confirmed.value = true
        presenter.let {
            val selectedItem = it.selectedItem
            // Without a selected item the callback is never called and only a friction event is
            // tracked.
            if (selectedItem != null) {
                val buyerQrModel = BuyerQrModel(selectedItem, it.compliance, it.viewTrack)
                it.useCase.execute(buyerQrModel, { result -> callback.call(result) })
            } else {
                it.frictionTracker.track(
                    FrictionEventTracker.create(
                        "/px_checkout/review/one_tap/offline_methods",
                        FrictionEventTracker.Id.GENERIC,
                        FrictionEventTracker.Style.NON_SCREEN,
                        "onPrePayment called with null selectedItem — possible race condition or process death"
                    )
                )
            }
        }
    }

    /**
     * Both button callbacks run at once, with no extra work from this fragment.
     */
    override fun onCallbackRequested(callback: CallbackRequest) {
        callback.execute()
    }

    override fun onCallbackInvoked(callback: ConfirmCallback) {
        callback.call()
    }

    /**
     * These view callbacks do nothing here.
     */
    override fun onActivityResult(resultCode: Int, data: Intent?) = Unit

    override fun onProcessCanceled() = Unit

    override fun onProcessComplete() = Unit

    override fun onPostProcessAction(postProcessAction: PostProcessAction) = Unit

    override fun onError(error: MercadoPagoError) = Unit

    override fun setListener(listener: OfflineMethodsListener) {
        this.listener = listener
    }

    override fun isCancelable(): Boolean = true

    override fun onStopped() {
        presenter.dispatch(DiscoveryFlow.Start())
    }

    override fun onResumed() {
        presenter.dispatch(RenderFlow.Start())
    }

    override fun onPaymentStateChanged(paymentState: PaymentState) = Unit

    override fun onFragmentCreated() {
        presenter.dispatch(RenderFlow.Event(), false)
    }

    /**
     * When no view track exists the callback is never invoked, for this method and onTrackPath
     * alike.
     */
    override fun onTrackPathRequested(callback: TrackPathRequestCallback) {
        presenter.viewTrack?.let { callback.onPath(it.track.path) }
    }

    override fun onTrackPath(callback: TrackPathCallback) {
        presenter.viewTrack?.let { callback.call(it.track.path) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // The stored value wins; the freshly generated id is only a fallback when the bundle
            // lacks the key.
            confirmButtonContainerId = it.getInt(CONFIRM_BUTTON_CONTAINER_ID_KEY, confirmButtonContainerId)
            sheetVisible.value = it.getBoolean(SHEET_VISIBLE_KEY, false)
        }
        // A confirm button fragment the child manager brought back under the tag goes through the
        // same transaction used in renderConfirmButton and onDestroyView, since a fresh instance
        // comes from the flow configuration.
        childFragmentManager.findFragmentByTag(CONFIRM_BUTTON_FRAGMENT_TAG)?.let {
            childFragmentManager.beginTransaction().m(it).i()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; binding must be set here because
        // onViewCreated, renderConfirmButton and onDestroyView read it.
        binding = PxFragmentOfflineMethodsAndesXBinding.bind(
            inflater.inflate(R.layout.px_fragment_offline_methods_andes_x, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()

        binding.offlineMethodsComposeView.apply {
            // The composition is disposed when the view's lifecycle is destroyed rather than when
            // the ComposeView detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                OfflineMethodsScreen(
                    viewModel = presenter,
                    sheetVisible = sheetVisible,
                    confirmed = confirmed,
                    confirmButtonContainerId = confirmButtonContainerId
                )
            }
        }
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are added again
        // on each new view.
        presenter.selectionState.observe(viewLifecycleOwner) { configuration ->
            flowConfiguration = configuration
            renderConfirmButton(configuration, 0)
        }
        // Text updates before the first button render are dropped; renderConfirmButton applies the
        // current uiState itself when it attaches the button.
        presenter.uiState.observe(viewLifecycleOwner) { uiState ->
            if (!::confirmButton.isInitialized) return@observe
            uiState?.let {
                (confirmButton as ConfirmButtonFragment).updateButtonText(it.title, it.subtitle)
            }
        }
        presenter.messages.observe(viewLifecycleOwner) { message ->
            listener?.onMessage(message)
        }
    }

    /**
     * A posted retry can run after the fragment is detached, which the isAdded check ends quietly.
     * Example: the first call passes retries 0; while the container is absent each attempt posts
     * the next, so at most 50 posts and 51 attempts happen, the last with retries 50.
     */
    fun renderConfirmButton(dataModel: FlowConfigurationModel, retries: Int) {
        if (!isAdded) return
        if (view?.findViewById<View>(confirmButtonContainerId) != null) {
            childFragmentManager.findFragmentByTag(CONFIRM_BUTTON_FRAGMENT_TAG)?.let {
                childFragmentManager.beginTransaction().m(it).i()
            }
            // The button instance comes from the configuration, so each new selection replaces the
            // fragment under the same tag.
            confirmButton = dataModel.confirmButtonInstance
            childFragmentManager.beginTransaction().apply {
                n(confirmButtonContainerId, confirmButton as Fragment, CONFIRM_BUTTON_FRAGMENT_TAG)
                i()
            }
            (confirmButton as ConfirmButtonFragment).disable()
            (confirmButton as ConfirmButtonFragment).stateChangeListener = ConfirmButtonStateListener(this)
            presenter.uiState.value?.let {
                if (it.selectedItem != null) {
                    (confirmButton as ConfirmButtonFragment).enable()
                }
                (confirmButton as ConfirmButtonFragment).updateButtonText(it.title, it.subtitle)
            }
        } else if (retries < 50) {
            // The container is created by the composition; retry until it is laid out.
            binding.root.post { renderConfirmButton(dataModel, retries + 1) }
        }
    }


    override fun onResume() {
        super.onResume()
        // Every resume of the fragment dispatches RenderFlow.Start.
        onResumed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys must match the ones read in onCreate.
        outState.putInt(CONFIRM_BUTTON_CONTAINER_ID_KEY, confirmButtonContainerId)
        outState.putBoolean(SHEET_VISIBLE_KEY, sheetVisible.value)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        childFragmentManager.findFragmentByTag(CONFIRM_BUTTON_FRAGMENT_TAG)?.let {
            childFragmentManager.beginTransaction().m(it).i()
        }
        // The listener is cleared here, so setListener must be called again before messages reach
        // a listener after the view is recreated.
        binding.offlineMethodsComposeView.d()
        listener = null
        super.onDestroyView()
    }

    val presenter by presenterLazy

    /**
     * Runs only when e4.b accepts the context and the parent fragment's view is a ViewGroup; that
     * parent, hiddenViews and this fragment's view are handed to e4.c.
     */
    fun updateParentViews() {
        if (e4.b(context)) {
            (parentFragment?.view as? ViewGroup)?.let { parent ->
                e4.c(
                    parent,
                    hiddenViews,
                    requireView(),
                    false
                )
            }
        }
    }

    companion object {
        /**
         * One tag serves every lookup and replacement of the confirm button fragment.
         */
        private const val CONFIRM_BUTTON_FRAGMENT_TAG = "confirm_button_fragment"
        private const val CONFIRM_BUTTON_CONTAINER_ID_KEY = "confirm_button_container_id"
        const val DEFAULT_INT = 0
        private const val SHEET_VISIBLE_KEY = "sheet_visible"
    }
}

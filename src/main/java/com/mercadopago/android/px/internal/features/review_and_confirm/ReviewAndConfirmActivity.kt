/*
 * Runs the review-and-confirm screen: it reads ReviewAndConfirmParams from the launching intent,
 * hands them to ReviewAndConfirmViewModel and then builds the toolbar, main fragment, button
 * texts, footer and bottom sheet from the view model's live data. The activity is the listener for
 * both the pay button and the main fragment. It passes payment lifecycle events to the
 * ReviewAndConfirmEventHandler fragment in the main container and to the view model. View model
 * state is saved to the bundle under "extra_state" and restored before init on recreation. The
 * screen exits by setting result 201 with a PostProcessAction, or the caller's result code on the
 * mobile-action path, and finishing.
 */
package com.mercadopago.android.px.internal.features.review_and_confirm

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.liveness_detection.liveness.utils.UiUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionRouter
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.mercadopago.android.multiplayer.commons.widgets.hideAmountButton.CaseDispatchFunction
import com.mercadopago.android.prepaid.common.util.PrepaidUtils
import com.mercadopago.android.px.R
import com.mercadopago.android.px.configuration.NavigationBarPropertiesConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmButton
import com.mercadopago.android.px.configuration.ReviewAndConfirmEventHandler
import com.mercadopago.android.px.configuration.ReviewAndConfirmListener
import com.mercadopago.android.px.core.commons.extensions.isNotNullOrEmpty
import com.mercadopago.android.px.core.presentation.extensions.hide
import com.mercadopago.android.px.core.presentation.extensions.loadImage
import com.mercadopago.android.px.core.presentation.extensions.show
import com.mercadopago.android.px.internal.base.PXActivity
import com.mercadopago.android.px.internal.datasource.spandata.discovery.DiscoverySpan.DiscoveryPhaseL
import com.mercadopago.android.px.internal.datasource.spandata.render.RenderSpan.RenderTrace
import com.mercadopago.android.px.internal.extensions.OnLayoutChangeWrapper
import com.mercadopago.android.px.internal.features.checkout.result.model.CheckoutPxResultData
import com.mercadopago.android.px.internal.features.error_screen.ErrorActivity
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButtonViewModel
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmCallback
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmErrorListener
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmListenerMarker
import com.mercadopago.android.px.internal.features.pay_button.PayButtonFragment
import com.mercadopago.android.px.internal.features.pay_button.PayButtonListener
import com.mercadopago.android.px.internal.features.pay_button.PaymentState
import com.mercadopago.android.px.internal.features.review_and_confirm.model.CustomToolbarVM
import com.mercadopago.android.px.internal.features.review_and_confirm.model.ReviewAndConfirmParams
import com.mercadopago.android.px.internal.viewmodel.ChangePaymentMethodPostProcessAction
import com.mercadopago.android.px.internal.viewmodel.PostProcessAction
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.model.internal.PaymentConfiguration
import kotlinx.coroutines.launch

/**
 * The fragment in px_fragment_container_main must implement ReviewAndConfirmEventHandler, because
 * every payment callback below reaches it through getEventHandler, which throws otherwise.
 */
class ReviewAndConfirmActivity :
    PXActivity(), ReviewAndConfirmListener, PayButtonListener {

    /**
     * These four are bound in onCreate before any observer is registered; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar
    lateinit var confirmButtonContainer: FrameLayout
    lateinit var confirmButton: PayButtonFragment
    lateinit var toolbarIcon: ImageView
    /**
     * Nullable views are only touched through safe calls, so expandedBottomSheet and
     * collapsedBottomSheet do nothing while bottomSheetBehavior is null.
     */
    var recyclerView: RecyclerView? = null
    var totalValue: AndesTextView? = null
    var bottomSheetView: CoordinatorLayout? = null
    var bottomSheetParent: CardView? = null
    var totalValueLayout: LinearLayoutCompat? = null
    var bottomSheetLayout: LinearLayoutCompat? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    var mainFragmentContainer: FragmentContainerView? = null

    // The module is resolved on construction; the view model itself is created on first access.
    val viewModel: ReviewAndConfirmViewModel by PrepaidUtils.getViewModelModule("getViewModelModule(...)").let { module ->
        lazy {
            // The result is cast to ReviewAndConfirmViewModel on first access, so a provider
            // returning another type fails there with ClassCastException.
            module.provideViewModel(this, ReviewAndConfirmViewModel::class.java, null, null) as ReviewAndConfirmViewModel
        }
    }

    /**
     * The caller receives this screen's result in onActivityResult under request code 305; the
     * skip flag travels in the intent and is read back in onBackPressed.
     */
    companion object Launcher {
        fun start(activity: Activity, reviewAndConfirmParams: ReviewAndConfirmParams, skipCheckout: Boolean) {
            val intent = Intent(activity, ReviewAndConfirmActivity::class.java).apply {
                putExtra("bundle_params", reviewAndConfirmParams)
                putExtra("extra_skip_checkout", skipCheckout)
            }
            activity.startActivityForResult(intent, 305)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.px_activity_review_and_confirm)
        toolbar = findViewById(R.id.ryc_toolbar)
        // The cast throws if the layout holds no fragment with this id or it is not a
        // PayButtonFragment.
        confirmButton = supportFragmentManager.findFragmentById(R.id.pay_button_fragment) as PayButtonFragment
        confirmButtonContainer = findViewById(R.id.pay_button_container)
        toolbarIcon = findViewById(R.id.ryc_toolbar_img)
        totalValue = findViewById(R.id.total_value)
        bottomSheetView = findViewById(R.id.px_view_bottom_sheet)
        bottomSheetParent = findViewById(R.id.bottom_sheet_parent)
        totalValueLayout = findViewById(R.id.px_lin_total_value)
        bottomSheetLayout = findViewById(R.id.linear_view_bottom_sheet)
        mainFragmentContainer = findViewById(R.id.px_fragment_container_main)

        // On first launch the bundle is null, so restoreState runs only when the activity is
        // recreated, and it runs before init so the view model already holds the saved state when
        // init is called.
        val state = savedInstanceState?.getParcelable<ReviewAndConfirmViewModel.State?>("extra_state")
        if (state != null) {
            viewModel.restoreState(state)
        }

        // A launch without "bundle_params" ends onCreate here with IllegalStateException, before
        // any observer is registered.
        val params = intent.getParcelableExtra<ReviewAndConfirmParams>("bundle_params")
            ?: throw IllegalStateException("Review and confirm params shouldn't be null")

        viewModel.init(params)

        // All observers use this activity as lifecycle owner, so they fire only while it is
        // started and are dropped when it is destroyed.
        viewModel.customMainFragmentLiveData.observe(
            this,
            FunctionObserverAdapter(CaseDispatchFunction(this, params, 26))
        )
        viewModel.customToolbarLiveData.observe(this, FunctionObserverAdapter { vm: CustomToolbarVM ->

            val title = vm.title
            // A null title keeps whatever title the toolbar already shows rather than clearing it.
            if (title != null) {
                toolbar.title = title
            }

            val rightNavBarItemIconUrl = vm.rightNavBarItemIconUrl
            val rightNavBarItemAccessibilityLabel = vm.rightNavBarItemAccessibilityLabel

            // With a non-empty icon URL the image is loaded and clicks go to
            // ReviewAndConfirmClickListener with index 1; with a null or empty URL the icon is
            // hidden.
            if (isNotNullOrEmpty(rightNavBarItemIconUrl)) {
                toolbarIcon.loadImage(rightNavBarItemIconUrl, null)
                // The label is set only when UiUtils.isAccessibilityEnabled returns true for this context and a label was
                // supplied.
                if (UiUtils.isAccessibilityEnabled(toolbarIcon.context) && rightNavBarItemAccessibilityLabel != null) {
                    toolbarIcon.contentDescription = rightNavBarItemAccessibilityLabel
                }
                toolbarIcon.setOnClickListener(ReviewAndConfirmClickListener(this, 1))
            } else {
                toolbarIcon.hide()
            }
            // Called on every emission and before the supportActionBar blocks below, which would
            // otherwise see no action bar and skip their settings.
            setSupportActionBar(toolbar)

            val componentsColor = vm.componentsColor
            val componentsColorAttribute = vm.componentsColorAttribute

            // An explicit color resource wins over the theme attribute: if componentsColor is set,
            // componentsColorAttribute is ignored; only when it is null is the attribute resolved
            // against the toolbar's theme.
            val finalComponentsColor = if (componentsColor != null) {
                ContextCompat.getColor(toolbar.context, componentsColor)
            } else
                ColorTokenResolver.getThemeAttributeData(toolbar.context, componentsColorAttribute)

            val arrowIcon = ContextCompat.getDrawable(toolbar.context, R.drawable.ic_white_arrow_back_24)
            arrowIcon?.colorFilter = PorterDuffColorFilter(finalComponentsColor, PorterDuff.Mode.SRC_ATOP)

            supportActionBar?.apply {
                // The home indicator drawable depends on MigrationAssistantStateHolder.isForced:
                // the restyled back button when true, the white arrow otherwise.
                setHomeAsUpIndicator(if (MigrationAssistantStateHolder.isForced) R.drawable.px_ic_back_button_restyle else R.drawable.ic_white_arrow_back_24)
            }

            toolbar.setTitleTextColor(finalComponentsColor)
            toolbarIcon.setColorFilter(finalComponentsColor)

            val backgroundColor = vm.backgroundColor

            val backgroundColorAttribute = vm.backgroundColorAttribute

            // Same precedence as the components color, but resolved against the activity context
            // instead of the toolbar context.
            val finalBackgroundColor = if (backgroundColor != null)
                ContextCompat.getColor(this, backgroundColor)
            else ColorTokenResolver.getThemeAttributeData(this, backgroundColorAttribute)

            toolbar.setBackgroundColor(finalBackgroundColor)

            supportActionBar?.apply {
                setDisplayShowTitleEnabled(vm.hasShowToolbarTitle)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(false)
                show()
                // Set after setSupportActionBar, so this listener is the one in place when the
                // navigation icon is tapped, and it uses index 0 where the right icon uses 1.
                toolbar.setNavigationOnClickListener(ReviewAndConfirmClickListener(this@ReviewAndConfirmActivity, 0))
                // The back content description follows the same UiUtils.isAccessibilityEnabled condition as the right icon
                // label.
                if (UiUtils.isAccessibilityEnabled(toolbar.context)) {
                    this.setHomeActionContentDescription(R.string.px_label_back_review_and_confirm)
                }
            }
        })
        // The button texts, footer color, bottom sheet and actions are each routed through
        // ReviewAndConfirmDispatcher, told apart only by the index passed with the activity.
        viewModel.customConfirmButtonTextLiveData.observe(
            this,
            FunctionObserverAdapter(ReviewAndConfirmDispatcher(this, 1))
        )
        viewModel.customConfirmButtonTextTMLiveData.observe(
            this,
            FunctionObserverAdapter(ReviewAndConfirmDispatcher(this, 2))
        )
        viewModel.customFooterBackgroundColorLiveData.observe(
            this,
            FunctionObserverAdapter(ReviewAndConfirmDispatcher(this, 3))
        )
        viewModel.customBottomSheetLiveData.observe(
            this,
            FunctionObserverAdapter(ReviewAndConfirmDispatcher(this, 4))
        )
        viewModel.actionLiveData.observe(
            this,
            FunctionObserverAdapter(ReviewAndConfirmDispatcher(this, 0))
        )

        // Tracking the view only when there is no saved state keeps a rotation or other recreation
        // from reporting the screen a second time.
        if (savedInstanceState == null) {
            viewModel.notifyTrackView()
        }
        mainFragmentContainer?.let { container ->
            container.addOnLayoutChangeListener(OnLayoutChangeWrapper(ReviewAndConfirmTraceCallback(this), container))
        }
    }

    /**
     * Opens a RenderTrace in the view model; onStop and showLoading close a DiscoveryPhaseL trace
     * through onFinishTrace.
     */
    override fun startRenderTrace() {
        viewModel.onStartTrace(RenderTrace())
    }

    override fun onProcessCanceled() {
        getEventHandler().onProcessCanceled()
    }

    /**
     * The key matches the one read in onCreate, and the state comes from the view model at save
     * time, so any later change is lost if the process is killed.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("extra_state", viewModel.getState())
    }

    /**
     * Requires bottomSheetView to be bound with ConstraintLayout params, otherwise the cast
     * throws; visible sets the height to the ui_6m dimension, hidden sets it to 0, and reassigning
     * layoutParams makes the view lay out again.
     */
    fun updateBottomSheetHeight(isVisible: Boolean) {
        val params = bottomSheetView?.layoutParams as ConstraintLayout.LayoutParams
        params.apply {
            height = if (isVisible) resources.getDimension(R.dimen.ui_6m).toInt() else 0
            bottomSheetView?.layoutParams = params
            bottomSheetView?.animate()
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.onFinishTrace(DiscoveryPhaseL())
    }

    /**
     * The fragment is looked up on each call instead of cached, so a replaced main fragment is
     * picked up at once.
     */
    fun getEventHandler(): ReviewAndConfirmEventHandler =
        when (val fragment = supportFragmentManager.findFragmentById(R.id.px_fragment_container_main)) {
            is ReviewAndConfirmEventHandler -> fragment
            else -> throw IllegalStateException("Main fragment must implement ReviewAndConfirmEventHandler")
        }

    override fun setPaymentConfiguration(configuration: PaymentConfiguration) {
        // Intentionally empty
    }

    /**
     * The handler is told the process completed before the pay button's callback runs.
     */
    override fun setCallback(callback: ConfirmCallback) {
        getEventHandler().onProcessCompleted()
        callback.call()
    }

    override fun showLoading() {
        viewModel.onFinishTrace(DiscoveryPhaseL())
    }

    /**
     * The handler hears of the start first, then the view model gets the callback for its
     * pre-process step.
     */
    override fun setListener(callback: ConfirmListenerMarker) {
        getEventHandler().onProcessStart()
        viewModel.handlePreProcess(callback)
    }

    override fun hideLoading() {
        // Intentionally empty
    }

    /**
     * Both the request code and the possibly null data go to the view model, which decides whether
     * they belong to a mobile action.
     */
    override fun handleActivityResult(requestCode: Int, data: Intent?) {
        viewModel.validateMobileActions(requestCode, data)
    }

    override fun updatePaymentParams(paymentParams: Map<String, Any?>) {
        viewModel.updatePaymentParams(paymentParams = paymentParams)
    }

    override fun isEnabled(): Boolean {
        return false
    }

    /**
     * Whatever paymentState is given, the handler gets a non-recoverable error and ErrorActivity
     * opens under request code 94 with a non-recoverable MercadoPagoError.
     */
    override fun onPaymentStateChanged(paymentState: PaymentState) {
        getEventHandler().onProcessError(false)
        startActivityForResult(Intent(this@ReviewAndConfirmActivity, ErrorActivity::class.java).apply {
            putExtra("EXTRA_ERROR", MercadoPagoError.createNotRecoverable(""))
        }, 94)
    }

    override fun changeConfirmButtonText(reviewAndConfirmButton: ReviewAndConfirmButton) {
        viewModel.setCustomButtonText(
            reviewAndConfirmButton.buttonText,
            reviewAndConfirmButton.buttonProgressText
        )
    }

    override fun setErrorListener(callback: ConfirmErrorListener) {
        viewModel.onSecurityValidation(callback)
    }

    override fun showError(mpError: MercadoPagoError) {
        // The error's own recoverability is passed through, unlike onPaymentStateChanged, which
        // always reports false.
        getEventHandler().onProcessError(mpError.isRecoverable)
    }

    override fun showPaymentStatus(callback: ConfirmButtonViewModel.ButtonCallback) {
        callback.execute()
    }

    override fun showState(callback: ConfirmButtonViewModel.TrackPathCallback) {
        viewModel.onViewTrackPath(callback)
    }

    /**
     * Ignored while the pay button is processing; otherwise it tracks the change and returns
     * result 201 carrying ChangePaymentMethodPostProcessAction.
     */
    override fun changePaymentMethod() {
        if (confirmButton.isProcessing()) return

        viewModel.onTrackChangePaymentMethod()

        val intent = Intent()
        ChangePaymentMethodPostProcessAction().addToIntent(intent)
        setResult(201, intent)
        finish()
    }

    /**
     * super is not called, so this method alone decides whether the screen closes; while a payment
     * is processing back presses are swallowed.
     */
    override fun onBackPressed() {
        if (confirmButton.isProcessing()) return

        viewModel.onBack()

        val data = Intent()
        ChangePaymentMethodPostProcessAction().addToIntent(data)
        // The skip flag from the launching intent, false when absent, is echoed back so the caller
        // sees the value it passed to start.
        data.putExtra("extra_skip_checkout", intent.getBooleanExtra("extra_skip_checkout", false))
        setResult(201, data)
        finish()
    }

    /**
     * Any action encodes itself into a fresh intent, returned with the same result code 201 used
     * by the back and change-payment paths.
     */
    override fun postProcess(postProcessAction: PostProcessAction) {
        val data = postProcessAction.addToIntent(Intent())
        setResult(201, data)
        finish()
    }

    /**
     * The fragment and the view model are updated together so the view model's record of the
     * button state matches what the user sees.
     */
    override fun disableConfirmButton() {
        confirmButton.disableButton()
        viewModel.onButtonStateChanged(false)
    }

    override fun enableConfirmButton() {
        confirmButton.enableButton()
        viewModel.onButtonStateChanged(true)
    }

    override fun hideFooter() {
        confirmButtonContainer.hide()
    }

    override fun showFooter() {
        confirmButtonContainer.show()
    }

    override fun updateBottomSheet(subtitle: String, items: Map<String, Any>) {
        viewModel.setItemsBottomSheet(subtitle, items)
    }

    override fun expandedBottomSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun collapsedBottomSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun updateNavigationBar(navigationBarPropertiesConfiguration: NavigationBarPropertiesConfiguration) {
        viewModel.updateNavigationBar(navigationBarPropertiesConfiguration)
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled if the activity is destroyed first; a
     * string ActionRouter cannot resolve returns without setting a result or finishing.
     */
    fun paymentResultWithMobileAction(
        mobileAction: String,
        pxResultData: CheckoutPxResultData?,
        intent: Intent,
        resultCode: Int
    ) {
        lifecycleScope.launch {
            // Nothing to run when the action can't be resolved
            val action = ActionRouter.getFromString(mobileAction, null).getOrElse { return@launch }

            val actionClient = ActionClient(this@ReviewAndConfirmActivity, true)
            val result = ActionExecutor.execute(actionClient, action)

            if (result.isSuccess) {
                // customResultCode wins when present; otherwise 7 is used if mobileActionData
                // exists, else RESULT_OK. For example, a null pxResultData gives RESULT_OK.
                val defaultCode = if (pxResultData?.mobileActionData != null) 7 else Activity.RESULT_OK
                intent.putExtra("mobile_actions_finish_extra", true)
                intent.putExtra("mobile_actions_code_result_extra", pxResultData?.customResultCode ?: defaultCode)
                setResult(resultCode, intent)
                finish()
            }

            // On failure the friction is tracked and the activity still finishes with the caller's
            // resultCode, but without the two mobile-action extras.
            result.onFailure { exception ->
                viewModel.trackRedirectFriction(exception)
                setResult(resultCode, intent)
                finish()
            }
        }
    }
}

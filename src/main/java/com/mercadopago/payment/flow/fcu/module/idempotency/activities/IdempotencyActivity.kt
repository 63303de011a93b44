/*
 * Shows a "payment still processing" screen for a payment whose outcome is unknown, and lets the
 * seller retry it, cancel it or bypass a duplicate-payment warning. onCreate reads the payment
 * data from the launching intent into fields, and each retry passes that data and the flow state
 * to the presenter. The presenter answers through the IdempotencyView callbacks, which switch the
 * screen between a spinner state, a bad-signal state and modals. A final outcome is returned to
 * the caller with setResult under POST_PAYMENT_RESPONSE or POST_PAYMENT_ERROR, or the screen
 * leaves to home, and each step sends a tracking event built from the flow state.
 */
package com.mercadopago.payment.flow.fcu.module.idempotency.activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import com.google.android.gms.internal.mlkit_vision_face.N4
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.impls.VersionBlacklistRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.utils.tracker.FlowTrackingProperties
import com.mercadopago.payment.flow.fcu.core.utils.tracker.TrackingHelper
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker2
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.core.vo.payments.PostPaymentForm
import com.mercadopago.payment.flow.fcu.databinding.ActivityIdempotencyBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.module.idempotency.model.IdempotencyModel
import com.mercadopago.payment.flow.fcu.module.idempotency.presenter.IdempotencyPresenter
import com.mercadopago.payment.flow.fcu.module.idempotency.view.IdempotencyView
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions.OfflineDeclineAction
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineMapper
import com.mercadopago.payment.flow.fcu.utils.PaymentErrorHandler
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger

class IdempotencyActivity : PointPaymentAbstractActivity<IdempotencyView, IdempotencyPresenter>(), IdempotencyView {
    private lateinit var binding: ActivityIdempotencyBinding
    /**
     * Each of these stays null when its extra is absent; the string ones reach the presenter as
     * empty strings through orEmpty.
     */
    private var postPaymentForm: PostPaymentForm? = null
    private var profileId: String? = null
    private var txId: String? = null
    private var apiProductId: String? = null

    /**
     * Read from the "flow_state" extra in onCreate and used for every tracking map and presenter
     * call; it can be read from outside but is only set here.
     */
    var flowState: FlowStateBase? = null
        private set
    override fun getLayoutResourceId() = R.layout.activity_idempotency
    /**
     * PaymentLogger is resolved twice: once for the presenter and once for the AnalyticsTracker
     * inside the error handler.
     */
    override fun createPresenter() = IdempotencyPresenter(
        resolveDependency<IdempotencyModel>(),
        resolveDependency<PaymentLogger>(),
        PaymentErrorHandler(
            AnalyticsTracker(
                resolveDependency<OfflineDeclineAction>(),
                resolveDependency<PaymentLogger>(),
                resolveDependency<OfflineDeclineMapper>()
            )
        )
    )

    // Resolves a dependency; if it is missing, logs the error, reinitializes the container,
    // navigates home and resolves it again.
    private inline fun <reified T : Any> resolveDependency(): T {
        // Only the first lookup is guarded: if the retry after reinitialization also throws
        // DependencyNotFoundException, that exception propagates to the caller.
        val dependency = try {
            ServiceLocator.resolve(T::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.reinitialize()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(this as Activity)
            ServiceLocator.resolve(T::class.java, null)
        }
        // Because T is reified, this cast is checked at runtime, so a registered object of the
        // wrong type throws ClassCastException.
        return dependency as T
    }

    private val onBackPressedCallback: OnBackPressedCallback = NoOpBackPressedCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        flowState = intent.getParcelableExtra("flow_state")
        title = getString(R.string.core_app_label)
        supportActionBar?.s(false)

        // A field is only overwritten when its extra is present, so missing keys leave the null
        // defaults.
        intent?.extras?.let { extras ->
            extras.getString(PROFILE_ID)?.let { profileId = it }
            extras.getParcelable<PostPaymentForm>(POST_PAYMENT_FORM)?.let { postPaymentForm = it }
            extras.getString(TXID)?.let { txId = it }
            extras.getString(API_PRODUCT_ID)?.let { apiProductId = it }
        }
        // setUpView reads the lateinit binding, so onBindToView must already have assigned it;
        // otherwise this access throws.
        setUpView()
    }

    private fun setUpView() {
        binding.tryAgain.setOnClickListener { onRetryPayment() }
        binding.cancelLink.setOnClickListener { presenter.showCancelPaymentModal() }
    }

    override fun getMvpView(): IdempotencyView = this

    /**
     * The order is: track the attempt with ignore_duplicate=false, switch to the spinner state,
     * then ask the presenter to retry. The arguments go in product, profile, transaction order.
     */
    override fun onRetryPayment() {
        trackPostPayment(ignoreDuplicatePaymentAdvertise = false)

        setInitialViewState()

        presenter.retryPayment(
            apiProductId.orEmpty(),
            profileId.orEmpty(),
            txId.orEmpty(),
            postPaymentForm,
            flowState
        )
    }

    /**
     * This is the outcome-unknown state: both actions become visible again and the image replaces
     * the spinner.
     */
    override fun showBadSignal() {
        binding.mainText.text = getString(R.string.core_unknown_payment_state)
        binding.subText.text = getString(R.string.core_improve_connection_state)
        setButtonVisibility(View.VISIBLE)
        binding.image.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Builds on showBadSignal, then hides retry with INVISIBLE so it keeps its layout space. It
     * also rebinds the cancel link so it leaves straight to home instead of opening the cancel
     * modal.
     */
    override fun noMoreAttemptsAvailable() {
        showBadSignal()
        binding.tryAgain.visibility = View.INVISIBLE
        binding.subText.text = getString(R.string.core_check_payment_state_later)
        with(binding.cancelLink) {
            text = getString(R.string.point_go_home)
            setOnClickListener { goToInitialScreen() }
        }
    }

    /**
     * Stores status and statusDetail in TrackingHelper's shared fields (both null for a null
     * response). It then returns the response by reusing the launching intent with RESULT_OK.
     */
    override fun onPostPaymentFormSuccess(paymentPostResponse: PaymentPostResponse?) {
        TrackingHelper.currentSource = paymentPostResponse?.status
        TrackingHelper.currentScreen = paymentPostResponse?.statusDetail

        intent.putExtra(POST_PAYMENT_RESPONSE, paymentPostResponse)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The error is handed back under POST_PAYMENT_ERROR with RESULT_CANCELED, and the screen
     * closes.
     */
    override fun onPostPaymentFormFail(error: PointApiError) {
        intent.putExtra(POST_PAYMENT_ERROR, error)
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    /**
     * The message is shown as the title with an empty subtitle. The loud primary button abandons
     * the payment, and the secondary button retries it.
     */
    override fun showCancelPaymentModal() {
        showModal(
            getString(R.string.cancel_payment_dialog),
            textSecondaryButton = getString(R.string.core_confirm_cancel_payment),
            listenerPrimaryButton = { goToInitialScreen() },
            textPrimaryButton = getString(R.string.cancel_payment_dialog_retry_payment),
            listenerSecondaryButton = { onRetryPayment() }
        )
    }

    /**
     * Tracks the exit first, then has the presenter clear the reversal transaction id, navigates
     * home and closes this screen.
     */
    private fun goToInitialScreen() {
        trackExitScreen()
        presenter.removeReversalTrxId()
        goToHome()
        finish()
    }

    override fun showDuplicatedPaymentAdvice() {
        showModal(
            title = getString(R.string.duplicated_payment_dialog_title),
            subTitle = getString(R.string.payment_flow_fcu_duplicated_payment_dialog_message),
            textPrimaryButton = getString(R.string.point_go_home),
            textSecondaryButton = getString(R.string.core_qr_dismiss_modal),
            listenerPrimaryButton = {
                trackAvoidDuplicatedPayment()
                goToHome()
                finish()
            },
            listenerSecondaryButton = { onRetryAvoidDuplicate() }
        )
        // The warning event fires as soon as the modal is requested, not when a button is pressed.
        trackDuplicatedPaymentWarning()
    }

    /**
     * Sends the same stored data as onRetryPayment, but to the duplicate-bypass call and in
     * profile, transaction, product order. Tracking happens after the call with
     * ignore_duplicate=true, and the view state is not reset here.
     */
    override fun onRetryAvoidDuplicate() {
        presenter.ignoreDuplicatedPaymentAdvertise(
            profileId.orEmpty(),
            txId.orEmpty(),
            apiProductId.orEmpty(),
            postPaymentForm,
            flowState
        )
        trackPostPayment(ignoreDuplicatePaymentAdvertise = true)
    }

    /**
     * In the spinner state the buttons are hidden but keep their space, and the image is removed
     * from the layout.
     */
    fun setInitialViewState() {
        setButtonVisibility(View.INVISIBLE)
        binding.progressBar.visibility = View.VISIBLE
        binding.image.visibility = View.GONE
        binding.mainText.setText(R.string.core_keep_processing_payment_title)
        binding.subText.setText(R.string.core_check_connection_available)
    }

    private fun setButtonVisibility(visibility: Int) {
        binding.tryAgain.visibility = visibility
        binding.cancelLink.visibility = visibility
    }

    /**
     * Copies the flow tracking map into a new HashMap so the two flags can be added without
     * changing the map it came from.
     */
    fun trackPostPayment(ignoreDuplicatePaymentAdvertise: Boolean) {
        val properties = HashMap(FlowTrackingProperties.buildTrackingMap(flowState))
        properties["idempotency"] = true
        properties["ignore_duplicate"] = ignoreDuplicatePaymentAdvertise
        ServiceLocator.get(PosSellerTracker2::class.java).trackPosSeller("point/post_payment", properties)
    }

    private fun showModal(
        title: String,
        subTitle: String = "",
        textPrimaryButton: String,
        listenerPrimaryButton: () -> Unit,
        textSecondaryButton: String,
        listenerSecondaryButton: () -> Unit
    ) {
        // The third content argument is passed as null, and the subtitle defaults to an empty
        // string.
        val dialogConfig = DialogConfigContent(title, subTitle, null)
        // The primary button is LOUD and the secondary is TRANSPARENT, each with a fixed id.
        val buttons = listOf(
            ButtonModalDialogConfig(
                type = AndesButtonHierarchy.LOUD,
                text = textPrimaryButton,
                onClickListener = listenerPrimaryButton,
                buttonId = ID_PRIMARY_BUTTON
            ),
            ButtonModalDialogConfig(
                type = AndesButtonHierarchy.TRANSPARENT,
                text = textSecondaryButton,
                onClickListener = listenerSecondaryButton,
                buttonId = ID_SECONDARY_BUTTON
            )
        )

        val modalConfig = ModalODRDialogConfig(
            listOf(dialogConfig),
            buttons,
            false,
            contentVariation = AndesModalCardContentVariation.NONE
        )
        N4.c(this, modalConfig)
    }

    /**
     * Fired when the seller leaves home from the duplicate warning; unlike the other events, it
     * adds no idempotency flag.
     */
    private fun trackAvoidDuplicatedPayment() {
        val trackingParams: MutableMap<String, Any> = HashMap(
            FlowTrackingProperties.buildTrackingMap(flowState)
        )
        val tracker = ServiceLocator.get(PosSellerTracker2::class.java)
        tracker.trackPosSeller("point/duplicated_payment_warning_exit", trackingParams)
    }

    /**
     * Unlike the other events, this one is sent through trackProperties on every tracker
     * registered in PosSellerTracker2. A flow_id is added only when one is stored under "FLOW_ID".
     */
    private fun trackDuplicatedPaymentWarning() {
        val trackingParams: MutableMap<String, Any> =
            HashMap(FlowTrackingProperties.buildTrackingMap(flowState))
        trackingParams["idempotency"] = true

        val trackers: List<PosSellerTracker> =
            ServiceLocator.get(PosSellerTracker2::class.java).trackers

        // Relies on the registered UserRepo being a VersionBlacklistRepositoryImpl whose
        // dataSource is a PreferencesDataSourceImpl; either cast throws ClassCastException
        // otherwise.
        val userRepo =
            ServiceLocator.get(UserRepo::class.java) as VersionBlacklistRepositoryImpl
        val flowId = (userRepo.dataSource as PreferencesDataSourceImpl).getString("FLOW_ID", null)
        flowId?.let { trackingParams["flow_id"] = it }
        for (tracker in trackers) {
            tracker.trackProperties(trackingParams)
        }
    }

    /**
     * Called only from goToInitialScreen, before the reversal id is cleared.
     */
    private fun trackExitScreen() {
        val trackingParams = HashMap(FlowTrackingProperties.buildTrackingMap(flowState))
        ServiceLocator.get(PosSellerTracker2::class.java).trackPosSeller("point/idempotency_exit", trackingParams)
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // This is the only place binding is assigned.
        binding = ActivityIdempotencyBinding.bind(view)
    }

    override fun getFlowCategory() = "pos_seller"
    override fun getScreenName() = IDEMPOTENCY
    /**
     * Screen-view parameters are a fresh copy of the flow tracking map.
     */
    override fun addTrackingViewParams(): Map<String, Any> {
        return HashMap(FlowTrackingProperties.buildTrackingMap(flowState))
    }

    /**
     * Hands the base class the callback built below.
     */
    override fun getOnBackPressedCallback(): OnBackPressedCallback {
        return onBackPressedCallback
    }

    /**
     * POST_PAYMENT_RESPONSE and POST_PAYMENT_ERROR are public so callers can read the result; the
     * private keys name the input extras.
     */
    companion object {
        private const val IDEMPOTENCY = "POINT/IDEMPOTENCY"
        private const val ID_PRIMARY_BUTTON = "primary_button"
        private const val ID_SECONDARY_BUTTON = "secondary_button"
        private const val EMPTY_VALUE = ""
        const val POST_PAYMENT_RESPONSE = "post_payment_response"
        private const val POST_PAYMENT_FORM = "post_payment_form"
        private const val PROFILE_ID = "profile_id"
        private const val TXID = "txid"
        private const val API_PRODUCT_ID = "api_product_id"

        const val POST_PAYMENT_ERROR = "post_payment_error"

        private const val DUPLICATED_PAYMENT_WARNING = "point/duplicated_payment_warning"
    }

    /**
     * It is constructed with enabled=false, so the back dispatcher skips it and
     * handleOnBackPressed is not called while it stays disabled.
     */
    class NoOpBackPressedCallback : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Intentionally does nothing.
        }
    }
}

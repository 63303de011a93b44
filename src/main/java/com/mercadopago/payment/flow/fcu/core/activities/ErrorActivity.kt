/*
 * Shows a payment error screen whose texts, image, buttons and links come from an
 * ErrorActivityConfig parcelable stored in the "errorCfg" intent extra. In onCreate, integrator
 * data in the extras can redirect the flow: deeplink integrators are handed to FailureLinkVisitor
 * and the task is closed, while notification integrators get their config rewritten before it is
 * read. On each onResume the activity sets up the test-payment toolbar and the title, then renders
 * the config. showErrorConfig applies the generic fields and then calls showErrorKind, which sets
 * the image, the screen name and any per-kind overrides. Buttons delegate to ErrorActionListener
 * with a numeric action code, and links leave through DeepLinkNavigator. The screen name set by
 * the kind also decides whether addTrackingViewParams adds payment fields.
 */
package com.mercadopago.payment.flow.fcu.core.activities

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.payment.flow.fcu.DrawableRes
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.model.ErrorModelImpl
import com.mercadopago.payment.flow.fcu.core.model.PointModel
import com.mercadopago.payment.flow.fcu.core.presenter.ErrorPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.utils.tracker.TrackingHelper
import com.mercadopago.payment.flow.fcu.core.view.FlowView
import com.mercadopago.payment.flow.fcu.core.vo.Payment
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorActivityConfig
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentFlowState
import com.mercadopago.payment.flow.fcu.databinding.ActivityBaseErrorBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorSource
import com.mercadopago.payment.flow.fcu.module.integrators.model.IntegratorError
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.module.integrators.utils.toIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.FailureLinkVisitor
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Open so that subclasses can override showErrorKind, showFlowError and the back handling, while
 * layout, MVP view, flow category and tracking params are fixed by final overrides.
 */
open class ErrorActivity :
    PointPaymentAbstractActivity<FlowView, ErrorPresenter>(),
    FlowView {
    /**
     * Assigned in onBindToView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBaseErrorBinding

    /**
     * Set to true only in the DEEPLINK branch, and it makes onCreate return before the binding or
     * the config are touched.
     */
    private var integratorFlowHandled = false
    /**
     * Assigned at the end of onCreate, either from the intent extra or as a default instance. It
     * is then read by the back handler, onResume, onSaveInstanceState and handleErrorAction.
     */
    lateinit var errorActivityConfig: ErrorActivityConfig
    /**
     * Starts as SCREEN_NAME, and showErrorKind replaces it for the cap, card, NFC and QR kinds.
     */
    private var screenName = SCREEN_NAME

    /**
     * Created enabled, and registered in onCreate with this activity as lifecycle owner, so it
     * only intercepts back while the activity is at least started.
     */
    override val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Kinds are compared by enum name string. For CARD_ERROR, back calls
                // showFlowError, which does nothing here, so the screen stays open unless a
                // subclass overrides it.
                if (errorActivityConfig.kind == ErrorConfig.ErrorKind.CARD_ERROR.toString()) {
                    showFlowError()
                    return
                }
                if (errorActivityConfig.kind == ErrorConfig.ErrorKind.NOTIFICATION_INTEGRATION.toString()) {
                    // Set as kind by the NOTIFICATION branch of onCreate. It navigates the flow
                    // manager with code 3 and no argument, then closes.
                    presenter.flowManager.navigateTo(3, null)
                    finish()
                } else {
                    // Every other kind simply closes the screen.
                    finish()
                }
            }
        }

    private val layoutId = LayoutRes.activity_base_error

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered right after super.onCreate, so the callback is active even when the
        // integrator branch finishes early.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        val intent = getIntent()
        // Without extras there is no integrator data and the whole integrator block is skipped.
        val integratorData =
            with(getIntent().extras) {
                if (this != null) {
                    this.toIntegratorData()
                } else {
                    null
                }
            }
        integratorData?.let { data: IntegratorData ->
            val rejectedError = intent?.getStringExtra("payment_rejected_error") ?: ""
            val rejectedReason = intent?.getStringExtra("payment_rejected_error_reason") ?: ""
            // The payment is only read when a flow state exists; otherwise it stays null.
            val payment: Payment? =
                if (hasPaymentFlowState()) {
                    val paymentFlowState: PaymentFlowState? = paymentFlowState
                    paymentFlowState?.payment
                } else {
                    null
                }
            when (data.source) {
                IntegratorSource.DEEPLINK -> {
                    // This is null when there is no flow state, no payment or no post response,
                    // and the visitor receives it as is.
                    val paymentId: Long? = payment?.paymentPostResponse?.paymentId
                    val integratorError = IntegratorError(rejectedError, rejectedReason)
                    // The visitor holds the activity only through a WeakReference.
                    FailureLinkVisitor(WeakReference(this), data, paymentId, integratorError).visit(data)
                    // The flag must be set before finishAffinity so that the check after the when
                    // block returns before using the binding or the config.
                    integratorFlowHandled = true
                    finishAffinity()
                }
                IntegratorSource.NOTIFICATION -> {
                    presenter.closePaymentAttemptIfNecessary()
                    // The config is edited in place and written back to the intent, so the read at
                    // the end of onCreate gets the edited version. If the extra was absent, null
                    // is written back and the default config is used later.
                    val errorActivityConfig: ErrorActivityConfig? =
                        getIntent().getParcelableExtra("errorCfg")
                    errorActivityConfig?.run {
                        buttonText = getString(FcuStringIds.core_continue_label)
                        setRestartFlow(true)
                        setRetry(false)
                        // This kind switches the back handler to its navigate-then-finish path.
                        kind = ErrorConfig.ErrorKind.NOTIFICATION_INTEGRATION.toString()
                        mainText = rejectedError
                        subText = rejectedReason
                    }
                    getIntent().putExtra("errorCfg", errorActivityConfig)
                }
                else -> Unit
            }
        }

        // The activity is already finishing, so it returns without hiding the link or assigning
        // errorActivityConfig.
        if (integratorFlowHandled) {
            MposLogger.logVerbose()
            return
        }

        // The link starts hidden; only showErrorLink and the WRONG_DNI branch make it visible
        // again.
        binding.errorLink.visibility = View.GONE
        // A missing extra falls back to a default-constructed config, so the property is always
        // assigned on this path.
        errorActivityConfig =
            getIntent().getParcelableExtra<ErrorActivityConfig?>("errorCfg") ?: ErrorActivityConfig()
    }

    /**
     * Each collaborator except the new ErrorTracker goes through resolveDependency and its
     * one-time recovery.
     */
    override fun createPresenter(): ErrorPresenter {
        return ErrorPresenter(
            resolveDependency<PointModel>(),
            resolveDependency<SessionInfoSource>(),
            ErrorTracker(),
            resolveDependency<FlowNavigator>(),
        )
    }

    // On a missing dependency: logs it, reinitializes the locator, goes home and resolves again.
    private inline fun <reified T> resolveDependency(): T {
        // Only the first resolve is guarded. If the second one after reinitializing also fails,
        // its exception propagates out of createPresenter, and navigateHome has already been
        // started.
        val dependency: Any? =
            try {
                ServiceLocator.resolve(T::class.java, null)
            } catch (e: DependencyNotFoundException) {
                MposLogger.e("DI", e)
                ServiceLocator.reinitialize()
                ServiceLocator.restoreModules()
                HomeNavigator().navigateHome(this)
                ServiceLocator.resolve(T::class.java, null)
            }
        return dependency as T
    }

    final override fun getMvpView(): MvpView {
        return this
    }

    final override fun getLayoutResourceId(): Int {
        return layoutId
    }

    /**
     * This is the only place the binding is created; every view access in this class goes through
     * it.
     */
    public override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = ActivityBaseErrorBinding.bind(view)
    }

    public final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that the intent uses for the config.
        outState.putParcelable("errorCfg", this.errorActivityConfig)
    }

    public final override fun onResume() {
        super.onResume()

        val presenter = this.presenter
        val config = this.errorActivityConfig

        // This assumes the presenter's model is an ErrorModelImpl; any other model makes this cast
        // throw ClassCastException.
        val model = presenter.errorModel as ErrorModelImpl
        // In test-payment mode the action bar is hidden and replaced by the test toolbar, whose
        // two listeners use action codes 4 and 5.
        val testPaymentMode = model.isFtuTestPayment()
        (presenter.getView() as ErrorActivity?)?.let { activity ->
            if (testPaymentMode) {
                activity.supportActionBar?.hide()
                val testPaymentToolbar = activity.binding.testpaymentToolbar
                // Clearing the icon removes the toolbar's own navigation affordance.
                testPaymentToolbar.testToolbar.setNavigationIcon(null)
                testPaymentToolbar.visibility = View.VISIBLE
                testPaymentToolbar.buttonListener = ErrorActionListener(activity, 4)
                testPaymentToolbar.dialogButtonListener = ErrorActionListener(activity, 5)
            } else {
                activity.binding.testpaymentToolbar.visibility = View.GONE
            }
        }
        (presenter.getView() as ErrorActivity?)?.let { activity ->
            val title = model.getStringById(FcuStringIds.core_pay)
            activity.setTitle(title)
        }

        if (null == config) {
            (presenter.getView() as ErrorActivity?)?.showUnknownError()
        } else {
            (presenter.getView() as ErrorActivity?)?.showErrorConfig(config)
        }
    }

    /**
     * Uses network-error texts, the wifi image and a try-again button with action code 6.
     */
    private fun showUnknownError() {
        binding.errorMainText.text = getString(FcuStringIds.payment_flow_fcu_ota_update_network_error_title)

        val errorSubText: String = getString(FcuStringIds.payment_flow_fcu_ota_update_network_error_subtitle)
        binding.errorSubText.text = errorSubText

        binding.imageError.loadImageByNameFromODR("mpp_error_wifi")

        val textButton = getString(FcuStringIds.core_try_again_button)
        binding.errorButton.text = textButton

        binding.errorButton.setOnClickListener(
            ErrorActionListener(
                this,
                6,
            ),
        )
    }

    /**
     * Show error case configuration on different views.
     *
     * @param errorCfg Parcelable error case configuration.
     */
    private fun showErrorConfig(errorCfg: ErrorActivityConfig) {
        // Empty or null texts leave whatever the layout already shows.
        val mainText = errorCfg.mainText
        val subText = errorCfg.subText
        val title = errorCfg.title
        val additionalData = errorCfg.additionalInfo.orEmpty()
        val hideDrawer = errorCfg.isMustHideDrawer
        val drawerConfiguration = errorCfg.drawerConfiguration

        if (!TextUtils.isEmpty(mainText)) {
            binding.errorMainText.text = mainText
        }
        if (!TextUtils.isEmpty(subText)) {
            binding.errorSubText.text = subText
        }

        // The childCount check keeps rows from being added again, since onResume calls this on
        // every resume.
        if (additionalData.isNotEmpty() && binding.additionalInfo.childCount <= 0) {
            for (ad in additionalData) {
                // Each row is inflated without a parent and attached by addView, so the container
                // gets one row per entry in order.
                val view = View.inflate(this, LayoutRes.row_additional_info, null)

                val additionalTitle = view.findViewById<AndesTextView>(FcuViewIds.additionalInfoTitle)
                val additionalDescription = view.findViewById<AndesTextView>(FcuViewIds.additionalInfoDescription)

                additionalTitle.text = ad.title
                additionalDescription.text = ad.description
                binding.additionalInfo.addView(view)
            }
            binding.additionalInfo.visibility = View.VISIBLE
        }

        // Only the up arrow is disabled; the action bar itself stays visible.
        if (hideDrawer) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }

        if (!TextUtils.isEmpty(title)) {
            setTitle(title)
        }

        if (null != drawerConfiguration) {
            invalidateDrawerConfiguration(drawerConfiguration)
        }

        // Reads the field instead of errorCfg; onResume passes the field, so both are the same
        // object. Empty text hides the button, although showErrorKind forces it visible again for
        // several kinds.
        val buttonText = errorActivityConfig.buttonText
        if (TextUtils.isEmpty(buttonText)) {
            binding.errorButton.visibility = View.GONE
        } else {
            binding.errorButton.text = buttonText
            binding.errorButton.setOnClickListener(
                ErrorActionListener(
                    this,
                    0,
                ),
            )
        }

        // Runs last, so per-kind texts, images and buttons override the generic values set above.
        showErrorKind(errorCfg)
    }

    /**
     * Applies the image, texts and actions that belong to the error kind.
     */
    open fun showErrorKind(errorConfig: ErrorActivityConfig) {
        // valueOf throws IllegalArgumentException if kind does not name an ErrorKind constant
        // exactly.
        val errorKind = ErrorConfig.ErrorKind.valueOf(errorConfig.kind)

        when (errorKind) {
            ErrorConfig.ErrorKind.API_ERROR -> {
                binding.imageError.loadImageByNameFromODR("fcu_error_api")
            }
            ErrorConfig.ErrorKind.CANCEL_ERROR -> {
                binding.imageError.loadImageByNameFromODR("fcu_error_bank")
            }
            // All five cap kinds share showCapExceededError and differ only in the image.
            ErrorConfig.ErrorKind.CAP_EXCEEDED -> {
                showCapExceededError(DrawableRes.caps_error)
            }
            ErrorConfig.ErrorKind.CAP_EXCEEDED_GENERIC_MESSAGE -> {
                showCapExceededError(DrawableRes.caps_error)
            }
            ErrorConfig.ErrorKind.CAP_EXCEEDED_CASE_IN_PROCESS_MESSAGE -> {
                showCapExceededError(DrawableRes.caps_in_progress)
            }
            ErrorConfig.ErrorKind.CAP_EXCEEDED_AWAITING_FOR_SELLER_MESSAGE -> {
                showCapExceededError(DrawableRes.caps_info_requested)
            }
            ErrorConfig.ErrorKind.CAP_EXCEEDED_CASE_REJECTED_MESSAGE -> {
                showCapExceededError(DrawableRes.caps_reach_limit)
            }
            ErrorConfig.ErrorKind.CARD_ERROR -> {
                // Besides naming the screen, this makes addTrackingViewParams add payment fields,
                // because the name differs from SCREEN_NAME.
                screenName = "ERROR/GENERIC"
                binding.imageError.setImageResource(DrawableRes.card_error)
            }
            // The button is shown even if the config had no button text, and the status bar is set
            // to white with the action bar hidden. It uses action code 10.
            ErrorConfig.ErrorKind.FEE_ERROR -> {
                binding.imageError.loadImageByNameFromODR("mpp_error_generic")
                binding.apply {
                    errorMainText.text = getString(FcuStringIds.core_generic_error)
                }
                window.statusBarColor = ContextCompat.getColor(this, AndesColorTokens.andesColorWhite)
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                supportActionBar?.hide()
                binding.errorButton.apply {
                    visibility = View.VISIBLE
                    text = getString(FcuStringIds.core_try_again_button)
                    setOnClickListener(
                        ErrorActionListener(
                            this@ErrorActivity,
                            10,
                        ),
                    )
                }
            }
            // Both texts are replaced regardless of what the config carried, and the button uses
            // action code 2.
            ErrorConfig.ErrorKind.INVALID_FINANCING_COST -> {
                binding.imageError.setImageResource(DrawableRes.card_error)
                binding.errorMainText.text = getText(FcuStringIds.core_error_could_not_make_payment)
                binding.errorSubText.text = getText(FcuStringIds.core_error_invalid_financing_cost)
                binding.errorButton.apply {
                    visibility = View.VISIBLE
                    text = getString(FcuStringIds.core_try_again_button)
                    setOnClickListener(
                        ErrorActionListener(
                            this@ErrorActivity,
                            2,
                        ),
                    )
                }
            }
            ErrorConfig.ErrorKind.CUSTOM -> {
                // A missing friction type falls back to "flow_engine_error", and the reason may be
                // null. The friction view is tracked on every call, which means every onResume.
                val frictionType =
                    intent.getStringExtra("EXTRA_FRICTION_TYPE") ?: "flow_engine_error"
                val reason = intent.getStringExtra("EXTRA_FRICTION_REASON")
                presenter.analytics.trackFrictionView(frictionType, errorMessage = reason).trackView()
                binding.imageError.loadImageByNameFromODR("mpp_error_generic")
                binding.apply {
                    errorMainText.text = getString(FcuStringIds.point_layout_state_view_refresh_layout_generic_error_title)
                    errorSubText.text = getString(FcuStringIds.payment_flow_fcu_error_generic_message)
                }

                binding.errorButton.apply {
                    visibility = View.VISIBLE
                    text = getString(FcuStringIds.core_try_again_button)
                    setOnClickListener(
                        ErrorActionListener(
                            this@ErrorActivity,
                            7,
                        ),
                    )
                }
            }
            // Same screen as CUSTOM, but with a fixed friction type and action code 3.
            ErrorConfig.ErrorKind.FLOW_ENGINE_ERROR -> {
                presenter.analytics.trackFrictionView("flow_engine_error").trackView()
                binding.imageError.loadImageByNameFromODR("mpp_error_generic")

                binding.apply {
                    errorMainText.text = getString(FcuStringIds.point_layout_state_view_refresh_layout_generic_error_title)
                    errorSubText.text = getString(FcuStringIds.payment_flow_fcu_error_generic_message)
                }

                binding.errorButton.apply {
                    visibility = View.VISIBLE
                    text = getString(FcuStringIds.core_try_again_button)
                    setOnClickListener(
                        ErrorActionListener(
                            this@ErrorActivity,
                            3,
                        ),
                    )
                }
            }
            // The button keeps the config's text but is forced visible with action code 8, and the
            // link goes to the home deep link.
            ErrorConfig.ErrorKind.WRONG_DNI -> {
                screenName = "QR_ERROR_DNI"
                binding.imageError.setImageResource(DrawableRes.ico_qr_dni)
                binding.errorButton.apply {
                    visibility = View.VISIBLE
                    setOnClickListener(ErrorActionListener(this@ErrorActivity, 8))
                }
                binding.errorLink.apply {
                    visibility = View.VISIBLE
                }
                showErrorLink(
                    FcuStringIds.core_qr_link_error_dni,
                    "mercadopago://home",
                )
            }
            // The cancel link opens the new-payment deep link for QR, and the forced-visible
            // button uses action code 1.
            ErrorConfig.ErrorKind.TIMEOUT_QR -> {
                // Change default screen name when we are dealing with qr.
                screenName = "QR_ERROR_TIMEOUT"
                binding.imageError.setImageResource(DrawableRes.ico_qr_timeout)
                binding.errorButton.visibility = View.VISIBLE
                showErrorLink(
                    FcuStringIds.core_cancel_payment,
                    "mercadopago_fcu://start_new_payment?method=qr",
                )
                binding.errorButton.setOnClickListener(
                    ErrorActionListener(
                        this,
                        1,
                    ),
                )
            }
            // The next three kinds change only the image and keep every other config value.
            ErrorConfig.ErrorKind.REFUND_ERROR -> {
                binding.imageError.setImageResource(DrawableRes.error_refund)
            }
            ErrorConfig.ErrorKind.SMS_ERROR -> {
                binding.imageError.loadImageByNameFromODR("fcu_error_mobile")
            }
            ErrorConfig.ErrorKind.EMAIL_ERROR -> {
                binding.imageError.loadImageByNameFromODR("fcu_error_email")
            }
            // Both kinds replace the texts with generic ones and show a try-again button with
            // action code 9.
            ErrorConfig.ErrorKind.MALFORMED_JSON_EXCEPTION,
            ErrorConfig.ErrorKind.UNKNOWN_ERROR,
            -> {
                binding.imageError.loadImageByNameFromODR("mpp_error_generic")

                binding.apply {
                    errorMainText.text = getString(FcuStringIds.core_generic_error)
                    errorSubText.text = getString(FcuStringIds.core_something_went_wrong)
                }

                binding.errorButton.apply {
                    visibility = View.VISIBLE
                    text = getString(FcuStringIds.core_try_again_button)
                    setOnClickListener(
                        ErrorActionListener(
                            this@ErrorActivity,
                            9,
                        ),
                    )
                }
            }
            // Like the fallback branch, but it also renames the screen, which enables payment
            // fields in tracking.
            ErrorConfig.ErrorKind.NFC_ERROR -> {
                binding.imageError.setImageResource(DrawableRes.error)
                screenName = "ERROR/GENERIC"
            }
            else -> {
                // Any other kind keeps the config texts and only sets the generic error image.
                binding.imageError.setImageResource(DrawableRes.error)
            }
        }
    }

    /**
     * Uses the default link target, so every cap kind offers a link back home.
     */
    fun showCapExceededError(errorImage: Int) {
        this.screenName = "ERROR/CAP_EXCEDED"
        this.binding.imageError.setImageResource(errorImage)
        showErrorLink()
    }

    /**
     * Defaults open the home deep link with the go-home label. Clicking always finishes this
     * activity through openDeeplink.
     */
    fun showErrorLink(
        textRes: Int = FcuStringIds.point_go_home,
        deeplink: String = "mercadopago://home",
    ) {
        binding.errorLink.apply {
            visibility = View.VISIBLE
            this.text = getString(textRes)
            setOnClickListener { openDeeplink(deeplink) }
        }
    }

    final override fun getFlowCategory(): String = "point_payment"

    /**
     * Returns the value showErrorKind last set, or SCREEN_NAME if no kind changed it.
     */
    override fun getScreenName(): String {
        return screenName
    }

    override fun showFlowError() {
        // Intentionally empty: overrides the base flow error handling.
    }

    /**
     * Payment fields are added only when the kind renamed the screen and a flow state exists. For
     * example, CARD_ERROR gives "ERROR/GENERIC", so fields are added, while API_ERROR keeps
     * "ERROR" and the map stays empty.
     */
    final override fun addTrackingViewParams(): MutableMap<String, Any> {
        val params: MutableMap<String, Any> = HashMap()
        if (SCREEN_NAME != screenName && hasPaymentFlowState()) {
            val paymentFlowState: PaymentFlowState? = paymentFlowState
            val data =
                paymentFlowState?.let {
                    val data = HashMap<String, String>()
                    val paymentForm = it.paymentForm
                    val payment = it.payment

                    // Lowercased with the default locale.
                    data["from"] = TrackingHelper.paymentFrom.name.lowercase(Locale.getDefault())
                    TrackingHelper.putIfNotEmpty("method", payment?.tag, data)
                    // The form amount takes precedence; the payment amount is only used when there
                    // is no form or it has no amount.
                    val amount =
                        if (paymentForm != null && paymentForm.amount != null) {
                            paymentForm.amount.toString()
                        } else {
                            payment?.amount.toString()
                        }
                    TrackingHelper.putIfNotEmpty("amount", amount, data)
                    // The currency is derived from the site id of the current authentication
                    // session, not from the payment.
                    data["currency"] =
                        CurrencyFormatter.getCurrency(
                            AuthenticationFacade.getSession().siteId,
                        )
                            .id
                    TrackingHelper.putIfNotEmpty("payment_status", TrackingHelper.currentSource, data)
                    TrackingHelper.putIfNotEmpty("payment_detail", TrackingHelper.currentScreen, data)

                    // Installments, reason, point of interaction and payment method are only
                    // available from the payment form.
                    if (paymentForm != null) {
                        TrackingHelper.putIfNotEmpty(
                            "installments",
                            paymentForm.installments.toString(),
                            data,
                        )
                        TrackingHelper.putIfNotEmpty("reason", paymentForm.reason, data)
                        TrackingHelper.putIfNotEmpty("poi", paymentForm.pointOfInteraction?.serialNumber, data)
                        TrackingHelper.putIfNotEmpty("poi_type", paymentForm.pointOfInteraction?.type, data)
                        TrackingHelper.putIfNotEmpty(
                            "payment_method_id",
                            paymentForm.paymentMethodId,
                            data,
                        )
                    }
                    data
                }
            data?.let { params.putAll(it) }
        }
        return params
    }

    /**
     * Retry action of the unknown and generic error buttons: handled like the config's main button.
     */
    fun handleErrorAction() {
        // The generic, unknown and retry buttons resolve to this, so they act on whatever config
        // is currently held.
        presenter.handleErrorConfig(errorActivityConfig)
    }

    /**
     * Method that opens the specific login screen.
     */
    fun openLoginScreen() {
        // This starts the fixed login deep link and then finishes, so back from login does not
        // return here.
        val intent = DeepLinkNavigator.buildIntent(
            applicationContext,
            Uri.parse("mercadopago_fcu://login"),
        )
        startActivity(intent)
        finish()
    }

    /**
     * Method that opens a new screen by deeplink.
     */
    fun openDeeplink(deeplink: String) {
        // Finishing after starting the new screen removes this error screen from the back stack.
        val intent = DeepLinkNavigator.buildIntent(applicationContext, Uri.parse(deeplink))
        startActivity(intent)
        finish()
    }

    /**
     * Method that opens a new screen by deeplink.
     */
    fun openLink(link: String) {
        val intent = DeepLinkNavigator.buildIntent(applicationContext, Uri.parse(link))
        startActivity(intent)
        finish()
    }

    companion object {
        internal const val DEFAULT_ERROR_CODE = 0
        /**
         * This is the initial screen name and the baseline addTrackingViewParams compares against
         * to decide whether payment fields are sent.
         */
        private const val SCREEN_NAME = "ERROR"
    }
}

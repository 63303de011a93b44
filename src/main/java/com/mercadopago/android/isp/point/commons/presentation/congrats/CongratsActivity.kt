/*
 * Shows the post-payment success screen: a titled container with two action buttons, a voucher
 * card with SMS and share actions, and a section title beneath it. A CongratsPresenter built from
 * ServiceLocator lookups handles tracking, payment-state clearing, detail opening and the
 * PDF-error flag, and calls back into this activity through the CongratsView methods. Button taps
 * reach onActionButtonPressed by position, so the order of actions in setupContainer must match
 * the companion constants. System back and the close button both leave the screen through
 * goToHome, after tracking an event.
 */
package com.mercadopago.android.isp.point.commons.presentation.congrats

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.ui.UiDimensions
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.mercadopago.android.isp.point.commons.PointLayoutIdentifiers
import com.mercadopago.android.isp.point.commons.databinding.CongratsBinding
import com.mercadopago.android.isp.point.commons.domain.usecase.CongratsModelUseCase
import com.mercadopago.android.isp.point.commons.presentation.CommonsPresentation
import com.mercadopago.android.isp.point.commons.presentation.congrats.analytics.CongratsTracker
import com.mercadopago.android.isp.point.commons.presentation.extensions.addRealEstateView
import com.mercadopago.android.isp.point.commons.utils.helpers.TrackingScreen
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_ui.components.DrawableRes
import com.mercadopago.android.point_ui.components.congratsview.AnimatedAction
import com.mercadopago.android.point_ui.components.congratsview.CongratsAction
import com.mercadopago.android.point_ui.components.congratsview.CongratsActionListener
import com.mercadopago.android.point_ui.components.congratsview.CongratsContainerView
import com.mercadopago.android.point_ui.components.congratsview.cards.CongratsVoucherAction
import com.mercadopago.android.point_ui.components.congratsview.cards.CongratsVoucherCard
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.integrators.utils.IntegratorResultHelper
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.android.isp.point.commons.di.CommonsDi

/**
 * Acts as its own MVP view and as the container's action listener, so the presenter and the
 * container both call back into this one instance.
 */
open class CongratsActivity : ActionAbstractActivity<CongratsView, CongratsPresenter>(), CongratsView, CongratsActionListener {

    private lateinit var binding: CongratsBinding
    private val presentation = CommonsPresentation()

    /**
     * Marked final so subclasses cannot change the action id this screen reports to the flow
     * engine.
     */
    final override val name: ActionId
        get() = Actions.Congrats

    override val layoutResourceId: Int = PointLayoutIdentifiers.activity_congrats

    /**
     * Passing true enables the callback from construction, so system back is intercepted as soon
     * as it is registered. Instead of popping the activity it records the back path, then goes
     * home.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            with(presenter.analyticsReporter) {
                setPath("payment/congrats/back")
                trackEvent()
            }
            goToHome()
        }
    }

    /**
     * Every argument except the tracker comes from getDependency; CongratsTracker is created
     * directly. A new presenter is built on each createPresenter call.
     */
    private fun resolvePresenter(): CongratsPresenter {
        return CongratsPresenter(
            modelUseCase = this.getDependency<CongratsModelUseCase>(),
            flowNavigator = this.getDependency<FlowNavigator>(),
            flowState = this.getDependency<FlowStateRepository>(),
            limitRepo = this.getDependency<LimitRepo>(),
            statusRepo = this.getDependency<StatusRepo>(),
            analytics = CongratsTracker(),
            session = this.getDependency<SessionInfoSource>(),
            promotionsDataSource = this.getDependency<PromotionsDataSource>(),
            trafficRepository = this.getDependency<TrafficRepository>(),
            )
    }

    // Looks up a dependency; a failed lookup is logged and retried once.
    private inline fun <reified T : Any> getDependency(): T {
        // In the catch, DI is re-initialised and home navigation started before the second
        // resolve. If that second resolve also fails, its exception goes to the caller.
        val dependency = try {
            ServiceLocator.resolve(T::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            CommonsDi.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(T::class.java, null)
        }
        // T is reified, so this cast is checked at runtime against the real class.
        return dependency as T
    }

    override fun getMvpView(): CongratsView = this

    override fun getOnBackPressedCallback(): OnBackPressedCallback = backPressedCallback
    override fun createPresenter(): MvpPresenter<*, *> = resolvePresenter()
    override fun openIntent(intent: Intent) {
        startActivity(intent)
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // binding is assigned only here. Reading it before this runs throws
        // UninitializedPropertyAccessException.
        binding = CongratsBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this activity as LifecycleOwner ties the callback to the activity's
        // lifecycle, so it is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, getOnBackPressedCallback())

        // Only in an integration flow is the presenter's payment result handed to the integrator
        // result helper.
        if (presenter.isIntegrationFlow()) {
            IntegratorResultHelper.handleIntegratorResults(this, presenter.getPaymentResult())
        }

        c4.b(this, AndesColorTokens.andesColorGreen500)

        binding.congratsContainer.setupContainer()

        // No tracking config is set here, so reading its real estate id throws a NullPointerException.
        val trackingConfig: TrackingScreen.Config? = null
        binding.congratsContainer.addRealEstateView(trackingConfig!!.realEstateId)

        val tooltipView = CongratsVoucherCard(this)
        // Two voucher actions, SMS then share, are set in this list order.
        tooltipView.setActions(
            listOf(
                CongratsVoucherAction(getString(FcuStringIds.payment_flow_fcu_congrats_sms), DrawableRes.pointui_components_congrats_layerlist_sms),
                CongratsVoucherAction(getString(FcuStringIds.payment_flow_fcu_congrats_share), DrawableRes.pointui_components_congrats_layerlist_share)
            )
        )
        tooltipView.setupCongratsVoucherListener(CongratsButtonListener(this))
        binding.congratsContainer.addContentView(tooltipView)

        val textPayments = AndesTextView(this).apply {
            text = getString(FcuStringIds.payment_flow_fcu_congrats_detail_title)
            style = AndesTextViewStyle.SectionTitle
            // getDimension already returns pixels for the device density. Applying the size in
            // COMPLEX_UNIT_PX keeps it from being scaled a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(UiDimensions.ui_fontsize_small))
            setTextColor(AndesTextViewColor.Secondary)
        }
        // The section title goes in with fixed height, top margin and bottom padding taken from
        // the shared dimension resources.
        binding.congratsContainer.addContentView(
            textPayments,
            heightDimen = UiDimensions.ui_small_button_height,
            marginTopDimen = UiDimensions.ui_1_75m,
            paddingBottomDimen = UiDimensions.ui_0125m
        )

    }

    override fun onResume() {
        super.onResume()
        // The flag is checked on every resume, so the error snackbar appears again each time the
        // screen comes back while hasPdfError stays true. Routing through runView lets the
        // presenter decide whether a view is attached.
        if (presenter.hasPdfError) {
            presenter.runView { v: CongratsView -> v.finishCongrats() }
        }
        // The view event is tracked and traffic data cleared on every resume, not just the first.
        presenter.trackCongratsView()
        presenter.clearTrafficData()
    }

    /**
     * Closing shares showError's path: payment state is cleared, the go-home event tracked, and
     * the screen leaves for home.
     */
    override fun onCloseButtonPressed() {
        showError()
    }

    /**
     * Positions follow the list order in setupContainer: 0 is the loud new-payment button, 1 the
     * quiet secondary one. Any other position is ignored.
     */
    override fun onActionButtonPressed(position: Int, button: AndesButton) {
        when (position) {
            BUTTON_NEW_PAYMENT -> {
                presenter.trackNewPaymentEvent()
                startNewPayment()
            }

            BUTTON_OPEN_DETAIL -> {
                presenter.openDetailActivity()
            }
        }
    }

    private fun CongratsContainerView.setupContainer() {
        setTitle(getString(FcuStringIds.payment_flow_fcu_congrats_title))
        setupCongratsListener(this@CongratsActivity)
        // Order here defines the positions that onActionButtonPressed receives. The secondary
        // action animates after 2000 ms and uses the same string for its animated title as for its
        // static one.
        setActions(
            listOf(
                CongratsAction(
                    title = getString(FcuStringIds.core_start_new_payment),
                    hierarchy = AndesButtonHierarchy.LOUD,
                    viewId = "primary_button"
                ),
                CongratsAction(
                    title = getString(FcuStringIds.payment_flow_fcu_congrats_action_secondary),
                    hierarchy = AndesButtonHierarchy.QUIET,
                    viewId = "secondary_button",
                    animatedAction = AnimatedAction(
                        delay = 2000L,
                        animatedTitle = getString(FcuStringIds.payment_flow_fcu_congrats_action_secondary)
                    )
                )
            )
        )
    }

    fun startIntent(intent: Intent) {
        startActivity(intent)
    }

    fun startNewPayment() {
        // State is cleared before onPresenterReady, so the presenter restarts the flow from an
        // empty payment state.
        presenter.clearPaymentState()
        presenter.onPresenterReady()
    }

    fun openSendSms() {
        presenter.trackSmsEvent()
        // setPackage limits resolution to this app's own handler for the custom URI. The extras
        // carry the presenter's seller id under the PAYMENT_METHOD key and its default SDK under
        // sdk.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("payapp_fcu://mpos_send_sms")).apply {
            setPackage(packageName)
            putExtra("PAYMENT_METHOD", presenter.getSellerId())
            putExtra("sdk", presenter.getDefaultSdk())
        }
        startIntent(intent)
    }

    /**
     * Called both as a CongratsView method and from onCloseButtonPressed. Clearing state comes
     * before tracking and navigation.
     */
    override fun showError() {
        presenter.clearPaymentState()
        presenter.trackGoHomeEvent()
        goToHome()
    }

    fun createTitleView(title: String) = AndesTextView(this).apply {
        text = title
        style = AndesTextViewStyle.Title
        setTextColor(AndesTextViewColor.Primary)
    }

    override fun goToDetailActivity(url: String) {
        // No package is set, so any app that handles the URL's scheme may open it. If none does,
        // startActivity throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun finishCongrats() {
        MposLogger.logVerbose()
        // The snackbar is anchored to mainParentView and uses the ERROR type with LONG duration.
        // The activity stays open.
        AndesSnackbar(
            this,
            binding.mainParentView,
            AndesSnackbarType.ERROR,
            getString(FcuStringIds.core_pdf_error),
            AndesSnackbarDuration.LONG,
        ).show()
    }

    companion object {
        /**
         * These values must stay equal to the action indexes in setupContainer.
         */
        private const val BUTTON_NEW_PAYMENT = 0
        private const val BUTTON_OPEN_DETAIL = 1
    }
}

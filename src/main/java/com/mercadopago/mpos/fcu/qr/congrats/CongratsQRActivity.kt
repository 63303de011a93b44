/*
 * Shows the success screen after a QR payment and sends the seller to a new payment, to home, or
 * to a webview with the payment details. onCreate fills a congrats container with a title,
 * tracking slots, the amount taken from the presenter's paymentQr, a caption and two buttons, then
 * registers this activity as their listener. Button 0 and the close button restart the QR flow.
 * Button 1 tracks an event, sets the presenter's isSellerNotified flag and opens a deep link;
 * onResume reads that flag to leave the screen when the seller comes back. Back press and
 * finishView both run through goToHome, which tracks an event before calling the base class.
 */
package com.mercadopago.mpos.fcu.qr.congrats

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.google.android.gms.internal.mlkit_vision_common.c4
import androidx.core.os.bundleOf
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.mercadopago.android.isp.point.commons.presentation.extensions.addRealEstateView
import com.mercadopago.android.isp.point.commons.utils.helpers.TrackingScreen
import com.mercadopago.android.point_ui.components.R as PointUiR
import com.mercadopago.android.point_ui.components.congratsview.AnimatedAction
import com.mercadopago.android.point_ui.components.congratsview.CongratsAction
import com.mercadopago.android.point_ui.components.congratsview.CongratsActionListener
import com.mercadopago.android.point_ui.components.congratsview.cards.payment.PaymentSummaryItem
import com.mercadopago.android.point_ui.components.congratsview.cards.payment.PaymentSummaryListView
import com.mercadopago.mpos.fcu.R
import com.mercadopago.mpos.fcu.databinding.CongratsSellQrBinding
import com.mercadopago.mpos.fcu.features.congrats.analytics.TrackingNameMapper
import com.mercadopago.payment.flow.fcu.R as PaymentFlowR
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkBuilder
import com.mercadopago.payment.flow.fcu.utils.extensions.buildWebviewUrl
import com.mercadopago.payment.flow.fcu.utils.extensions.formatCurrency
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import java.math.BigDecimal
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposQrModuleRegistrar

class CongratsQRActivity : ActionAbstractActivity<QrCongratsView, CongratsQRPresenter>(),
    QrCongratsView,
    CongratsActionListener {

    /**
     * Built in onCreate and holding a single item with the paid amount; it is lateinit, so reading
     * it before onCreate throws.
     */
    private lateinit var paymentSummaryView: PaymentSummaryListView

    /**
     * Assigned in onBindToView. onCreate reads it right after super.onCreate, so it must be bound
     * by then or UninitializedPropertyAccessException is thrown.
     */
    private lateinit var binding: CongratsSellQrBinding

    /**
     * Enabled from construction, so while registered it replaces the default back behaviour: it
     * tracks GO_HOME through goToHome and then finishes this screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@CongratsQRActivity.goToHome()
            this@CongratsQRActivity.finish()
        }
    }

    private val layoutId = R.layout.activity_congrats_sell_qr

    // Resolves a dependency; if it is missing, the DI graph is set up again and the lookup retried once.
    private inline fun <reified T : Any> inject(): T =
        try {
            // The class literal comes from the reified T. If the retry in the catch block also
            // fails, the DependencyNotFoundException reaches the caller.
            ServiceLocator.get(T::class.java, null) as T
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            // The module is registered again and a home navigation is started before the second
            // lookup. This activity keeps running and still returns the retried instance.
            MposQrModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.get(T::class.java, null) as T
        }

    /**
     * TrackingNameMapper is created directly, while each of the other arguments goes through
     * inject, so any missing one can trigger the fallback above.
     */
    override fun createPresenter() = CongratsQRPresenter(
        flowNavigator = inject<FlowNavigator>(),
        flowStateRepository = inject<FlowStateRepository>(),
        congratsModel = inject<CongratsModel>(),
        statusRepository = inject<StatusRepo>(),
        trackingNameMapper = TrackingNameMapper(),
        sessionInfoSource = inject<SessionInfoSource>()
    )

    /**
     * Only delegates to goToHome and does not call finish itself, unlike the back callback.
     */
    override fun finishView() {
        goToHome()
    }

    override fun getLayoutResourceId() = layoutId

    override fun getName() = Actions.Congrats

    override fun getFlowCategory() = "point_payment"

    override fun getOnBackPressedCallback() = backPressedCallback

    override fun goToHome() {
        val eventData = hashMapOf<String, Any>("label" to "CONGRATS")
        MposTracker.trackEvent(
            category = "PAYMENT_QR",
            event = "GO_HOME",
            activity = this@CongratsQRActivity,
            eventData = eventData
        )
        super.goToHome()
    }

    override fun addTrackingViewParams(): Map<String, Any> {
        val mapEventParams = HashMap<String, Any>()
        // The key is written even when paymentQr or its reference is null, using the fallback
        // value.
        val externalReference = presenter.paymentQr?.externalReference ?: ""
        mapEventParams["external_reference"] = externalReference
        (ServiceLocator.get(SettingsRepo::class.java, null) as SettingsRepo).getNewSelectedPos()?.posId?.let {
            mapEventParams["pos_id"] = it.toLong()
        }

        return mapEventParams
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = CongratsSellQrBinding.bind(view)
    }

    override fun getScreenName() = "QR_CONGRATS"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        c4.b(this, AndesR.color.andesColorGreen500)
        setRetainInstance(true)
        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Views appear in the order they are added: top tracking slot, detail title, amount
        // summary, caption, then bottom tracking slot.
        binding.congratsContainer.apply {
            setTitle(getString(PaymentFlowR.string.payment_flow_fcu_congrats_title))
            setupQrAvatar()
            addRealEstateView(this, TrackingScreen.Top.Congrats.id)
            addCustomView(
                AndesTextView(this@CongratsQRActivity).apply {
                    text = getString(PaymentFlowR.string.payment_flow_fcu_congrats_detail_title)
                    style = AndesTextViewStyle.j
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(PointUiR.dimen.ui_fontsize_small)
                    )
                    setTextColor(AndesTextViewColor.h)
                },
                height = PointUiR.dimen.ui_small_button_height,
                bottomMargin = PointUiR.dimen.ui_1_75m,
                topMargin = PointUiR.dimen.ui_0125m
            )
            paymentSummaryView = PaymentSummaryListView(this@CongratsQRActivity).apply {
                addItem(
                    PaymentSummaryItem(
                        title = getString(PaymentFlowR.string.payment_flow_fcu_congrats_qr),
                        content = (presenter.paymentQr?.transactionAmount ?: BigDecimal.ZERO).formatCurrency(),
                        emphasis = PaymentSummaryItem.Emphasis.HIGH
                    )
                )
            }
            addCustomView(paymentSummaryView)
            addCustomView(
                AndesTextView(this@CongratsQRActivity).apply {
                    text = getString(PaymentFlowR.string.payment_flow_fcu_congrats_detail_caption)
                    style = AndesTextViewStyle.d
                    setTextColor(AndesTextViewColor.i)
                },
                height = PointUiR.dimen.ui_small_button_height,
                bottomMargin = PointUiR.dimen.ui_0125m
            )
            addRealEstateView(this, TrackingScreen.Bottom.Congrats.id)
            // The list order sets the buttonIndex received in onActionButtonPressed: index 0 is
            // the loud new-payment button and index 1 is the quiet secondary one.
            setActions(
                listOf(
                    CongratsAction(
                        title = getString(PaymentFlowR.string.core_start_new_payment),
                        hierarchy = AndesButtonHierarchy.LOUD
                    ),
                    CongratsAction(
                        title = getString(PaymentFlowR.string.payment_flow_fcu_congrats_action_secondary),
                        hierarchy = AndesButtonHierarchy.QUIET,
                        animatedAction = AnimatedAction(
                            2000L,
                            getString(PaymentFlowR.string.payment_flow_fcu_congrats_action_secondary)
                        )
                    )
                )
            )
            // Called after setActions, so button presses reach onActionButtonPressed and
            // onCloseButtonPressed on this activity.
            setupCongratsListener(this@CongratsQRActivity)
        }
    }

    override fun onCloseButtonPressed() {
        startNewPayment()
    }

    /**
     * Only indices 0 and 1 are handled; any other index does nothing.
     */
    override fun onActionButtonPressed(buttonIndex: Int, button: AndesButton) {
        when (buttonIndex) {
            0 -> startNewPayment()
            1 -> {
                // A missing payment is tracked with payment_id "0".
                val paymentId = presenter.paymentQr?.id ?: 0L
                val sellerFlow = presenter.statusRepository.getSellerFlow()
                val tracker = presenter.tracker
                // Writes the path and a fresh EventData onto the presenter's shared tracker before
                // sending, so each press overwrites what an earlier press set.
                tracker.path = "payment/congrats/activity"
                val eventData = EventData()
                eventData.set("payment_id", paymentId.toString())
                eventData.set("payment_method", TrackingNameMapper.mapPaymentMethod(sellerFlow))
                eventData.set("activity_id", "")
                tracker.eventData = eventData
                tracker.trackEvent()
                val deepLink = buildWebviewUrl(DeepLinkBuilder(), sessionId = presenter.sessionId)
                // Set before the link opens. When the seller returns from the webview, onResume
                // sees true and calls finishView. For example: press button 1, the webview opens,
                // back returns here, and the screen goes home.
                presenter.isSellerNotified = true
                presenter.runView { view -> view.openDeepLink(deepLink) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Before button 1 is pressed the flag is false, so a normal resume leaves the screen as it
        // is.
        if (presenter.isSellerNotified) presenter.runView { view -> view.finishView() }
    }

    private fun startNewPayment() {
        // Sets the seller flow to "qr" before navigating. The same value is what button 1 later
        // reads through getSellerFlow for payment_method.
        inject<StatusRepo>().setSellerFlow("qr")
        // Navigates with the fixed destination and FLOW_ID values shown, resolving both
        // repositories through inject on each call.
        inject<FlowNavigator>().navigateTo(97, bundleOf("FLOW_ID" to 129))
        MposTracker.trackEvent(
            category = "PAYMENT_QR",
            event = "NEW_QR_PAYMENT",
            activity = this@CongratsQRActivity,
            eventData = null
        )
        // Finishing here removes this screen, so going back from the new flow does not return to
        // it.
        finish()
    }

    override fun getMvpView() = this
}

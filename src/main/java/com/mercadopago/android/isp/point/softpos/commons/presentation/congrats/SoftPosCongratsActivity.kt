/*
 * Shows the SoftPos payment success screen and wires its actions on top of the shared congrats
 * screen. A presenter is built from dependency modules and used for tracking, payment and session
 * data, and navigation. onBindToView must run before onCreate finishes its super call, because
 * onCreate then fills the bound container with tracking views, a payment summary and a caption
 * title. The activity's two other actions reset stored cart and amount state before a new payment,
 * or launch an in-app deep link to send an SMS.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.congrats

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.google.android.gms.internal.mlkit_vision_face.I4
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.ui.R as UiR
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.mercadopago.android.isp.point.commons.presentation.congrats.CongratsActivity
import com.mercadopago.android.isp.point.commons.presentation.congrats.CongratsPresenter
import com.mercadopago.android.isp.point.commons.presentation.congrats.factory.CongratsAdapterFactory
import com.mercadopago.android.isp.point.commons.presentation.extensions.addRealEstateView
import com.mercadopago.android.isp.point.commons.utils.helpers.TrackingScreen
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.di.module.UseCaseModule
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.android.point_ui.components.congratsview.cards.payment.PaymentSummaryListView
import com.mercadopago.payment.flow.fcu.R as FcuR
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.android.isp.point.softpos.databinding.CongratsBinding
import com.mercadopago.android.isp.point.commons.di.CommonsDi

/**
 * Open, so other screens can extend it. The presenter is read as SoftPosCongratsPresenter through
 * the overridden getPresenter.
 */
open class SoftPosCongratsActivity : CongratsActivity() {

    /**
     * Each call builds a new presenter, taking its dependencies from the module providers in the
     * companion object.
     */
    override fun resolvePresenter(): CongratsPresenter = buildPresenter()

    /**
     * Clears the cart, the amount field and the last amount before navigating, so the new payment
     * starts with no leftover values. The cart is only cleared when the CART field holds a Cart.
     */
    override fun startNewPayment() {
        val congratsPresenter = presenter
        (congratsPresenter.getField(Fields.CART) as? Cart)?.clear()
        congratsPresenter.setField(Fields.AMOUNT, null)
        (congratsPresenter.softPosCatalogRepository as LastAmountRepositoryImpl).setLastAmount(null)
        congratsPresenter.goToNewPayment()
    }

    /**
     * The event is tracked before the screen is launched, so it is recorded even if navigation
     * fails.
     */
    override fun openSendSms() {
        presenter.trackSmsEvent()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("examplepay_fcu://softpos_send_sms"))
        // Limiting the intent to this app's package means only this app's components can resolve
        // the deep link.
        intent.`package` = packageName
        // The "PAYMENT_METHOD" extra carries the seller id, and the "sdk" extra carries the
        // selected flow.
        intent.putExtra("PAYMENT_METHOD", presenter.getSellerId())
        intent.putExtra("sdk", presenter.selectedFlowUseCase.getSelectedFlow())
        startActivity(intent)
    }

    /**
     * Narrows the base presenter type; the cast throws if the base class returns a different
     * presenter.
     */
    override fun getPresenter(): SoftPosCongratsPresenter {
        return super.getPresenter() as SoftPosCongratsPresenter
    }

    override fun createPresenter(): MvpPresenter = buildPresenter()

    /**
     * Created on first use in onCreate, and reused for the activity's lifetime.
     */
    private val paymentSummaryView by lazy { PaymentSummaryListView(this) }

    override fun getLayoutResourceId() = R.layout.softpos_activity_congrats

    /**
     * Assigned in onBindToView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var softposBinding: CongratsBinding

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        softposBinding = CongratsBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        c4.b(this, AndesR.color.andesColorGreen500)
        I4.e(this, 2)
        // The content views below are added in order: tracking view, payment summary, caption
        // title, then the short tracking view.
        setupContainer(softposBinding.congratsContainer)
        softposBinding.congratsContainer.addRealEstateView(
            TrackingScreen.ExtraTrackingScreen.SoftposStartTracking
        )
        val pointTapTitle = getString(FcuR.string.payment_flow_fcu_congrats_point_tap)
        val congratsPresenter = presenter
        // The adapter fills paymentSummaryView using session and payment data, with the point-tap
        // string as its title.
        CongratsAdapterFactory(congratsPresenter.sessionRepository, congratsPresenter.paymentRepository)
            .create(congratsPresenter)
            .bind(this, paymentSummaryView, pointTapTitle)
        softposBinding.congratsContainer.addContentView(paymentSummaryView)
        val caption = getString(FcuR.string.payment_flow_fcu_congrats_detail_caption)
        // Uses the base class binding rather than softposBinding. The two dimension resources size
        // and space the title view.
        binding.congratsContainer.addContentView(
            createTitleView(caption),
            UiR.dimen.ui_small_button_height,
            UiR.dimen.ui_0125m
        )
        binding.congratsContainer.addRealEstateView(
            TrackingScreen.PlainTrackingScreen.ShortTrackingScreen
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once, so it repeats each time the screen comes back to
        // the foreground.
        CommonsDi.init(this)
    }

    override fun onStart() {
        // Set before super.onStart so the lock is already enabled when the base class's start
        // logic runs.
        LockSettings.instance.enabled = true
        super.onStart()
    }

    internal companion object {

        /**
         * Each get() resolves its dependency from its module at the time the presenter is built.
         */
        private fun buildPresenter() = SoftPosCongratsPresenter(
            model = UseCaseModule.congratsUseCase.get(),
            flowManager = TtpFlowEngineModule.flowManager.get(),
            flowStateRepository = CommonsRepositoryModule.flowStateRepository.get(),
            paymentRepository = CommonsRepositoryModule.paymentRepository.get(),
            sellerRepository = CommonsRepositoryModule.sellerRepository.get(),
            analytics = SoftposAnalyticsModule.congratsAnalytics.get(),
            sessionRepository = CommonsRepositoryModule.sessionRepository.get(),
            installmentsModel = BaseModuleCrabDI.installmentsModel.get(),
            trafficRepository = CommonsRepositoryModule.trafficRepository.get(),
            selectedFlowUseCase = SoftposModule.sdkSoftPosFlowSelectedUseCase.get(),
            softPosCatalogRepository = CommonsRepositoryModule.catalogRepository.get()
        )
    }
}

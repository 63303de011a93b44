/*
 * Shows the post-payment congratulations splash screen as a flow-engine action and sends an
 * analytics view event on every resume. The activity builds its presenter from
 * dependency-injection module providers, keeps the layout binding when the view is bound, and
 * attaches a layout-change listener to the root. On resume it reads payment and card fields from
 * the flow to fill the tracking event, and on each start it enables biometric locking.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.splash

import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.softpos.LayoutIds
import com.mercadopago.android.isp.point.softpos.databinding.SplashCongratsBinding
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.di.module.UseCaseModule
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields.SdkFields
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.android.isp.point.commons.di.CommonsDi

internal class SplashCongratsActivity :
    ActionAbstractActivity<SplashContract, SplashCongratsPresenter>(), SplashContract {

    /**
     * Assigned only in onBindToView; onCreate reads it, so the bind must happen first or the
     * lateinit access throws.
     */
    lateinit var binding: SplashCongratsBinding

    override val layoutResourceId: Int =
        LayoutIds.softpos_activity_splash_congrats

    /**
     * Each dependency is pulled from its module provider when the presenter is created.
     */
    override fun createPresenter() = SplashCongratsPresenter(
        splashUseCase = UseCaseModule.splashUseCase.get(),
        analytics = SoftposAnalyticsModule.splashCongratsAnalytics.get(),
        selectedFlowUseCase = SoftposModule.sdkSoftPosFlowSelectedUseCase.get(),
        splashAnimationUseCase = UseCaseModule.splashAnimationUseCase.get()
    )

    override fun getMvpView(): MvpView = this

    override fun getName(): ActionId = Actions.SplashCongrats

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = SplashCongratsBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener receives this activity, so layout changes of the root can call back into
        // it.
        val listener = SplashCongratsLayoutListener(this)
        binding.rootLayout.addOnLayoutChangeListener(listener)
        c4.b(this, AndesColorTokens.andesColorGreen500)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, before the analytics event below is built.
        CommonsDi.init(this)
        presenter.run {
            // Falls back to -1 when the payment response field is missing, is of another type, or
            // has a null id, so the event then carries "-1".
            val paymentId = ((getField(Fields.PAYMENT_RESPONSE) as? PaymentPostResponse)?.paymentId ?: -1L).toString()
            // Exact, case-sensitive match: "visa" or a missing scheme both give false.
            val isVisa = (getField(SdkFields.CARD_SCHEME) as? String ?: "") == "VISA"
            val sdk = selectedFlowUseCase.getSelectedFlow()
            analytics.run {
                setPath("softpos/sdk/congrats/splash")
                val eventData = EventData()
                eventData.set("paymentID", paymentId)
                eventData.set("isVisa", isVisa)
                eventData.set("sdk", sdk)
                setEventData(eventData)
                trackView()
            }
        }
    }

    override fun onStart() {
        // Set before super.onStart, so the flag is already true when the base class start logic
        // runs.
        LockSettings.instance.biometricEnabled = true
        super.onStart()
    }
}

/*
 * Builds the presenter for the SMS-sending screen from dependency-injection modules and records a
 * view event each time the screen resumes. createPresenter takes a phone processor, an SMS model,
 * an analytics tracker and a flow-state repository from module providers, casts each to its
 * expected type, and passes the activity itself as the view. onResume re-initializes CommonsDi
 * before tracking and reads the SDK code from the launching intent.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.congrats.sms

import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.core.activities.SendSmsActivity
import com.mercadopago.payment.flow.fcu.core.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.core.model.NotificationSmsModel
import com.mercadopago.payment.flow.fcu.core.presenter.SendSmsPresenter
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.utils.validators.PhoneProcessor
import com.mercadopago.android.isp.point.commons.di.CommonsDi

class SoftposSendSmsActivity : SendSmsActivity() {
    /**
     * Inside with(BaseModuleCrabDI), phoneProcessor and sendSmsModel resolve on that module, while
     * the other two providers are named explicitly. Each cast throws ClassCastException if a
     * provider returns another type.
     */
    override fun createPresenter(): SendSmsPresenter = with(BaseModuleCrabDI) {
        SendSmsPresenter(
            phoneProcessor.get() as PhoneProcessor,
            sendSmsModel.get() as NotificationSmsModel,
            SoftposAnalyticsModule.sendSmsAnalytics.get() as AnalyticsTracker,
            CommonsRepositoryModule.flowStateRepository.get() as FlowStateRepository,
            this@SoftposSendSmsActivity
        )
    }

    override fun onResume() {
        super.onResume()
        CommonsDi.init(this)
        // Falls back to "none" when the intent carries no EXTRA_SDK_CODE extra, so tracking always
        // receives a non-null code.
        presenter.trackSmsInvoiceView(getPaymentMethod(), intent.getStringExtra(EXTRA_SDK_CODE) ?: "none")
    }

    companion object {
        const val EXTRA_SDK_CODE = "sdk"
    }
}

/*
 * Opens the SMS receipt screen on top of SendSmsActivity. createPresenter builds a
 * SendSmsPresenter from dependencies resolved through ServiceLocator, a new AnalyticsTracker and
 * this activity. onResume then logs a view event.
 */
package com.mercadopago.android.isp.point.commons.presentation.congrats.sms

import com.mercadopago.payment.flow.fcu.core.activities.SendSmsActivity
import com.mercadopago.payment.flow.fcu.core.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.core.model.NotificationSmsModel
import com.mercadopago.payment.flow.fcu.core.presenter.SendSmsPresenter
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.utils.validators.PhoneProcessor

class MposSendSmsActivity : SendSmsActivity() {
    override fun createPresenter(): SendSmsPresenter {
        return SendSmsPresenter(
            ServiceLocator.resolve(PhoneProcessor::class.java, null),
            ServiceLocator.resolve(NotificationSmsModel::class.java, null),
            AnalyticsTracker(),
            ServiceLocator.resolve(FlowStateRepository::class.java, null),
            this
        )
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, the view event fires every time the screen comes back to
        // the foreground. When the intent has no "sdk" extra, the value sent is "none".
        presenter.trackSmsInvoiceView(
            paymentMethod,
            intent.getStringExtra("sdk") ?: "none"
        )
    }
}

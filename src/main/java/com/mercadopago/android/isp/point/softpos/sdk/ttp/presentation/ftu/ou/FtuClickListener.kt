/*
 * Handles taps on the first-time-use screen. Action 0 asks the activity's presenter to start a
 * payment. Any other action value records an FAQ analytics event and then opens the soft POS FAQ
 * page in an in-app web view.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.ftu.ou

import android.view.View
import com.mercadopago.android.isp.point.softpos.StringResourceIds
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.FaqUrlType
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

/**
 * This is the only action value that starts a payment. Any other integer takes the FAQ branch.
 */
private const val START = 0

class FtuClickListener(val activity: SoftposFtuActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            START -> activity.presenter.goToPayment()
            else -> {
                // Track the FAQ event, then open the FAQ landing
                val presenter = activity.presenter
                // The same FAQ type is passed again below when the landing URL is built, so the
                // tracked URL and the opened URL come from the same lookup.
                val url = presenter.faqUrlUseCase.getFaqUrl(FaqUrlType.FTU_SOFT_POS)
                val sdk = presenter.sdkInfoProvider.getSdkName()
                val tracker = presenter.tracker
                // The path and the event data are both set on the shared tracker before trackEvent
                // sends them.
                tracker.setPath("payment/ttp/ftu/faq")
                val eventData = EventData()
                eventData.set("url", url)
                eventData.set("payment_method", "ttp")
                eventData.set("sdk", sdk)
                tracker.setEventData(eventData)
                tracker.trackEvent()

                val landingUrl = activity.presenter.faqUrlUseCase.getFaqUrl(FaqUrlType.FTU_SOFT_POS)
                val title = activity.getString(StringResourceIds.softpos_title)
                activity.startActivity(WebkitLandingHelper.createLandingIntent(activity, landingUrl, title))
                // This follows startActivity so the transition applies to it: the landing page
                // slides up while the current screen holds still.
                activity.overridePendingTransition(AnimResources.core_slide_in_up, AnimResources.hold)
            }
        }
    }
}

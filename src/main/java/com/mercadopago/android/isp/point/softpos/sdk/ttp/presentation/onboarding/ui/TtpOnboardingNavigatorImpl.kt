/*
 * Starts TtpOnboardingActivity from the given activity, letting the caller add extras or data to
 * the intent before it is launched.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.ui

import android.content.Intent
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity

internal class TtpOnboardingNavigatorImpl : OnboardingActions {
    override fun launch(
        context: PointMvpAbstractActivity,
        customizeIntent: Intent.() -> Unit,
    ) {
        Intent(context, TtpOnboardingActivity::class.java).apply {
            customizeIntent.invoke(this)
            // This is assigned after customizeIntent runs, so it replaces any flags the caller set
            // and leaves only FLAG_ACTIVITY_NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(this)
        }
    }
}

/*
 * Zero-argument callback that finishes the activity it was constructed with, closing that screen.
 */
package com.mercadopago.android.moneyin.v2.recurrence.feedback.commons

import android.app.Activity

private class RecurrenceFeedbackScreenBuilderRedirectFinish(
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}

/*
 * Single shared instance accepting a Throwable and optional url, doing nothing with either.
 */
package com.mercadopago.android.moneyin.v2.recurrence.feedback.commons

private object RecurrenceFeedbackScreenBuilderRedirectIgnore : (Throwable, String?) -> Unit {

    override fun invoke(error: Throwable, url: String?): Unit {
        // Redirect errors are ignored.
    }
}

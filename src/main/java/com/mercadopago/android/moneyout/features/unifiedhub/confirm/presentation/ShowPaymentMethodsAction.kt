/*
 * Leaves the review screen by starting an intent for the transfers-home deep link. It then
 * finishes the activity, so going back does not return to it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent

internal class ShowPaymentMethodsAction(
    private val activity: ReviewAndConfirmActivity
) : Function0<Unit> {
    override fun invoke() {
        val intent = SafeIntent(activity, Uri.parse("exampleapp://money-out/transfers/home"))
        activity.startActivity(intent)
        activity.finish()
    }

}

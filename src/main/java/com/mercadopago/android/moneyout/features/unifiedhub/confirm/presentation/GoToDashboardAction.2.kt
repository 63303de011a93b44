/*
 * Opens the money-out home deep link through SafeIntent and then finishes the review activity.
 * Finishing the activity removes it, so it does not stay behind the home screen.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent

internal class GoToDashboardAction(private val receiver: ReviewAndConfirmActivity) : Function0<Unit> {

    override fun invoke() = with(receiver) {
        startActivity(SafeIntent(this, Uri.parse("walletapp://money-out/home")))
        finish()
    }
}

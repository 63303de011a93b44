/*
 * Records a non-screen friction on the reauth action path when reauth does not complete, keeping
 * the given error text under error_message.
 */
package com.mercadopago.android.px.checkout_v5.tracking.internal.events

import com.mercadopago.android.px.tracking.internal.events.FrictionEventTracker

class ReauthNotCompleteFrictionEvent(errorType: String) : FrictionEventTracker(
    "/px_checkout/action_reauth",
    FrictionEventTracker.Id.REAUTH_ACTION_NOT_COMPLETE,
    FrictionEventTracker.Style.NON_SCREEN
) {
    init {
        extraInfo["error_message"] = errorType
    }
}

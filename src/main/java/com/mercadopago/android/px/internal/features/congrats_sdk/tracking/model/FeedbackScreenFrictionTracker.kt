/*
 * Builds a generic, screen-style friction event whose path is "/px_checkout/" followed by the
 * given suffix, for example "/px_checkout/feedback_screen/deeplink_fail".
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.tracking.model

import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.tracking.internal.events.FrictionEventTracker
import com.mercadopago.android.px.tracking.internal.model.ApiErrorData

internal class FeedbackScreenFrictionTracker(path: String, error: MercadoPagoError)
    : FrictionEventTracker("/px_checkout/$path", FrictionEventTracker.Id.GENERIC, FrictionEventTracker.Style.SCREEN) {

    init {
        // The error is attached under "api_error" as the map that ApiErrorData produces.
        extraInfo["api_error"] = ApiErrorData(error).toMap()
    }
}

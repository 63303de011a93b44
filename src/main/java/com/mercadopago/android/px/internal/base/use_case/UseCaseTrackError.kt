/*
 * Records a use case failure as a friction event under the use case path, with screen style and
 * the error attached.
 */
package com.mercadopago.android.px.internal.base.use_case

import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.tracking.internal.events.FrictionEventTracker

internal fun UseCase.trackError(error: MercadoPagoError) {
    tracker.track(
        FrictionEventTracker.with(
            "/px_checkout/use_case",
            FrictionEventTracker.Id.EXECUTE_USE_CASE,
            FrictionEventTracker.Style.SCREEN,
            error
        )
    )
}

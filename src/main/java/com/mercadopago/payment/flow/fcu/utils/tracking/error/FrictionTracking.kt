package com.mercadopago.payment.flow.fcu.utils.tracking.error

/**
 * The friction view as the reader and catalog screens import it by name: sets the friction path
 * and error type on the tracker (ErrorTracker.trackFrictionView) and returns it for trackView().
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun ErrorTracker.trackFrictionView(errorType: String): ErrorTracker =
    trackFrictionView(errorType, null, null, null, null)

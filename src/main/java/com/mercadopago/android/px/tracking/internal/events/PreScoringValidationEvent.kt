/*
 * A non-screen friction event for pre-scoring validation, which stores the given message under the
 * stacktrace key in the inherited extraInfo.
 */
package com.mercadopago.android.px.tracking.internal.events

internal class PreScoringValidationEvent(
    message: String
) : FrictionEventTracker(
    "/px_checkout/security_validation/pre_scoring",
    FrictionEventTracker.Id.PRE_SCORING,
    FrictionEventTracker.Style.NON_SCREEN
) {

    init {
        extraInfo.putAll(mapOf("stacktrace" to message))
    }
}

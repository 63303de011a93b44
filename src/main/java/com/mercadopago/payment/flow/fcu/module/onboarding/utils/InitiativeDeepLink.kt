/*
 * Builds onboarding deep links: each subclass fixes one initiative name, and deepLink wraps it
 * between a shared prefix and a callback suffix.
 */
package com.mercadopago.payment.flow.fcu.module.onboarding.utils

sealed class InitiativeDeepLink private constructor(var initiative: String) {

    /**
     * Method that returns the full deepLink
     */
    val deepLink: String
        get() = DEEP_LINK_START + initiative + DEEP_LINK_END

    internal class PointDeepLink : InitiativeDeepLink(POINT_INITIATIVE)
    internal class QrDeepLink : InitiativeDeepLink(QR_INITIATIVE)
    internal class PointTtpDeepLink : InitiativeDeepLink(TTP_INITIATIVE)

    companion object {

        private const val POINT_INITIATIVE = "point"
        private const val TTP_INITIATIVE = "pointTtp"
        private const val QR_INITIATIVE = "qr"

        private const val DEEP_LINK_START = "mercadopago://onboarding_unificado/?initiative="
        /**
         * The callback is percent-encoded, so it stays a single query value; for PointDeepLink the
         * result ends "initiative=point&callback=mercadopago%3A%2F%2Fonboarding_callback".
         */
        private const val DEEP_LINK_END = "&callback=mercadopago%3A%2F%2Fonboarding_callback"
    }
}

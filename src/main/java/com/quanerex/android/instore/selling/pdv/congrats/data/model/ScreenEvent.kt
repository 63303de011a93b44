/*
 * Defines a closed set of singleton screen events. Each one fixes its own action string and shares
 * the default screen name "congrats_pdv". Because the class is sealed, a when over ScreenEvent can
 * cover all seven objects without an else branch.
 */
package com.quanerex.android.instore.selling.pdv.congrats.data.model

internal sealed class ScreenEvent(
    val screenName: String = CONGRATS_PDV_SCREEN_NAME,
    val screenAction: String?
) {
    object PrintTicketBuyer : ScreenEvent(screenAction = "print_ticket_buyer")

    object PrintProductsDetail : ScreenEvent(screenAction = "print_products_detail")

    object PrintTicketSeller : ScreenEvent(screenAction = "print_ticket_seller")

    object PrintAutomaticTicketSeller : ScreenEvent(screenAction = "print_automatic_ticket_seller")

    object ShareEmail : ScreenEvent(screenAction = "share_email")

    object ShareSms : ScreenEvent(screenAction = "share_sms")

    object ShowCongrats : ScreenEvent(screenAction = "show_congrats")

    /**
     * Private, so every object shown gets this screen name only through the constructor default,
     * since none of them passes screenName.
     */
    private companion object {
        const val CONGRATS_PDV_SCREEN_NAME = "congrats_pdv"
    }
}

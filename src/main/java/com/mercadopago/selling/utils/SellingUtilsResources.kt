/*
 * Exposes the selling utilities' string resource ids as @JvmField properties of a single object,
 * so Java callers read them as plain static fields rather than through getters. Each field holds
 * the R.string id of the same name.
 */
package com.mercadopago.selling.utils

/**
 * The string resources of the selling utilities (payment cancel and card withdrawal dialogs).
 */
object SellingUtilsResources {
    /**
     * Fields are in alphabetical order of resource name, so the card withdrawal button, message
     * and title entries are not next to each other.
     */
    @JvmField val isp_sf_utils_button_card_withdrawal = R.string.isp_sf_utils_button_card_withdrawal
    @JvmField val isp_sf_utils_cancel_payment_button_text = R.string.isp_sf_utils_cancel_payment_button_text
    @JvmField val isp_sf_utils_cancel_payment_modal_title = R.string.isp_sf_utils_cancel_payment_modal_title
    @JvmField val isp_sf_utils_continue_payment_button_text = R.string.isp_sf_utils_continue_payment_button_text
    @JvmField val isp_sf_utils_dismiss_continue_payment_button_text = R.string.isp_sf_utils_dismiss_continue_payment_button_text
    @JvmField val isp_sf_utils_dismiss_payment_button_text = R.string.isp_sf_utils_dismiss_payment_button_text
    @JvmField val isp_sf_utils_dismiss_payment_modal_title = R.string.isp_sf_utils_dismiss_payment_modal_title
    @JvmField val isp_sf_utils_message_card_withdrawal = R.string.isp_sf_utils_message_card_withdrawal
    @JvmField val isp_sf_utils_title_card_withdrawal = R.string.isp_sf_utils_title_card_withdrawal
}

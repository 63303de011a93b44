/*
 * Maps each payment screen to a fixed string helper ID, with separate TTP entries for the
 * installments, calculator and select-card screens.
 */
package com.mercadopago.android.isp.point.commons.presentation.actions

enum class CommonsPaymentActionsHelperIDS(val helperId: String) {
    INSTALLMENTS_PAGE_ID(helperId = "24022"),
    /**
     * TTP entries carry IDs distinct from their standard counterparts.
     */
    INSTALLMENTS_TTP_PAGE_ID(helperId = "33786"),
    CALCULATOR_PAGE_ID(helperId = "24017"),
    CALCULATOR_TTP_PAGE_ID(helperId = "27293"),
    CARD_READER_PAGE_ID(helperId = "24019"),
    BIFURCATE_PAGE_ID(helperId = "24016"),
    SELECT_CARD_PAGE_ID(helperId = "24434"),
    SELECT_CARD_TTP_PAGE_ID(helperId = "28051"),
    IDENTIFICATION_PAGE_ID(helperId = "24047")
}

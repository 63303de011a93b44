/*
 * Lists the kinds of component an administrator screen can show, from banners and cards to an
 * empty state.
 */
package com.quanerex.android.credits.merchant.administrator.utils;

public enum AdminComponentTypes {
    FOOTER,
    ROW_ACTION,
    PRIMARY_BANNER,
    SUMMARY_CARD,
    LOAN_CARD,
    SPL_LOAN_CARD,
    SECTION_TITLE,
    SECONDARY_BANNER,
    PAYMENT_SUMMARY,
    EMPTY_STATE
}

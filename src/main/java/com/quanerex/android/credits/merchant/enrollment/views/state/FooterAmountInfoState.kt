/*
 * Footer amount data: a required total plus three optional texts.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

data class FooterAmountInfoState(
    val total_amount: String,
    val footer_text: String?,
    val extra_detail: String?,
    val percentage_off: String?
)

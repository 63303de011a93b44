/*
 * Installment info holds three optional texts: header, footer and extra line.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

data class InstallmentInfoState(
    val headerText: String?,
    val footerText: String?,
    val extraText: String?
)

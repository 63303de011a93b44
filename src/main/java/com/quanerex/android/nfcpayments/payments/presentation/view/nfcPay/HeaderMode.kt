/*
 * Lists three header variants, visible only inside this file because it is private.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay

private enum class HeaderMode {
    FULL,
    HELP_ONLY,
    MINIMAL
}

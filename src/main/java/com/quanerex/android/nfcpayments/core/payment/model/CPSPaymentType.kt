/*
 * Internal enum of three payment types: contactless, QR and DSRP.
 */
package com.quanerex.android.nfcpayments.core.payment.model

internal enum class CPSPaymentType {
    CONTACTLESS,
    QR,
    DSRP
}

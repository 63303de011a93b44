/*
 * Enumerates the payment modes as an enum with two constants.
 */
package com.quanerex.android.nfcpayments.core.core

enum class PaymentMode { EMV, PIX }

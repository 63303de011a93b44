/*
 * Exception that writes the error code into its message without keeping it as a property.
 */
package com.quanerex.android.nfcpayments.core.newpayment.authentication

class CardActivationException(
    errorCode: String,
) : Exception("Card activation failed: $errorCode")

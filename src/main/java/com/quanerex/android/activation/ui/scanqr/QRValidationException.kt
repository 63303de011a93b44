/*
 * Exception whose optional numeric code the QR scan screen checks to pick a validation message.
 */
package com.quanerex.android.activation.ui.scanqr

class QRValidationException(val customCode: Int?) : Exception()

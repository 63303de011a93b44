/*
 * Required title and animation strings; the optional title and configuration button default to
 * null.
 */
package com.quanerex.android.nfcpayments.payments.domain.model

data class PaymentSceneData(
  val title: String,
  val optionalTitle: String? = null,
  val animation: String,
  val configurationButton: ButtonData2? = null
)

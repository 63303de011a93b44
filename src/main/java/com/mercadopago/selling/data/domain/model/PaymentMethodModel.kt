/*
 * Immutable payment method details made of nullable strings plus the two Booleans isFtu and
 * wasPin; no field has a default, so callers must pass every value.
 */
package com.mercadopago.selling.data.domain.model

data class PaymentMethodModel(
  val name: String?,
  val paymentTypeId: String?,
  val issuerName: String?,
  val isFtu: Boolean,
  val last4Digits: String?,
  val validThru: String?,
  val aid: String?,
  val apn: String?,
  val arqc: String?,
  val applicationLabel: String?,
  val tsi: String?,
  val tvr: String?,
  val wasPin: Boolean,
  val merchantEmail: String?,
  val sellerDocument: String?
)

/*
 * Carries a point of interaction's type, serial number, firmware and kernel versions, none
 * nullable.
 */
package com.mercadopago.selling.data.domain.model.postpayment

data class   PointOfInteractionModel(
  val type : String,
  val serialNumber : String,
  val firmwareVersion : String,
  val kernelVersion : String
)

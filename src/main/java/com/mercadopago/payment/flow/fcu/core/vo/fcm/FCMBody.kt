/*
 * Carries new and old names, an overwrite flag and a device profile id; every field has a default.
 */
package com.mercadopago.payment.flow.fcu.core.vo.fcm

data class FCMBody(
  var newName: String? = null,
  var oldName: String? = null,
  var isOverwriting: Boolean = false,
  var deviceProfileId: String? = null)

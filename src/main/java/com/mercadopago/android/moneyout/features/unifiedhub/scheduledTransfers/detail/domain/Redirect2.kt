package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain

internal data class Redirect2(val deeplink: String):
  TransferDetailEvent {
  /**
   * Prints as "Redirect(...)" rather than the class name.
   */
  override fun toString(): String = "Redirect(deeplink=$deeplink)"
}

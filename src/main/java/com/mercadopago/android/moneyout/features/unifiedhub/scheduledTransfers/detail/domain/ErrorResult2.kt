/*
 * Detail-screen event that carries a failure's exception and error code. Its toString labels it
 * Error.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain

import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes

internal data class ErrorResult2(val exception: Exception, val errorCode: ErrorCodes):
  TransferDetailEvent {
  override fun toString(): String = "Error(exception=$exception, errorCode=$errorCode)"
}

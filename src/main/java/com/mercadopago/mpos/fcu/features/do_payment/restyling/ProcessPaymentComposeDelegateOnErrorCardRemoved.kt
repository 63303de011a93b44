package com.mercadopago.mpos.fcu.features.do_payment.restyling

/**
 * Bound reference to [BuyerQrModel.dismissError], run when the card is removed on an error.
 */
internal fun BuyerQrModel.dismissErrorReference(): () -> Unit = this::dismissError

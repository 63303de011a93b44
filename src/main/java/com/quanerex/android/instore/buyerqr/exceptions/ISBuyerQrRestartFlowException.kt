package com.quanerex.android.instore.buyerqr.exceptions

/**
 * A [Class] representing an [Exception] thrown when something goes so wrong with flow that we have to restart qr flow
 */
internal class ISBuyerQrRestartFlowException(cause: Throwable) : Exception(cause)

/*
 * Exception that only wraps a given cause and adds no message or fields.
 */
package com.quanerex.android.instore.commons.utils.exceptions.buyerqr

class ISBuyerQrRestartFlowException(cause: Throwable) : Exception(cause)

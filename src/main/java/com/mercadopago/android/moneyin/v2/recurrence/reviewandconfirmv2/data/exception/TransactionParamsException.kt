/*
 * Exception whose string argument becomes its message, not a Throwable cause.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.exception

class TransactionParamsException(cause: String) : Exception(cause)

/*
 * A Throwable with no message or cause, so only its type identifies the failure.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.exception

class InvalidReviewAndConfirmException : Throwable()

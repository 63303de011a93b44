/*
 * A bare Throwable subtype with no message or cause, distinguished only by type.
 */
package com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.exception

internal class InvalidReviewAndConfirmException : Throwable()

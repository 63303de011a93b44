/*
 * Message-less throwable, identified by its class alone when caught or reported.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.exception

class InvalidReviewAndConfirmException : Throwable()

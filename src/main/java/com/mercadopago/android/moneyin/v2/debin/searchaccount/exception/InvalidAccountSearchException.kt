package com.mercadopago.android.moneyin.v2.debin.searchaccount.exception

/**
 * Throwable with no message or cause, so only its type tells it apart.
 */
class InvalidAccountSearchException : Throwable()

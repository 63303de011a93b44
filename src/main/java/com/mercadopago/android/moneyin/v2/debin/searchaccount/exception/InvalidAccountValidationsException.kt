package com.mercadopago.android.moneyin.v2.debin.searchaccount.exception

/**
 * Carries no message or cause; callers can distinguish it only by its type.
 */
class InvalidAccountValidationsException : Throwable()

/*
 * An exception type that carries no message, cause or data.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.detail.exception

class InvalidDetailException : Exception()

/*
 * Declares a bare Throwable subclass with no message, cause or fields.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.commons.exception

class InvalidButtonException : Throwable()

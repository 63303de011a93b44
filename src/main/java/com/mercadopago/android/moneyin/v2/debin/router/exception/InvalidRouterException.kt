/*
 * Declares a throwable with no message or cause that extends Throwable directly rather than
 * Exception.
 */
package com.mercadopago.android.moneyin.v2.debin.router.exception

class InvalidRouterException : Throwable()

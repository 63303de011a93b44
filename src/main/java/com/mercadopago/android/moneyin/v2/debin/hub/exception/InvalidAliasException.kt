/*
 * A Throwable subtype with no message or cause, so callers can tell it apart only by its class.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.exception

class InvalidAliasException : Throwable()

/*
 * Marker Throwable subclass with no message, cause or extra state.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus.exception

internal class InvalidCheckStatusException : Throwable()

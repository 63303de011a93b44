/*
 * A Throwable subclass with no message or cause, used when a hub response has neither a redirect
 * nor a model.
 */
package com.mercadopago.android.moneyin.v2.recurrence.hub.exception

class InvalidRecurrenciesException : Throwable()

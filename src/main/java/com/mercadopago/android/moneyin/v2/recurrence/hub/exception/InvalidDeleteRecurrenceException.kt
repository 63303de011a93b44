/*
 * A Throwable subclass with no message or cause; only its type carries meaning.
 */
package com.mercadopago.android.moneyin.v2.recurrence.hub.exception

class InvalidDeleteRecurrenceException : Throwable()

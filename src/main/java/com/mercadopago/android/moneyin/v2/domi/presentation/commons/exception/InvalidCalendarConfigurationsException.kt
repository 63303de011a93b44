/*
 * Signals a calendar date that cannot be parsed; CalendarConfigurationsMapper throws it without a
 * message.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.commons.exception

class InvalidCalendarConfigurationsException : Throwable()

/*
 * Marker error with no message or cause, identified only by its type.
 */
package com.mercadopago.android.moneyin.v2.recurrence.datepicker.exception

class InvalidDatePickerFrequencyTypeException : Throwable()

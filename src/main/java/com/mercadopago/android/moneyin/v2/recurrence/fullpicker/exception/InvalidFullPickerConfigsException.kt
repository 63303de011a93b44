/*
 * Defines the error raised when a full picker configuration response is unusable.
 */
package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.exception

class InvalidFullPickerConfigsException : Throwable()

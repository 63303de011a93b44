/*
 * Declares an exception type that carries no message or cause.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.exception

class InvalidMonthlyPickerException : Exception()

/*
 * A Throwable with no message, reported when a calculator response has neither a redirect nor a
 * model.
 */
package com.mercadopago.android.moneyin.v2.recurrence.calculator.exception

class InvalidCalculatorConfigsException : Throwable()

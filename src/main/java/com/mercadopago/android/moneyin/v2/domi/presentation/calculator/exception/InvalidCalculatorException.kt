/*
 * Throwable with no message or cause, marking an invalid calculator.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.calculator.exception

class InvalidCalculatorException : Throwable()

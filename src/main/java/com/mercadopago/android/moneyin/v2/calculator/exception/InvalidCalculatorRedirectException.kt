/*
 * Exception type with no message or cause of its own.
 */
package com.mercadopago.android.moneyin.v2.calculator.exception

class InvalidCalculatorRedirectException : Exception()

/*
 * Defines a Throwable subtype with no message that marks an invalid calculator.
 */
package com.mercadopago.android.moneyin.v2.debin.calculator.exception

class InvalidCalculatorException : Throwable()

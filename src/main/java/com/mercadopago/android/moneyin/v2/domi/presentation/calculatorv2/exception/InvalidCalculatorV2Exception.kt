/*
 * A bare Throwable subtype with no message or cause, told apart only by its type.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.exception

class InvalidCalculatorV2Exception : Throwable()

/*
 * A payload-free Throwable whose type alone identifies this failure.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.exception

class InvalidAmountScreenException : Throwable()

/*
 * Has no message or cause; only its type distinguishes it.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.exception

class InvalidFlowIdException : Throwable()

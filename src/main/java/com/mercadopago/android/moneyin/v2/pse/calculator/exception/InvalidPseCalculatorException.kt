/*
 * Throwable subclass whose only content is one fixed message.
 */
package com.mercadopago.android.moneyin.v2.pse.calculator.exception

class InvalidPseCalculatorException :
    Throwable(message = "Some required field is null for setup calculator")

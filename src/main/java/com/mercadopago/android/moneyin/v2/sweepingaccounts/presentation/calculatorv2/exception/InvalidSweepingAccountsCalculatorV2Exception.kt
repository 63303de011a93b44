/*
 * Bare Throwable with no message or cause, told apart only by its type.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.exception

class InvalidSweepingAccountsCalculatorV2Exception : Throwable()

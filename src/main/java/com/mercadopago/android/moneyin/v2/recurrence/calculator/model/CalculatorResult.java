/*
 * Empty abstract base type that declares no fields or methods.
 */
package com.mercadopago.android.moneyin.v2.recurrence.calculator.model;

public abstract class CalculatorResult {
}

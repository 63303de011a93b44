/*
 * Declares an empty contract type for the CCAP calculator's data layer.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.data;

public interface CalculatorCCAPDataContract {
}

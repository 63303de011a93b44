/*
 * Declares an empty contract type for the CCAP calculator's data sources.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.data.source;

public interface CalculatorCCAPSourceContract {
}

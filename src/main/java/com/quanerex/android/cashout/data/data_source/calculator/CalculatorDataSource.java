/*
 * Marker contract for the calculator data source; it declares no methods.
 */
package com.quanerex.android.cashout.data.data_source.calculator;

public interface CalculatorDataSource {
}

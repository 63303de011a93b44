/*
 * Declares no methods, so it acts only as a type name.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories;

public interface CalculatorFlowRepository {
}

/*
 * Final and empty: it has only the default constructor and cannot be subclassed.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases;

public final class CalculatorSimulateUseCase {
}

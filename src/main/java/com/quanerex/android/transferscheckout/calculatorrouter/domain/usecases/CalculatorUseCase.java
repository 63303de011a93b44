/*
 * Declares no methods, so it names a type and nothing more.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases;

public interface CalculatorUseCase {
}

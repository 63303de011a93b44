/*
 * Contract for fetching a calculation as a Kotlin suspending call.
 */
package com.quanerex.android.cashout.data.repositories.calculator;

import kotlin.coroutines.Continuation;

public interface CalculatorRepository {

    Object fetchCalculation(Continuation continuation);
}

/*
 * calculate takes three strings and a Continuation and returns Object, which is how a Kotlin
 * suspend function looks from Java.
 */
package com.mercadopago.android.moneyin.v2.recurrence.calculator.model;

import kotlin.coroutines.Continuation;

public abstract class CalculatorRepository {
    public abstract Object calculate(String str, String str2, String str3, Continuation continuation);
}

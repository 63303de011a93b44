/*
 * Abstract repository contract with one fetch taking two strings plus a coroutine Continuation and
 * returning Object.
 */
package com.mercadopago.android.moneyin.v2.recurrence.frequencies.model;

import kotlin.coroutines.Continuation;

public abstract class FrequencyRepository {

    public abstract Object fetchFrequencies(String first, String second, Continuation continuation);
}

/*
 * Abstract repository contract with one fetch taking three strings plus a coroutine Continuation
 * and returning Object.
 */
package com.mercadopago.android.moneyin.v2.recurrence.datepicker.model;

import kotlin.coroutines.Continuation;

public abstract class DatePickerRepository {

    public abstract Object fetchDates(String first, String second, String third, Continuation continuation);
}

/*
 * Declares one abstract fetch taking two strings and a Continuation, the shape of a Kotlin
 * suspending call.
 */
package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.model;

import kotlin.coroutines.Continuation;

public abstract class FullPickerDataSource {

    public abstract Object fetchRecurrenceData(String str, String str2, Continuation continuation);
}

/*
 * Abstract base type with no members, state or behavior.
 */
package com.mercadopago.android.moneyin.v2.recurrence.frequencies.model;

public abstract class FrequencyDataSource {
}

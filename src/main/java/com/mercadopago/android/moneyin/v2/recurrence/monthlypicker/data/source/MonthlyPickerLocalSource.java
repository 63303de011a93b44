/*
 * Declares an empty interface with no methods, so implementing it only tags a type.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.source;

public interface MonthlyPickerLocalSource {
}

/*
 * Final class with no members, so it holds no state or behavior.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.mapper;

public final class MonthlyPickerAmountMapper {

}

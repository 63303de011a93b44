/*
 * Binds a private RecurrencePreferences instance to the MonthlyPickerLocalSource contract; the
 * class declares no body and adds no behavior of its own.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.local

import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.source.MonthlyPickerLocalSource

class RecurrenceMonthlyPickerLocalDataSourceImpl(
    private val recurrenceRepository: RecurrencePreferences,
) : MonthlyPickerLocalSource

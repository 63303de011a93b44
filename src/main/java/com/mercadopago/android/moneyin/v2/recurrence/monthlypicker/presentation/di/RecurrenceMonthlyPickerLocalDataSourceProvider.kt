/*
 * Creates a RecurrenceMonthlyPickerLocalDataSource on each invoke, passing it the
 * RecurrenceCommonsStorage object itself, so all returned instances share that same storage.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.di

import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceCommonsStorage
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.local.RecurrenceMonthlyPickerLocalDataSource

internal object RecurrenceMonthlyPickerLocalDataSourceProvider : Function0<RecurrenceMonthlyPickerLocalDataSource> {
    override fun invoke(): RecurrenceMonthlyPickerLocalDataSource {
        return RecurrenceMonthlyPickerLocalDataSource(RecurrenceCommonsStorage)
    }
}

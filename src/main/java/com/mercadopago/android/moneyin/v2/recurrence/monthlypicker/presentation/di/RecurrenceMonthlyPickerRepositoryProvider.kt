/*
 * Builds a RecurrenceMonthlyPickerRepository on each invoke from the local and remote sources held
 * by RecurrenceMonthlyPickerDataProviders, passed in that order: local first, then remote.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.di

import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.RecurrenceMonthlyPickerRepository

internal object RecurrenceMonthlyPickerRepositoryProvider : Function0<RecurrenceMonthlyPickerRepository> {
    override fun invoke(): RecurrenceMonthlyPickerRepository {
        return RecurrenceMonthlyPickerRepository(
            RecurrenceMonthlyPickerDataProviders.localSource.value,
            RecurrenceMonthlyPickerDataProviders.remoteSource.value
        )
    }
}

/*
 * Creates a RecurrenceMonthlyPickerRemoteDataSource on each invoke from the API client and the IO
 * dispatcher held by RecurrenceMonthlyPickerDataProviders, passed positionally with the API first
 * and the dispatcher second.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.di

import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.remote.RecurrenceMonthlyPickerRemoteDataSource

internal object RecurrenceMonthlyPickerRemoteDataSourceProvider : Function0<RecurrenceMonthlyPickerRemoteDataSource> {
    override fun invoke(): RecurrenceMonthlyPickerRemoteDataSource {
        return RecurrenceMonthlyPickerRemoteDataSource(
            RecurrenceMonthlyPickerDataProviders.recurrenceMonthlyPickerApi.value,
            RecurrenceMonthlyPickerDataProviders.ioCoroutineDispatcher.value
        )
    }
}

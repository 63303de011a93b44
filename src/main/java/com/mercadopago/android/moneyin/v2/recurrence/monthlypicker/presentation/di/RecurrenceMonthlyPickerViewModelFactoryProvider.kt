/*
 * Builds a RecurrenceMonthlyPickerViewModelFactory on each invoke, joining the data side and the
 * presentation side: the interactor comes from RecurrenceMonthlyPickerDataProviders and the screen
 * mapper from RecurrenceMonthlyPickerPresentationProviders.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.di

import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.factory.RecurrenceMonthlyPickerViewModelFactory

internal object RecurrenceMonthlyPickerViewModelFactoryProvider : Function0<RecurrenceMonthlyPickerViewModelFactory> {
    override fun invoke(): RecurrenceMonthlyPickerViewModelFactory {
        return RecurrenceMonthlyPickerViewModelFactory(
            RecurrenceMonthlyPickerDataProviders.interactor.value,
            RecurrenceMonthlyPickerPresentationProviders.recurrenceMonthlyPickerMapper.value
        )
    }
}

/*
 * Builds a new MonthEndModalMapper on every invoke, passing it the button mapper read from
 * RecurrenceMonthlyPickerPresentationProviders as its only argument.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.di

import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.mapper.MonthEndModalMapper

internal object MonthEndModalMapperProvider : Function0<MonthEndModalMapper> {
    override fun invoke(): MonthEndModalMapper {
        return MonthEndModalMapper(
            RecurrenceMonthlyPickerPresentationProviders.buttonMapper.value
        )
    }
}

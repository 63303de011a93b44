/*
 * Assembles the main RecurrenceMonthlyPickerMapper on each invoke from nine sub-mappers held by
 * RecurrenceMonthlyPickerPresentationProviders, covering configuration, buttons, coachmarks, day
 * types, workday and hour selectors, the month-end modal, tracking and actions.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.di

import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.mapper.RecurrenceMonthlyPickerMapper

internal object RecurrenceMonthlyPickerMapperProvider : Function0<RecurrenceMonthlyPickerMapper> {
    override fun invoke(): RecurrenceMonthlyPickerMapper {
        // The arguments are positional and must follow the RecurrenceMonthlyPickerMapper
        // constructor order.
        return RecurrenceMonthlyPickerMapper(
            RecurrenceMonthlyPickerPresentationProviders.configurationMapper.value,
            RecurrenceMonthlyPickerPresentationProviders.buttonMapper.value,
            RecurrenceMonthlyPickerPresentationProviders.coachmarkMapper.value,
            RecurrenceMonthlyPickerPresentationProviders.dayTypeMapper.value,
            RecurrenceMonthlyPickerPresentationProviders.workdaySelectorMapper.value,
            RecurrenceMonthlyPickerPresentationProviders.hourSelectorMapper.value,
            RecurrenceMonthlyPickerPresentationProviders.monthEndModalMapper.value,
            RecurrenceMonthlyPickerPresentationProviders.trackMapper.value,
            RecurrenceMonthlyPickerPresentationProviders.actionMapper.value
        )
    }
}

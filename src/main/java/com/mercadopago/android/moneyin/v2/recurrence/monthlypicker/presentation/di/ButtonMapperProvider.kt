/*
 * Builds a new ButtonMapper on every invoke, handing it the deeplink mapper and then the track
 * mapper, both read from RecurrenceMonthlyPickerPresentationProviders.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.di

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper

internal object ButtonMapperProvider : Function0<ButtonMapper> {
    override fun invoke(): ButtonMapper {
        return ButtonMapper(
            RecurrenceMonthlyPickerPresentationProviders.deeplinkMapper.value,
            RecurrenceMonthlyPickerPresentationProviders.trackMapper.value
        )
    }
}

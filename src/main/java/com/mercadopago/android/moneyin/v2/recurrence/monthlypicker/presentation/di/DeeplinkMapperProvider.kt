/*
 * Builds a new DeeplinkMapper on every invoke, giving it the track mapper read from
 * RecurrenceMonthlyPickerPresentationProviders as its only argument.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.di

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.DeeplinkMapper

internal object DeeplinkMapperProvider : Function0<DeeplinkMapper> {
    override fun invoke(): DeeplinkMapper {
        return DeeplinkMapper(
            RecurrenceMonthlyPickerPresentationProviders.trackMapper.value
        )
    }
}

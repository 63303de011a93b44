/*
 * Creates a new DeeplinkMapper per call, giving it only the track mapper held by
 * RecurrenceRyCV2PresentationModule.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.di

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.DeeplinkMapper

internal object DeeplinkMapperProvider : () -> DeeplinkMapper {

    override fun invoke(): DeeplinkMapper {
        return DeeplinkMapper(
            trackMapper = RecurrenceRyCV2PresentationModule.trackMapper,
        )
    }
}

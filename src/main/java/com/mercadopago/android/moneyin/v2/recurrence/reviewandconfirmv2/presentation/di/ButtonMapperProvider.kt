/*
 * Supplies a new ButtonMapper on each call, wiring in the deeplink and track mappers read from
 * RecurrenceRyCV2PresentationModule at that moment.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.di

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper

internal object ButtonMapperProvider : () -> ButtonMapper {

    override fun invoke(): ButtonMapper {
        return ButtonMapper(
            deeplinkMapper = RecurrenceRyCV2PresentationModule.deeplinkMapper,
            trackMapper = RecurrenceRyCV2PresentationModule.trackMapper,
        )
    }
}

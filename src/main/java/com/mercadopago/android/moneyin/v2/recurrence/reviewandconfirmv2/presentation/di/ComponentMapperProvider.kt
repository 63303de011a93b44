/*
 * Builds a fresh ComponentMapper on each invoke, passing it the button mapper currently exposed by
 * RecurrenceRyCV2PresentationModule.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.di

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ComponentMapper

internal object ComponentMapperProvider : () -> ComponentMapper {

    override fun invoke(): ComponentMapper {
        return ComponentMapper(
            buttonMapper = RecurrenceRyCV2PresentationModule.buttonMapper,
        )
    }
}

/*
 * Assembles a RecurrenceRyCV2Mapper from four collaborators read from
 * RecurrenceRyCV2PresentationModule. The module's actionMapper goes in under the parameter name
 * reviewActionMapper, and each call returns a new mapper instance.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.di

import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.mapper.RecurrenceRyCV2Mapper

internal object RecurrenceRyCV2MapperProvider : () -> RecurrenceRyCV2Mapper {

    override fun invoke(): RecurrenceRyCV2Mapper {
        return RecurrenceRyCV2Mapper(
            buttonMapper = RecurrenceRyCV2PresentationModule.buttonMapper,
            trackMapper = RecurrenceRyCV2PresentationModule.trackMapper,
            reviewActionMapper = RecurrenceRyCV2PresentationModule.actionMapper,
            componentMapper = RecurrenceRyCV2PresentationModule.componentMapper,
        )
    }
}

/*
 * Produces the RecurrenceRyCV2ViewModelFactory by joining the gateway from the data module with
 * the mapper from the presentation module, so this is where data and presentation wiring meet.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.di

import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.factory.RecurrenceRyCV2ViewModelFactory

internal object RecurrenceRyCV2ViewModelFactoryProvider : () -> RecurrenceRyCV2ViewModelFactory {

    override fun invoke(): RecurrenceRyCV2ViewModelFactory {
        return RecurrenceRyCV2ViewModelFactory(
            gateway = RecurrenceRyCV2DataModule.recurrenceRyCV2Gateway,
            mapper = RecurrenceRyCV2PresentationModule.recurrenceRyCV2Mapper,
        )
    }
}

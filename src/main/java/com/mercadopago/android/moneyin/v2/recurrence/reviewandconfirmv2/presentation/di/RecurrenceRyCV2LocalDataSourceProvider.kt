/*
 * Creates a RecurrenceRyCV2LocalDataSource over the RecurrenceCommonsStorage object, with the I/O
 * dispatcher taken from RecurrenceRyCV2DataModule, so storage and dispatcher are chosen here
 * rather than by callers.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.di

import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceCommonsStorage
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.local.RecurrenceRyCV2LocalDataSource

internal object RecurrenceRyCV2LocalDataSourceProvider : () -> RecurrenceRyCV2LocalDataSource {

    override fun invoke(): RecurrenceRyCV2LocalDataSource {
        return RecurrenceRyCV2LocalDataSource(
            storage = RecurrenceCommonsStorage,
            ioDispatcher = RecurrenceRyCV2DataModule.ioDispatcher
        )
    }
}

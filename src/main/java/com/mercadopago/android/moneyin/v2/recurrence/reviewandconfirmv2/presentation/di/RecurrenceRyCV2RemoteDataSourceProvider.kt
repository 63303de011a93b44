/*
 * Builds a RecurrenceRyCV2RemoteDataSource holding both network APIs, the main one and the Debin
 * one, plus the I/O dispatcher, all read from RecurrenceRyCV2DataModule when invoke runs.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.di

import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.remote.RecurrenceRyCV2RemoteDataSource

internal object RecurrenceRyCV2RemoteDataSourceProvider : () -> RecurrenceRyCV2RemoteDataSource {

    override fun invoke(): RecurrenceRyCV2RemoteDataSource {
        return RecurrenceRyCV2RemoteDataSource(
            api = RecurrenceRyCV2DataModule.recurrenceRyCV2Api,
            apiDebin = RecurrenceRyCV2DataModule.recurrenceRyCV2DebinApi,
            ioDispatcher = RecurrenceRyCV2DataModule.ioDispatcher
        )
    }
}

/*
 * Creates a RecurrenceRyCV2Repository that combines the local and remote sources exposed by
 * RecurrenceRyCV2DataModule; each invoke returns a new repository object.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.di

import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.RecurrenceRyCV2Repository

internal object RecurrenceRyCV2RepositoryProvider : () -> RecurrenceRyCV2Repository {

    override fun invoke(): RecurrenceRyCV2Repository {
        return RecurrenceRyCV2Repository(
            localSource = RecurrenceRyCV2DataModule.recurrenceRyCV2LocalSource,
            remoteSource = RecurrenceRyCV2DataModule.recurrenceRyCV2RemoteSource
        )
    }
}

/*
 * Creates InSituLocalDataSource over InSituPreference, running its work on the module's IO
 * dispatcher, with a new instance on each invocation.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.cash_rails.map.data.local.InSituLocalDataSource

internal val provideMapLocalDataSourceImpl get() = {
    InSituLocalDataSource(
        inSituPreference = InSituDataModule.provideMapPreference,
        coroutineDispatcher = InSituDataModule.provideIoCoroutineDispatcher,
    )
}

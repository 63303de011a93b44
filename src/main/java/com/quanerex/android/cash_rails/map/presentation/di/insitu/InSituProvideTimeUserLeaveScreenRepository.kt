/*
 * Wires an InSituRepository with the same four dependencies as provideInSituRepository. Each
 * invocation still yields a separate repository object, so changes here must be mirrored there.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.cash_rails.map.data.InSituRepository

internal val provideTimeUserLeaveScreenRepository get() = {
    InSituRepository(
        remoteSource = InSituDataModule.provideInSituRemoteDataSourceImpl,
        mapper = InSituDataModule.provideMapper,
        localSource = InSituDataModule.provideMapLocalDataSourceImpl,
        timeUserLeaveScreenSource = InSituDataModule.provideTimeUserLeaveScreenLocalDataSourceImpl
    )
}

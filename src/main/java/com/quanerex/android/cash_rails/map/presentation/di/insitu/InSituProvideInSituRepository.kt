/*
 * Assembles an InSituRepository from four InSituDataModule providers: the remote source, the
 * mapper, the local map source and the time-user-leave-screen source. Each invocation wires a new
 * repository.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.cash_rails.map.data.InSituRepository

internal val provideInSituRepository get() = {
    InSituRepository(
        remoteSource = InSituDataModule.provideInSituRemoteDataSourceImpl,
        mapper = InSituDataModule.provideMapper,
        localSource = InSituDataModule.provideMapLocalDataSourceImpl,
        timeUserLeaveScreenSource = InSituDataModule.provideTimeUserLeaveScreenLocalDataSourceImpl
    )
}

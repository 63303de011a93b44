/*
 * Creates TimeUserLeaveScreenLocalDataSource over TimeUserLeaveScreenPreference, dispatching its
 * work on the module's IO dispatcher. Each invocation builds a new source.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.data.local.TimeUserLeaveScreenLocalDataSource

internal val provideTimeUserLeaveScreenLocalDataSourceImpl get() = {
    TimeUserLeaveScreenLocalDataSource(
        timeUserLeaveScreenPreference = InSituDataModule.provideTimeUserLeaveScreenPreference,
        coroutineDispatcher = InSituDataModule.provideIoCoroutineDispatcher,
    )
}

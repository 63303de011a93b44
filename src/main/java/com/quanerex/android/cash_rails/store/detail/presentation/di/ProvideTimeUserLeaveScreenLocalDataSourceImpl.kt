/*
 * Builds a new TimeUserLeaveScreenLocalDataSourceImpl on each call from two StoreDetailDataModule
 * members, its preference wrapper and its coroutine dispatcher, passed positionally in that
 * constructor order.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.data.local.TimeUserLeaveScreenLocalDataSourceImpl

internal object ProvideTimeUserLeaveScreenLocalDataSourceImpl : () -> TimeUserLeaveScreenLocalDataSourceImpl {
    override fun invoke(): TimeUserLeaveScreenLocalDataSourceImpl {
        return TimeUserLeaveScreenLocalDataSourceImpl(
            StoreDetailDataModule.provideTimeUserLeaveScreenPreference,
            StoreDetailDataModule.provideIoCoroutineDispatcher
        )
    }
}

/*
 * Wraps the SharedPreferences held by StoreDetailDataModule in a new TimeUserLeaveScreenPreference
 * on each call, so the wrapper works on whichever preferences file that module supplies.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.data.local.preference.TimeUserLeaveScreenPreference

internal object ProvideTimeUserLeaveScreenPreference : () -> TimeUserLeaveScreenPreference {
    override fun invoke(): TimeUserLeaveScreenPreference {
        return TimeUserLeaveScreenPreference(StoreDetailDataModule.provideSharedPreference)
    }
}

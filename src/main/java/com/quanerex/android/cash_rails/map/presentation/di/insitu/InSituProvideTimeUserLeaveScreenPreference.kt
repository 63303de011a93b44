/*
 * Wraps provideSharedPreference in TimeUserLeaveScreenPreference. That is the same
 * cash_rails_map_preference store that backs InSituPreference.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.data.local.preference.TimeUserLeaveScreenPreference

internal val provideTimeUserLeaveScreenPreference get() = {
    TimeUserLeaveScreenPreference(InSituDataModule.provideSharedPreference)
}

/*
 * Backs InSituPreference with provideSharedPreferences, the private cash_rails_map_preference
 * file.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.cash_rails.map.data.local.preference.InSituPreference

internal val provideMapPreference get() = { InSituPreference(InSituDataModule.provideSharedPreferences) }

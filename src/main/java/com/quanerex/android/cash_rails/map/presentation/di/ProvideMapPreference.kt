/*
 * Wraps the SharedPreferences from RepositoryProvider in a new InSituPreference each time it is
 * invoked.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.data.local.preference.InSituPreference

internal object ProvideMapPreference : () -> InSituPreference {
    override fun invoke(): InSituPreference {
        val sharedPreferences = RepositoryProvider.sharedPreferences.value
        return InSituPreference(preference = sharedPreferences)
    }
}

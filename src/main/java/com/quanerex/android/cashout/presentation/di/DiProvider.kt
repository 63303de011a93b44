/*
 * Caches the preferences and the QrDataStore in lazies, so each is built on first use and then
 * shared. Getting the repository first builds the preferences.
 */
package com.quanerex.android.cashout.presentation.di

import android.content.SharedPreferences
import com.quanerex.android.cashout.data.repositories.QrDataStore

internal object DiProvider {
    private val preferencesLazy = lazy { DependencyFactory(0)() as SharedPreferences }

    fun getPreferences() = preferencesLazy.value

    private val repositoryLazy = lazy { DependencyFactory(1)() as QrDataStore }

    fun getRepository() = repositoryLazy.value
}

/*
 * Provides the PreferencesRepository, backed by the app's default SharedPreferences file opened in
 * private mode through the application context from the resolver.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.commons.preferences.PreferencesRepository
import com.mercadopago.android.isp.point.softpos.commons.preferences.PreferencesRepositoryImpl

internal object PreferencesSingle : (DependencyResolver) -> PreferencesRepository {

    override fun invoke(dependencyResolver: DependencyResolver): PreferencesRepository {
        // A null context means the container has not been configured, so the factory fails at once
        // with IllegalStateException rather than building a repository without storage.
        val applicationContext: Context = when (val context = ApplicationContextResolver.applicationContext(dependencyResolver)) {
            null -> throw IllegalStateException("Application context is null, you need to initialize the CrabDIConfigurator")
            else -> context
        }

        // Because the name comes from getDefaultSharedPreferencesName, this opens the same file
        // that PreferenceManager.getDefaultSharedPreferences uses, so stored values are shared
        // with code using that API.
        val sharedPreferences: SharedPreferences =
            applicationContext.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(applicationContext), MODE_PRIVATE)

        return PreferencesRepositoryImpl(sharedPreferences)
    }
}

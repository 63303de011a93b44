/*
 * Provides one lazily created SharedPreferences and two holders that wrap it. Reading either
 * holder creates the preferences first, and both holders then share that instance.
 */
package com.quanerex.android.cardform.di.module

import android.content.Context
import android.content.SharedPreferences
import com.quanerex.android.advertising.adn.presentation.base.DependencyFactory

class PreferencesModule(applicationContext: Context) {

    val sharedPreferences: Lazy<SharedPreferences> = lazy(DependencyFactory(applicationContext, 11))

    val primaryPreferences: Lazy<Any> = lazy(PreferencesFactory(this, 0))

    val secondaryPreferences: Lazy<Any> = lazy(PreferencesFactory(this, 1))

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

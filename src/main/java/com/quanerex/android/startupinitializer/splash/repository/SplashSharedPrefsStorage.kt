/*
 * Gives splash code a private SharedPreferences file, opened lazily on first access to
 * sharedPreferences, so constructing the storage opens nothing.
 */
package com.quanerex.android.startupinitializer.splash.repository

import android.content.Context
import android.content.SharedPreferences

internal class SplashSharedPrefsStorage(context: Context) : SplashStorage {

    val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    companion object {
        private const val SHARED_PREFERENCES_NAME = "splash_shared_preferences"
    }
}

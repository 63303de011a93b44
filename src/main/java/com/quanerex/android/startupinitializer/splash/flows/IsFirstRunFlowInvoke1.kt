/*
 * Builds a flow that only runs side effects when collected and emits nothing: it reads a stored
 * first-run flag that defaults to true, and copies that value into the splash bundle's extras
 * under the same key.
 */
package com.quanerex.android.startupinitializer.splash.flows

import com.quanerex.android.startupinitializer.splash.SplashBundle
import com.quanerex.android.startupinitializer.splash.repository.SplashSharedPrefsStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private const val SHARED_PREFERENCES_KEY = "is_first_run"

internal operator fun IsFirstRunFlow.invoke(bundle: SplashBundle): Flow<Unit> = flow {
    val isFirstRun = (storage as SplashSharedPrefsStorage).sharedPreferences
        .getBoolean(SHARED_PREFERENCES_KEY, true)
    // Storing false only after a first run means every later launch reads false; storage must be a
    // SplashSharedPrefsStorage or the cast throws.
    if (isFirstRun) {
        (storage as SplashSharedPrefsStorage).sharedPreferences
            .edit().putBoolean(SHARED_PREFERENCES_KEY, false).apply()
    }

    bundle.extras.putBoolean(SHARED_PREFERENCES_KEY, isFirstRun)
}

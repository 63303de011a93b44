/*
 * Opens the app-private onboarding SharedPreferences file when the object is built and keeps it
 * for this store.
 */
package com.quanerex.android.onboarding.onboarding.data.repository.local

import android.content.Context
import androidx.annotation.Keep

class OnboardingSharedPreferencesImpl(context: Context) : LocalOnboardingStore {

    private val sharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @Keep
    companion object {
        private const val PREFERENCES_NAME = "mp-onboarding-shared-preferences"
    }
}

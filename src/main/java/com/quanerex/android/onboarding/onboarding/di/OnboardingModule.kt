/*
 * Carries the Context that OnboardingComponent uses to open shared preferences.
 */
package com.quanerex.android.onboarding.onboarding.di

import android.content.Context
import androidx.annotation.Keep

class OnboardingModule(val context: Context) {

    @Keep
    companion object
}

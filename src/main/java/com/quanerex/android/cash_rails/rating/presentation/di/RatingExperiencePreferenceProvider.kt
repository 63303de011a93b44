/*
 * Wraps the SharedPreferences from RatingExperienceDataModule in a new RatingExperiencePreference
 * on each call; SharedPreferencesProvider opens that file as rating_experience_preference.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.data.local.preference.RatingExperiencePreference

internal object RatingExperiencePreferenceProvider : () -> RatingExperiencePreference {
    override fun invoke(): RatingExperiencePreference = RatingExperiencePreference(
        preferences = RatingExperienceDataModule.provideSharedPreferences
    )
}

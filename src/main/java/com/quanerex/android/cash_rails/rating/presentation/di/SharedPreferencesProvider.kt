/*
 * Returns the rating experience SharedPreferences, opened through the application context that
 * ApplicationHolder holds.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.commons.di.ApplicationHolder
import android.content.Context
import android.content.SharedPreferences

internal object SharedPreferencesProvider : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        val context = ApplicationHolder.application
        // MODE_PRIVATE keeps this preferences file readable only by this app.
        return context.getSharedPreferences("rating_experience_preference", Context.MODE_PRIVATE)
    }
}

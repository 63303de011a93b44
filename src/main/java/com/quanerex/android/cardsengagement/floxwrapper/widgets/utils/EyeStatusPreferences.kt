/*
 * Stores an EyeStatusVisibility under a caller-chosen key as its enum name, and reads it back.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.utils

import android.content.SharedPreferences
import androidx.core.content.edit

object EyeStatusPreferences {
    fun saveVisibility(sharedPreferences: SharedPreferences, stateVisibility: EyeStatusVisibility, key: String) {
        sharedPreferences.edit {
            putString(key, stateVisibility.name)
        }
        sharedPreferences.edit().apply()
    }

    fun loadVisibility(sharedPreferences: SharedPreferences, defaultValue: EyeStatusVisibility, key: String): EyeStatusVisibility {
        val value = sharedPreferences.getString(key, defaultValue.name)
        // Only the exact names SHOWN and HIDDEN map back to values. A missing key, a null string
        // or any other stored text returns defaultValue.
        return when (value) {
            EyeStatusVisibility.SHOWN.name -> EyeStatusVisibility.SHOWN
            EyeStatusVisibility.HIDDEN.name -> EyeStatusVisibility.HIDDEN
            else -> defaultValue
        }
    }
}

/*
 * Persists the eye visibility state in SharedPreferences as the enum constant's name under one
 * fixed key, and reads it back into the enum.
 */
package com.quanerex.android.debit_credit_cards_eng.components

import android.content.SharedPreferences
import androidx.core.content.edit

object EyeStatePreferences {
    private const val KEY_EYE_STATE = "eye_ui_hidden_state"

    fun loadVisibility(sharedPreferences: SharedPreferences, defaultValue: EyeStatusVisibility): EyeStatusVisibility {
        val value = sharedPreferences.getString(KEY_EYE_STATE, defaultValue.name)
        // A missing key yields defaultValue.name, and any stored string matching neither constant
        // also falls back to defaultValue.
        return when (value) {
            EyeStatusVisibility.SHOWN.name -> EyeStatusVisibility.SHOWN
            EyeStatusVisibility.HIDDEN.name -> EyeStatusVisibility.HIDDEN
            else -> defaultValue
        }
    }

    fun saveVisibility(sharedPreferences: SharedPreferences, stateVisibility: EyeStatusVisibility) {
        // The edit block stores the change asynchronously once the block finishes.
        sharedPreferences.edit {
            putString(KEY_EYE_STATE, stateVisibility.name)
        }
        sharedPreferences.edit().apply()
    }
}

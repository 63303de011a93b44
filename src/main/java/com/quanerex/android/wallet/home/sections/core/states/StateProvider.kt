/*
 * Creates HomeStateRepository instances under the key home_ui_hidden_state with default false, and
 * each call builds a new repository that reads the preferences again.
 */
package com.quanerex.android.wallet.home.sections.core.states

import android.content.SharedPreferences

class StateProvider(private val sharedPreferences: SharedPreferences) {

    companion object {
        private const val HIDDEN_STATE_NAME = "home_ui_hidden_state"
        private const val HIDDEN_STATE_DEFAULT_VALUE = false
    }

    fun provideHiddenState(): HomeStateRepository {
        return HomeStateRepository(sharedPreferences, HIDDEN_STATE_NAME, HIDDEN_STATE_DEFAULT_VALUE)
    }
}

/*
 * Launches a login in the view model's scope and publishes its result to loginResult for
 * observers.
 */
package com.quanerex.android.hub_engine.alias.authentication.presentation

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun AuthenticationViewModel.showLogin(context: Context) {
    viewModelScope.launch {
        loginResult.value = login(context)
    }
}

/*
 * Creates the ScopeTransitionViewModel for ScopeTransitionActivity and passes it a
 * SavedStateHandle seeded from the activity's launch intent extras, which survives recreation. The
 * key and model class are not consulted, so the result is only the right type when that view model
 * is requested.
 */
package com.quanerex.android.sessionscope.authorization.transition.domain

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.quanerex.android.sessionscope.authorization.transition.presentation.ScopeTransitionViewModel

class ScopeTransitionViewModelFactory(
    activity: AppCompatActivity
) : AbstractSavedStateViewModelFactory(activity, activity.intent.extras) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return ScopeTransitionViewModel(handle) as T
    }
}

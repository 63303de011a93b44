/*
 * Hands out the activity's default view-model factory, reading it at each call rather than storing
 * it once.
 */
package com.quanerex.android.personvalidation.camera.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactory1(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

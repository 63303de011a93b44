/*
 * Hands out the activity's default ViewModelProvider.Factory as a function, reading the property
 * anew on each call.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ScannerDefaultViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}

/*
 * Exposes the activity's ViewModelStore as a function, read from the activity on every call.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ScannerViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}

/*
 * Returns the activity's view-model store on each call, for use wherever a store-producing
 * function is expected.
 */
package com.quanerex.android.personvalidation.camera.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider1(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

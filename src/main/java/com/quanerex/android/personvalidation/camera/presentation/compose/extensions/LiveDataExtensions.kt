/*
 * Delivers a LiveData value to a callback at most once. It observes under the current lifecycle
 * owner and removes the observer when the effect leaves composition or its keys change.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

@Composable
fun <T> LiveData<T>.observeAsSingleEvent(onEvent: (T) -> Unit) {
    val owner = LocalLifecycleOwner.current
    // Kept with rememberSaveable so the flag survives configuration changes; once it is true,
    // later emissions are dropped, including a value LiveData replays to a new observer.
    val hasObserved = rememberSaveable { mutableStateOf(false) }

    // Keyed on the LiveData and the owner, so a new owner re-registers, but the saved flag still
    // blocks a second delivery.
    DisposableEffect(this, owner) {
        // Only the first emitted value is delivered, also across recreation.
        val observer = Observer<T> { value ->
            if (!hasObserved.value) {
                onEvent(value)
                hasObserved.value = true
            }
        }
        observe(owner, observer)
        ObserverDisposable(this@observeAsSingleEvent, observer)
    }
}

/*
 * Ties a LiveData observer to a Compose effect: disposing the effect removes that observer from
 * that LiveData.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.extensions

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ObserverDisposable<T>(
    private val data: LiveData<T>,
    private val observer: Observer<in T>
) : DisposableEffectResult {
    override fun dispose() {
        data.removeObserver(observer)
    }
}

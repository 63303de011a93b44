/*
 * Stops NFC monitoring when a lifecycle observer's effect leaves composition; dispose removes the
 * observer first, then calls stopMonitoring if a listener is present.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.quanerex.android.mp_home.home.data.nfc.NfcListener

class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
    private val nfcListener: NfcListener?
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
        nfcListener?.stopMonitoring()
    }
}

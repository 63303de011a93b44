/*
 * Flushes each BuyerQrPresenter among the given presenters, skipping other types, then clears the
 * setup's running flag.
 */
package com.quanerex.android.app_monitoring.otel_activator

import com.quanerex.android.app_monitoring.setup.features.signal.SignalActivator

internal fun flushPresenters(setup: OtelSetup, presenters: Array<SignalActivator>) {
    try {
        presenters.forEach { presenter ->
            (presenter as? BuyerQrPresenter)?.flush()
        }
    } finally {
        // Runs even when a flush throws.
        setup.running.set(false)
    }
}

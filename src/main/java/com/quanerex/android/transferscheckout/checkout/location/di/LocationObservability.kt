/*
 * Wraps a ComponentMonitor so location code can send logs through it.
 */
package com.quanerex.android.transferscheckout.checkout.location.di

import com.quanerex.android.transfers_components.presentation.ComponentMonitor

class LocationObservability(val observabilityManager: ComponentMonitor) {
    companion object
}

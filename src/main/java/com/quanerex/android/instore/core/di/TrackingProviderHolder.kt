/*
 * Keeps one TrackingProvider in a companion object, created on first access. Every caller of
 * trackingProvider therefore shares its cached tracker.
 */
package com.quanerex.android.instore.core.di

class TrackingProviderHolder {
    companion object {
        private var trackingProviderInstance: TrackingProvider? = null

        val trackingProvider: TrackingProvider
            get() {
                if (trackingProviderInstance == null) {
                    trackingProviderInstance = TrackingProvider()
                }
                return trackingProviderInstance!!
            }
    }
}

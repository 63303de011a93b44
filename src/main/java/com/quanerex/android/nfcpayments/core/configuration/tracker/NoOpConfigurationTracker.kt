/*
 * Tracker implementation with an empty body and an empty companion object.
 */
package com.quanerex.android.nfcpayments.core.configuration.tracker

internal class NoOpConfigurationTracker : ConfigurationTracker {

    companion object
}

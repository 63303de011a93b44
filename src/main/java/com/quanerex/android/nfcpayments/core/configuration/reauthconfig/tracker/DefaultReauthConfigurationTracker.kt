/*
 * Implements ReauthConfigTracker, adding nothing but an empty companion object.
 */
package com.quanerex.android.nfcpayments.core.configuration.reauthconfig.tracker

internal class DefaultReauthConfigurationTracker : ReauthConfigTracker {
    companion object
}

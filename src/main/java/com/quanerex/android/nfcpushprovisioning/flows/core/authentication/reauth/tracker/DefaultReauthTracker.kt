/*
 * Declares no members of its own, just an empty companion object.
 */
package com.quanerex.android.nfcpushprovisioning.flows.core.authentication.reauth.tracker

internal class DefaultReauthTracker : ReauthTracker {

    companion object
}

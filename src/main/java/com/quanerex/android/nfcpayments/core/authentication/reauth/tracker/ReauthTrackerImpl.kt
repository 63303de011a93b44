package com.quanerex.android.nfcpayments.core.authentication.reauth.tracker

/**
 * Declares no members, so every ReauthTracker member must have a default body.
 */
class ReauthTrackerImpl : ReauthTracker {

    companion object
}

/*
 * Implements Tracker2 with no members beyond an empty companion object.
 */
package com.quanerex.android.nfcpayments.core.messaging.tracker

/**
 * Implementation of [Tracker2]
 *
 */
internal class MessagingTrackerImpl : Tracker2 {

    companion object
}

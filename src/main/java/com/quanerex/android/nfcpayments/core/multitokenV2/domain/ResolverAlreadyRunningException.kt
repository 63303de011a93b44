/*
 * Exception with a fixed message, signalling that a concurrent resolver call is discarded while
 * one is already running.
 */
package com.quanerex.android.nfcpayments.core.multitokenV2.domain

class ResolverAlreadyRunningException
    : Exception("Resolver is already running, discarding concurrent call")

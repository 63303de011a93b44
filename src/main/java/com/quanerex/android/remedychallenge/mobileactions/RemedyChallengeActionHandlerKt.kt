/*
 * Holds the host name that the remedy challenge action handler is constructed with.
 */
package com.quanerex.android.remedychallenge.mobileactions

internal const val HOST = "remedy_challenge"

/*
 * These ids go into every track's common data; a null productId is sent as NOT PROVIDED.
 */
package com.quanerex.android.cardform.tracks

data class TrackerData(val flowId: String, val sessionId: String, val productId: String?)

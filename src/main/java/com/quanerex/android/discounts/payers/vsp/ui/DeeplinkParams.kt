package com.quanerex.android.discounts.payers.vsp.ui

/**
 * Deeplinks and parameters used for navigation.
 */
class DeeplinkParams(
    val homeDeeplink: String,
    val listDeeplik: String,
    val fromListParam: String
)

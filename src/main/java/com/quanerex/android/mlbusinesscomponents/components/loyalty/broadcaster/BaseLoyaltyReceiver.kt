package com.quanerex.android.mlbusinesscomponents.components.loyalty.broadcaster

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receiver for the loyalty broadcast: turns each broadcast's extras into a [LoyaltyBroadcastData]
 * and hands it to [onLoyaltyDataReceived].
 */
abstract class BaseLoyaltyReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        onLoyaltyDataReceived(LoyaltyBroadcastData.fromIntent(intent))
    }

    abstract fun onLoyaltyDataReceived(loyaltyBroadcastData: LoyaltyBroadcastData)
}

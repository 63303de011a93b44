/*
 * Starts the checkout once the interaction screen reports completion through a broadcast. It first
 * saves the checkout data's metadata flag in the activity's view model and then launches checkout
 * with the stored data.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.sendmoney.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.mercadopago.android.multiplayer.commons.dto.SendMoneyData
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.CheckoutData

/**
 * Broadcast Receiver that will be hit when the interactionScreen is completed
 */
class FraudModalReceiver(private val activity: SendMoneyActivity, private val checkoutData: CheckoutData, private val sendMoneyData: SendMoneyData?) :
    BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        activity.myViewModel.saveMetadataFraudModalState(checkoutData.shouldSaveMetadata)
        activity.startCheckout(checkoutData, sendMoneyData)
        // Unregisters itself after the first broadcast, so each receiver instance starts checkout
        // only once.
        activity.unregisterReceiver(this)
    }
}

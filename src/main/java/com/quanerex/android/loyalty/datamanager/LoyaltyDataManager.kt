/*
 * Turns loyalty broadcasts into data that other modules can read, and refreshes navigation
 * differently depending on the host app. Call registerBroadcastReceiver with a context first. It
 * creates the shared LoyaltyBroadcaster if none exists, registers a receiver for the loyalty
 * action and sets the registered flag. From then on, each loyalty broadcast is turned into a
 * LoyaltyDataManagerInfo and published on the dispatcher topic. refreshNavigation needs no
 * registration.
 */
package com.quanerex.android.loyalty.datamanager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import com.quanerex.android.commons.navigation.NavigationHolder
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.drawer.behaviour.DrawerPresenter
import com.quanerex.android.drawer.behaviour.DrawerRefreshAction
import com.quanerex.android.loyalty.datamanager.dto.LoyaltyDataManagerInfo
import com.quanerex.android.mlbusinesscomponents.components.loyalty.broadcaster.BaseLoyaltyReceiver
import com.quanerex.android.mlbusinesscomponents.components.loyalty.broadcaster.LoyaltyBroadcastData
import com.quanerex.android.mlbusinesscomponents.components.loyalty.broadcaster.LoyaltyBroadcaster
import de.greenrobot.event.EventBus

@Suppress("UNUSED")
object LoyaltyDataManager {

    private const val SHOP_APP = "Shop app"
    private const val PAY_APP = "Pay app"
    private const val UNKNOWN_APP = "Unknown app"
    private const val SHOP_PACKAGE_NAME = "com.example.shop"
    private const val PAY_PACKAGE_NAME = "com.example.pay"
    private const val BR_RELOAD_NAVIGATION = "RELOAD_NAVIGATION"
    private const val LOYALTY_BROADCAST_ACTION = "LOYALTY_BROADCASTER"
    private const val LYL_DATA_PACKAGE = "loyaltyDataManagerKey"
    private const val LYL_DATA_MANAGER_TOPIC = "loyalty_datamanager"

    var registered: Boolean = false

    var broadcastReceiver: BroadcastReceiver? = null

    private val drawerBus = EventBus()

    /**
     * Loyalty bus for the drawer.
     *
     * @return eventbus
     */
    @JvmStatic
    fun getLoyaltyDrawerBus(): EventBus = drawerBus

    /**
     * Each call replaces broadcastReceiver with a new receiver and registers that one.
     */
    fun registerBroadcastReceiver(context: Context) {
        broadcastReceiver = LoyaltyBroadcastReceiver()
        if (LoyaltyBroadcaster.instance == null) {
            LoyaltyBroadcaster.instance = LoyaltyBroadcaster()
        }
        // API 33 and later use a separate registration call
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(broadcastReceiver, IntentFilter(LOYALTY_BROADCAST_ACTION), Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(broadcastReceiver, IntentFilter(LOYALTY_BROADCAST_ACTION))
        }
        // Nothing in this object sets registered back to false.
        registered = true
    }

    /**
     * If identifyApp gives Pay app, this sends a broadcast. A null context or Shop app refreshes
     * the drawer instead. Unknown app does nothing.
     */
    fun refreshNavigation(context: Context?) {
        if (context != null && identifyApp(context) != SHOP_APP) {
            if (identifyApp(context) == PAY_APP) {
                // setPackage limits delivery to receivers inside the calling app's own package.
                context.sendBroadcast(Intent(BR_RELOAD_NAVIGATION).setPackage(context.packageName))
            }
        } else {
            val component = NavigationHolder.component
            if (component != null) {
                DrawerPresenter.refreshDrawerData(DrawerRefreshAction(component as DrawerPresenter))
            }
        }
    }

    /**
     * Shop is checked before Pay, so a package name containing both strings counts as Shop. For
     * example, "com.example.pay.beta" contains the pay name and gives Pay app. A null context
     * falls through to Unknown app.
     */
    private fun identifyApp(context: Context?): String {
        return when {
            context?.packageName?.contains(SHOP_PACKAGE_NAME) == true -> SHOP_APP
            context?.packageName?.contains(PAY_PACKAGE_NAME) == true -> PAY_APP
            else -> UNKNOWN_APP
        }
    }

    private class LoyaltyBroadcastReceiver() : BaseLoyaltyReceiver() {
        override fun onLoyaltyDataReceived(loyaltyBroadcastData: LoyaltyBroadcastData) {
            val data = LoyaltyDataManagerInfo.Builder().apply {
                setLevel(loyaltyBroadcastData.level)
                setPercentage(loyaltyBroadcastData.percentage)
                setPrimaryColor(loyaltyBroadcastData.primaryColor)
            }.build()

            val bundle = Bundle()
            bundle.putParcelable(LYL_DATA_PACKAGE, data)
            // Subscribers to this topic find the info object under the key LYL_DATA_PACKAGE.
            DataDispatcher.publish(LYL_DATA_MANAGER_TOPIC, bundle)
        }
    }
}

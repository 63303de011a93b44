package com.quanerex.android.navigation.navmenu.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Notifies the registered listener when a broadcast with [RELOAD_NAVIGATION_ACTION] is received.
 */
class ReloadNavigationMenuReceiver() : BroadcastReceiver() {

    /**
     * Holds at most one listener. Setting a new one replaces the previous one.
     */
    private var listener: OnReloadNavigationListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored. A matching broadcast does nothing while no
        // listener is set.
        if (intent.action == RELOAD_NAVIGATION_ACTION) {
            listener?.onReloadNavigation()
        }
    }

    fun setReloadNavigationListener(listener: OnReloadNavigationListener) {
        this.listener = listener
    }

    fun removeReloadNavigationListener() {
        this.listener = null
    }

    companion object {
        /**
         * Use this Action to send a broadcast to reload the menu.
         */
        const val RELOAD_NAVIGATION_ACTION = "RELOAD_NAVIGATION"
    }
}

/*
 * A singleton that joins the drawer storage's listener list at most once, since register checks
 * for itself first. Every change callback ignores the key and refreshes navigation.
 */
package com.quanerex.android.navigation.menu.configuration.strategy.badge

import android.content.Context
import com.quanerex.android.commons.navigation.NavigationManager
import com.quanerex.android.drawer.storage.DrawerStorageProvider

object OnBadgeChangedListener {

    @JvmStatic
    fun register(context: Context) {
        val listeners = DrawerStorageProvider.storage.listeners
        if (!listeners.contains(this)) {
            listeners.add(this)
        }
    }

    fun onStorageInformationChange(key: String) {
        NavigationManager.refresh()
    }
}

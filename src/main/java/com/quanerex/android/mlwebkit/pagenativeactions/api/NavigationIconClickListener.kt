/*
 * Tells the web page that the custom navigation menu item was clicked, by calling a fixed method
 * name through the script bridge for the given screen.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.api

import android.view.MenuItem
import android.view.MenuItem.OnMenuItemClickListener
import com.quanerex.android.mlwebkit.core.action.api.WebKitScriptBridge

internal class NavigationIconClickListener(
    private val tracker: WebKitScriptBridge,
    private val screenName: String,
) : OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val clickTrackName = CUSTOM_NAVIGATION_ICON_CLICKED
        tracker.callWebViewMethod(screenName, clickTrackName)
        // Returning true marks the click as consumed, so the menu does no further handling of it.
        return true
    }

    companion object {
        private const val CUSTOM_NAVIGATION_ICON_CLICKED = "custom_navigation_icon_clicked"
    }
}

/*
 * Callback run when the navigation menu has to be rebuilt.
 */
package com.quanerex.android.navigation.navmenu.broadcast

fun interface OnReloadNavigationListener {
    fun onReloadNavigation()
}

/*
 * Opens the private SharedPreferences file used by the navigation menu, under one fixed name, once
 * for each instance at construction.
 */
package com.quanerex.android.wallet.home.sections.navigationmenu

import android.content.Context
import android.content.SharedPreferences

internal class NavigationMenuPreferences(context: Context) {

    companion object {
        const val PREFERENCES_NAME = "NAVIGATION_PREFERENCES"
    }

    val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

}

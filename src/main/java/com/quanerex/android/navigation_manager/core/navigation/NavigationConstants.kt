/*
 * Declares an empty class with an empty companion object, holding no constants.
 */
package com.quanerex.android.navigation_manager.core.navigation

class NavigationConstants {
    companion object
}

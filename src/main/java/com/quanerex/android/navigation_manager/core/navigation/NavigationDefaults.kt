/*
 * Declares an empty singleton object with no members or state.
 */
package com.quanerex.android.navigation_manager.core.navigation

object NavigationDefaults

/*
 * Defines the two colour scheme values for a tab bar, DEFAULT and DARK.
 */
package com.quanerex.android.navigation_manager.commons.models

enum class TabBarColorScheme {
    DEFAULT,
    DARK
}
